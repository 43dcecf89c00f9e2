/*
 * Shares one cipher whose key is the 16-byte MD5 digest of the package name, which makes it an
 * AES-128 key. encrypt returns Base64 without line breaks of the AES output, and decrypt reverses
 * both steps.
 */
package com.garnevik.wchat.util;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the preference keys and texts with AES under a key made from the package name, so the
 * same text always gives the same string.
 */
public class CipherHelper {
    private static CipherHelper instance;
    private final SecretKeySpec key;

    private CipherHelper(String packageName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(packageName.getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first call fixes the package name for all later calls. A null context falls back to the
     * application from Utils.
     */
    public static synchronized CipherHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CipherHelper(context != null ? context.getPackageName() : Utils.getApp().getPackageName());
        }
        return instance;
    }

    /**
     * A null text is encrypted like the empty string, so decrypting the result gives "", not null.
     */
    public String encrypt(String text) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, (text == null ? "" : text).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The input must be what encrypt produced under the same package name. Otherwise run fails on
     * padding and throws IllegalStateException.
     */
    public String decrypt(String value) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            // A new Cipher is made on each call, so calls from several threads share no cipher
            // state.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
