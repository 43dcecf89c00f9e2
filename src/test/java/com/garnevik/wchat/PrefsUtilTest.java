/*
 * Checks PrefsUtil against the default MMKV store under Robolectric, clearing the store before
 * each test so keys do not carry over from one test to the next. It covers typed writes and reads,
 * defaults for missing keys, removing and clearing, and storing a map or an object's fields.
 */
package com.garnevik.wchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garnevik.wchat.util.CipherHelper;
import com.garnevik.wchat.util.PrefsUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        PrefsUtil.clear(ctx);
    }

    @Test
    public void writesEachTypeEncryptedAndReadsItBack() {
        PrefsUtil.write(ctx, "name", "Amy");
        PrefsUtil.write(ctx, "vip", true);
        PrefsUtil.write(ctx, "age", 22);
        PrefsUtil.write(ctx, "time", 123456789012L);
        assertEquals("Amy", PrefsUtil.readString(ctx, "name"));
        assertEquals("Amy", PrefsUtil.get(ctx, "name", "x"));
        assertTrue(PrefsUtil.readBoolean(ctx, "vip"));
        assertEquals(22, PrefsUtil.readInt(ctx, "age"));
        assertEquals(123456789012L, PrefsUtil.readLong(ctx, "time"));
        CipherHelper cipher = CipherHelper.getInstance(ctx);
        // Both the key and the value go through CipherHelper, so the raw store holds the encrypted
        // value under the encrypted key and nothing under the plain name.
        assertEquals(cipher.encrypt("Amy"), MMKV.defaultMMKV().getString(cipher.encrypt("name"), null));
        assertNull(MMKV.defaultMMKV().getString("name", null));
    }

    @Test
    public void missingKeysReadTheirDefaults() {
        assertNull(PrefsUtil.readString(ctx, "none"));
        assertEquals("d", PrefsUtil.readString(ctx, "none", "d"));
        assertNull(PrefsUtil.get(ctx, "none", null));
        assertEquals("x", PrefsUtil.get(ctx, "none", "x"));
        assertFalse(PrefsUtil.readBoolean(ctx, "none"));
        assertTrue(PrefsUtil.readBoolean(ctx, "none", true));
        assertEquals(0, PrefsUtil.readInt(ctx, "none"));
        assertEquals(7L, PrefsUtil.readLong(ctx, "none", 7L));
        // A value put through INSTANCE under the plain key is not found by readString, which looks
        // keys up in their encrypted form as shown above.
        PrefsUtil.INSTANCE.put("plain", "x");
        assertNull(PrefsUtil.readString(ctx, "plain"));
    }

    @Test
    public void removeClearAndMapPut() {
        HashMap<String, String> map = new HashMap<>();
        map.put("a", "1");
        map.put("b", "2");
        PrefsUtil.put(ctx, map);
        assertEquals("2", PrefsUtil.readString(ctx, "b"));
        PrefsUtil.remove(ctx, "a");
        assertNull(PrefsUtil.readString(ctx, "a"));
        // clean empties the whole store whatever key it gets: b was never named, yet it is gone.
        PrefsUtil.clean(ctx, "any");
        assertNull(PrefsUtil.readString(ctx, "b"));
    }

    static class Card {
        private String holder = "Amy";
        int number = 5;
    }

    @Test
    public void putOfAnObjectStoresItsStringFields() {
        // Only String fields are stored, each under its field name, private or not; the int field
        // cannot be read back as a string.
        PrefsUtil.put(ctx, new Card());
        assertEquals("Amy", PrefsUtil.readString(ctx, "holder"));
        assertNull(PrefsUtil.readString(ctx, "number"));
    }
}
