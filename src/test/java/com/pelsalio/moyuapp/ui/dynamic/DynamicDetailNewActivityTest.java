/*
 * Drives the moment detail screen against BackendServer with user 1 signed in. Each test opens a
 * moment by id, with or without the comment tab, and waits for the header name before checking
 * following, comments and replies, likes, voice and video, the more dialog and a late reply.
 * Moment 1 belongs to user 2 and has voice and video; moment 2 is the signed-in user's own and has
 * neither. The controller field holds the open screen so it can be torn down.
 */
package com.pelsalio.moyuapp.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalio.moyuapp.Backend;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.DynamicMoreDialog;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.main.VideoPlayActivity;
import com.pelsalio.moyuapp.ui.voice.VoiceWindowPlayer;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailNewActivityTest {
    private ActivityController<DynamicDetailNewActivity> controller;
    private DynamicDetailNewActivity a;

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn(1, "小鱼");
        // The click guard's last time outlives the test, while the clock starts again.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.pelsalio.moyuapp.utils.ClickUtils.class, "lastClickTime", -500L);
    }

    /** Screens that stay registered on EventBus would hear the next test's events. */
    @After
    public void close() {
        // open calls this as well, so within one test only the newest screen stays alive.
        if (controller != null) controller.pause().stop().destroy();
    }

    private void open(int momentId, int showComment) {
        close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailNewActivity.class)
                .putExtra("moment_id", momentId).putExtra("show_comment", showComment);
        controller = Robolectric.buildActivity(DynamicDetailNewActivity.class, intent).setup();
        a = controller.get();
        // A non-empty name shows that the detail reply has reached the screen.
        Backend.await(() -> text(R.id.tv_name).length() > 0);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return a.findViewById(id).getVisibility();
    }

    private int iconOf(int id) {
        // Compares icons by the resource they were created from, read from the drawable's shadow.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private RecyclerView page(int index) {
        ViewPager pager = a.findViewById(R.id.vp);
        return (RecyclerView) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void headerShowsTheMoment() {
        open(1, 1);
        assertEquals("阿美", text(R.id.tv_name));
        assertEquals("22岁·摄影·猫", text(R.id.tv_label));
        assertEquals("10分钟前", text(R.id.tv_time));
        assertTrue(text(R.id.tv_content).endsWith("全文"));
        // The comment count gets its own wait because it may arrive after the name.
        Backend.await(() -> "2".equals(text(R.id.tv_comment_num)));
        assertEquals("2", text(R.id.tv_likes_num));
        assertEquals("22", text(R.id.tv_sex));
        // The sex badge background depends on the owner: sex_bg here, sex_bog_bg for moment 2.
        assertEquals(R.mipmap.sex_bg, shadowOf(a.findViewById(R.id.tv_sex).getBackground()).getCreatedFromResId());
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        assertEquals("12s", text(R.id.tv_voice_time));
        assertEquals(View.VISIBLE, visibility(R.id.player));
        assertEquals(View.VISIBLE, visibility(R.id.tv_attention));
        assertEquals("+关注", text(R.id.tv_attention));
    }

    @Test
    public void myOwnMomentWithoutVoiceOrVideo() {
        open(2, 1);
        // On one's own moment the follow button is gone. With no voice or video, those views and
        // the comment count are gone too.
        assertEquals(View.GONE, visibility(R.id.tv_attention));
        for (int id : new int[]{R.id.iv_voice_bg, R.id.lvv, R.id.tv_voice_time, R.id.dynamicPlay, R.id.player, R.id.tv_comment_num}) {
            assertEquals(View.GONE, visibility(id));
        }
        assertEquals(R.mipmap.sex_bog_bg, shadowOf(a.findViewById(R.id.tv_sex).getBackground()).getCreatedFromResId());
    }

    @Test
    public void followAndUnfollowGoThroughTheBackend() {
        open(1, 1);
        // The label flips between the two texts only after each reply, so every tap is followed by
        // a wait.
        Backend.click(a.findViewById(R.id.tv_attention));
        Backend.await(() -> "已关注".equals(text(R.id.tv_attention)));
        Backend.click(a.findViewById(R.id.tv_attention));
        Backend.await(() -> "+关注".equals(text(R.id.tv_attention)));
    }

    /** Sends, well after any earlier click. */
    private void send() {
        // Moving the clock forward a minute keeps each send clear of the click guard's interval.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Backend.click(a.findViewById(R.id.iv_send));
    }

    @Test
    public void commentsAndRepliesAreSent() {
        open(1, 1);
        Backend.await(() -> page(0).getAdapter().getItemCount() == 2);
        EditText edit = a.findViewById(R.id.edit_commit);
        edit.setText("很美");
        // The send icon switches to its active resource while the box holds text and switches back
        // once a send clears the box.
        assertEquals(R.mipmap.send_comment_pass, iconOf(R.id.iv_send));
        send();
        Backend.await(() -> "3".equals(text(R.id.tv_comment_num)));
        assertEquals("", edit.getText().toString());
        assertEquals(R.mipmap.send_comment, iconOf(R.id.iv_send));

        Backend.await(() -> page(0).findViewHolderForAdapterPosition(0) != null);
        // Tapping a comment starts a reply: the hint names that comment's author, and the reply
        // row text starts with the same prefix, followed by the message.
        page(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.await(() -> "回复@大海:".equals(edit.getHint().toString()));
        edit.setText("谢谢");
        send();
        // A reply counts as a comment, so the count goes 2, 3, then 4. The hint returns to its
        // default, and the reply is the fourth row.
        Backend.await(() -> "4".equals(text(R.id.tv_comment_num)));
        assertEquals("就等着你的评论啦～", edit.getHint().toString());
        Backend.await(() -> page(0).findViewHolderForAdapterPosition(3) != null);
        assertEquals("回复@大海: 谢谢", ((TextView) page(0).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void anEmptySendEndsTheReply() {
        open(1, 1);
        Backend.await(() -> page(0).findViewHolderForAdapterPosition(0) != null);
        page(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Sending from an empty box while replying ends the reply, so the next send posts a plain
        // comment. The third row then reads only 好, with no prefix.
        send();
        EditText edit = a.findViewById(R.id.edit_commit);
        edit.setText("好");
        send();
        Backend.await(() -> page(0).findViewHolderForAdapterPosition(2) != null);
        assertEquals("好", ((TextView) page(0).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void likesPageAndTabs() {
        open(1, 1);
        ViewPager pager = a.findViewById(R.id.vp);
        // The tab labels switch pages: likes is page 1 with two likers, and comments is page 0.
        Backend.click(a.findViewById(R.id.tv_likes_text));
        assertEquals(1, pager.getCurrentItem());
        Backend.await(() -> page(1).getAdapter().getItemCount() == 2);
        Backend.click(a.findViewById(R.id.tv_comment_text));
        assertEquals(0, pager.getCurrentItem());

        // With show_comment 0 only the likes page exists, and the comment tab, my_point and the
        // input bar are hidden.
        open(1, 0);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getAdapter().getCount());
        for (int id : new int[]{R.id.my_point, R.id.rl_bottom, R.id.tv_comment_text}) assertEquals(View.GONE, visibility(id));
        Backend.await(() -> page(0).getAdapter().getItemCount() == 2);
    }

    @Test
    public void voicePlaysAndStops() {
        open(1, 1);
        // Registers the voice URL with the shadow player as a 12000 ms clip so it can be prepared,
        // and allows overlays so the floating VoiceWindowPlayer can show.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(api.ApiUrls.BASE_URL + "/media/voice1.mp3"),
                new ShadowMediaPlayer.MediaInfo(12000, 0));
        ShadowSettings.setCanDrawOverlays(true);
        LineWaveVoiceView wave = a.findViewById(R.id.lvv);
        // The first tap starts the wave, shows the floating window and sets the icon to
        // icon_dynamic_play. The second tap undoes all three at once, with no wait needed.
        Backend.click(a.findViewById(R.id.iv_voice_bg));
        Backend.await(wave::isPlaying);
        assertEquals(R.mipmap.icon_dynamic_play, iconOf(R.id.dynamicPlay));
        assertTrue(VoiceWindowPlayer.getInstance().getIsShown());
        Backend.click(a.findViewById(R.id.iv_voice_bg));
        assertFalse(wave.isPlaying());
        assertEquals(R.mipmap.icon_dynamic_stop, iconOf(R.id.dynamicPlay));
        assertFalse(VoiceWindowPlayer.getInstance().getIsShown());
    }

    @Test
    public void videoHeadMoreAndBack() {
        open(1, 1);
        // Clicking the video opens VideoPlayActivity with the video URL in link; tapping the
        // avatar then opens the profile of owner 2.
        a.findViewById(R.id.player).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(api.ApiUrls.BASE_URL + "/media/video1.mp4", video.getStringExtra("link"));
        Backend.click(a.findViewById(R.id.iv_head));
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(UserDetailNewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("userId", 0));
        Backend.click(a.findViewById(R.id.iv_more));
        DynamicMoreDialog more = (DynamicMoreDialog) ShadowDialog.getLatestDialog();
        // Reporting from the more dialog goes to the backend, and the toast appears once the reply
        // arrives.
        more.findViewById(R.id.tv_report).performClick();
        Backend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void replyForAFinishedScreenIsIgnored() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailNewActivity.class).putExtra("moment_id", 1);
        // Only create runs before the screen finishes. The sleep gives the detail reply time to
        // return and idle delivers it, yet the name must stay empty because the reply is ignored
        // for a finished screen.
        controller = Robolectric.buildActivity(DynamicDetailNewActivity.class, intent).create();
        a = controller.get();
        a.finish();
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", text(R.id.tv_name));
    }
}
