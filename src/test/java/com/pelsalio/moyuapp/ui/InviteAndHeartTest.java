/*
 * Tests the invite poster screen, the intimacy detail screen and JsonCallback's error path against
 * BackendServer, with user 1 signed in before each test. Screens are opened through their static
 * toActivity helpers and then built from the intent Robolectric recorded on the application.
 * Backend.await runs the main looper until network replies land in the views.
 */
package com.pelsalio.moyuapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.Backend;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.HeartDetailBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.heart.HeartDetailActivity;
import com.pelsalio.moyuapp.ui.home.AuchorInviteActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class InviteAndHeartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn(1, "小鱼");
    }

    /**
     * Checks that the recorded intent targets the expected class before building it, so a wrong
     * navigation fails at this point.
     */
    private <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void invitePosterLoadsAndSaves() {
        AuchorInviteActivity.toActivity();
        AuchorInviteActivity a = next(AuchorInviteActivity.class);
        ImageView pic = a.findViewById(R.id.ivpic);
        Backend.await(() -> pic.getDrawable() != null);
        Backend.click(a.findViewById(R.id.tv_save));
        // One tap on save must produce exactly one file in the app's external Pictures directory
        // and a toast that starts with the saved text.
        File[] saved = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存"));
        Backend.click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void intimacyDetailShowsLevelsProgressAndRows() {
        HeartDetailActivity.toActivity(2);
        HeartDetailActivity a = next(HeartDetailActivity.class);
        TextView value = a.findViewById(R.id.tv_heart_value);
        // Only the value is awaited; the level labels, distance, progress and rows are asserted
        // right after, so the same reply must fill them.
        Backend.await(() -> "30".contentEquals(value.getText()));
        assertEquals("Lv1", ((TextView) a.findViewById(R.id.tv_heart_start)).getText().toString());
        assertEquals("Lv2", ((TextView) a.findViewById(R.id.tv_heart_end)).getText().toString());
        // The figures agree: 30 of the 50.0 needed for Lv2 leaves 50 - 30 = 20 to go and a
        // progress of 30 / 50 * 100 = 60.
        assertEquals("下个等级还需要20点亲密度(30/50.0)", ((TextView) a.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals(60, ((ProgressBar) a.findViewById(R.id.progress)).getProgress());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_note)).getAdapter().getItemCount());
        // The avatars load separately from the text, so they get their own wait.
        Backend.await(() -> ((ImageView) a.findViewById(R.id.iv_your_head)).getDrawable() != null
                && ((ImageView) a.findViewById(R.id.iv_to_head)).getDrawable() != null);

        // Tapping the other user's avatar opens their profile, whose name arrives through that
        // screen's own request.
        Backend.click(a.findViewById(R.id.iv_to_head));
        UserDetailNewActivity profile = next(UserDetailNewActivity.class);
        TextView name = profile.findViewById(R.id.tv_name);
        Backend.await(() -> "阿美".contentEquals(name.getText()));
        Backend.click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyValuesLeaveDistanceAndRowsUnset() {
        // Chat user 3's reply has empty values. The rule text still arrives, which shows the reply
        // was handled, while distance, progress and the list keep their initial state.
        HeartDetailActivity.toActivity(3);
        HeartDetailActivity a = next(HeartDetailActivity.class);
        TextView rule = a.findViewById(R.id.tv_rule_text);
        Backend.await(() -> rule.getText().length() > 0);
        assertEquals("", ((TextView) a.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals(0, ((ProgressBar) a.findViewById(R.id.progress)).getProgress());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_note)).getAdapter().getItemCount());
    }

    @Test
    public void replyWithAnErrorCodeGoesToOnError() {
        // The one-slot array lets the callback, which runs later, hand its response back to the
        // test.
        Response<?>[] got = new Response<?>[1];
        // Chat user 99 gets a reply that carries an error code. JsonCallback must send it to
        // onError with no body and with the server's message as the exception text.
        OkGo.<LzyResponse<HeartDetailBean>>post(ApiUrls.HEART_DETAIL).params("chat_user_id", 99)
                .execute(new JsonCallback<LzyResponse<HeartDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HeartDetailBean>> response) {
                        throw new AssertionError("success for an error reply");
                    }

                    @Override
                    public void onError(Response<LzyResponse<HeartDetailBean>> response) {
                        got[0] = response;
                    }
                });
        Backend.await(() -> got[0] != null);
        assertNull(got[0].body());
        assertEquals("没有亲密值", got[0].getException().getMessage());
    }
}
