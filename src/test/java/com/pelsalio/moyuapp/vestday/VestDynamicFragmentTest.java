/*
 * Hosts VestDynamicFragment alone in a plain activity, signed in as user 1 with the test backend
 * running. It checks the plaza title and moment rows, the notification badge, the daily sign-in
 * dialog and the two top buttons. Tests drive the fragment by posting events: a
 * CommentNotifyEvent, the string DynamicSign, or an EventBean through MessageEvent. They then wait
 * with Backend.await for the screen to follow. Backend.startWith changes one backend value between
 * posts to set up each case.
 */
package com.pelsalio.moyuapp.vestday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garnevik.wchat.util.PrefsUtil;
import com.pelsalio.moyuapp.Backend;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.event.CommentNotifyEvent;
import com.pelsalio.moyuapp.event.ShowDialogEvent;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicDetailNewActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.DynamicNotifyActivity;
import com.pelsalio.moyuapp.ui.dynamic.activity.PublishDynamicActivity;
import com.pelsalio.moyuapp.utils.DateUtils;
import com.pelsalio.moyuapp.utils.SharedsOtherInfo;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.vestday.fragments.VestDynamicFragment;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VestDynamicFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> host;
    private VestDynamicFragment fragment;

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn(1, "小鱼");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new VestDynamicFragment();
        // commitNow adds the fragment synchronously, so its view exists as soon as setUp returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The fragment stays registered on EventBus until it is destroyed. */
    @After
    public void close() {
        host.pause().stop().destroy();
    }

    private View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    @Test
    public void plazaTitleIsSelectedAndRowsOpenTheirMoment() {
        // View.findViewById returns the view itself when its own id matches, so this works whether
        // intitle is the TextView or a parent of it.
        TextView title = view(R.id.intitle).findViewById(R.id.intitle);
        assertEquals("广场", title.getText().toString());
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals(R.mipmap.icon_tab_bottom_bg, shadowOf(((ImageView) view(R.id.bottomBg)).getDrawable()).getCreatedFromResId());

        ViewPager pager = (ViewPager) view(R.id.view_pager);
        Backend.await(() -> pager.getChildCount() > 0);
        // The pager's first page is a group whose second child is the moment list.
        RecyclerView list = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(1);
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("22岁·摄影·猫", ((TextView) row.findViewById(R.id.tv_label)).getText().toString());
        assertEquals("12s", ((TextView) row.findViewById(R.id.tv_voice_time)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_image_two).getVisibility());
        row.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DynamicDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        // The row opens the detail for moment 1 with the comment flag set to 1.
        assertEquals(1, detail.getIntExtra("moment_id", 0));
        assertEquals(1, detail.getIntExtra("show_comment", 0));
    }

    @Test
    public void badgeFollowsTheBackendCount() {
        TextView badge = (TextView) view(R.id.tv_notify_num);
        // The first count is 2, so the badge shows. Each CommentNotifyEvent makes the fragment ask
        // again. A reply with no count (null) or a count of 0 hides the badge, and 2 shows it
        // again.
        Backend.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        Backend.startWith("new_msg", "null");
        EventBus.getDefault().post(new CommentNotifyEvent());
        Backend.await(() -> badge.getVisibility() == View.GONE);
        Backend.startWith("new_msg", "2");
        EventBus.getDefault().post(new CommentNotifyEvent());
        Backend.await(() -> badge.getVisibility() == View.VISIBLE);
        Backend.startWith("new_msg", "0");
        EventBus.getDefault().post(new CommentNotifyEvent());
        Backend.await(() -> badge.getVisibility() == View.GONE);
    }

    public static class Closed {
        int type;

        @Subscribe
        public void on(ShowDialogEvent e) {
            type = e.getType();
        }
    }

    @Test
    public void signDialogShowsOnceADay() {
        // The string event DynamicSign asks for the sign-in dialog. Showing it enters red_pack in
        // ShowDialogHelper.extraDialogMap and stores the current time under a key prefixed with
        // the user id 1.
        EventBus.getDefault().post("DynamicSign");
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof DaySignDialog);
        assertEquals(Collections.singleton("red_pack"), ShowDialogHelper.extraDialogMap.keySet());
        assertTrue(DateUtils.isSameDayOfMillis(System.currentTimeMillis(), SharedsOtherInfo.getInstance().getLong("1is_sign_dialog", 0)));
        DaySignDialog dialog = (DaySignDialog) ShadowDialog.getLatestDialog();
        // With the last sign-in set to yesterday, the run grows and the reply reads 4 days. Set
        // two days back, the run restarts at 1. Each startWith comes before its click.
        Backend.startWith("last_sign", "\"" + java.time.LocalDate.now().minusDays(1) + "\"");
        dialog.findViewById(R.id.tv_sign).performClick();
        TextView result = dialog.findViewById(R.id.tv_result);
        Backend.await(() -> "签到成功，已连续签到4天".contentEquals(result.getText()));
        Backend.startWith("last_sign", "\"" + java.time.LocalDate.now().minusDays(2) + "\"");
        dialog.findViewById(R.id.tv_sign).performClick();
        Backend.await(() -> "签到成功，已连续签到1天".contentEquals(result.getText()));
        Closed closed = new Closed();
        EventBus.getDefault().register(closed);
        // Closing the dialog posts a ShowDialogEvent of type 1.
        dialog.findViewById(R.id.tv_close).performClick();
        Backend.await(() -> closed.type == 1);
        EventBus.getDefault().unregister(closed);

        // Two more requests must show nothing: the first because one was already shown the same
        // day, the second after the user info is removed from preferences. Awaiting a condition
        // that is already true lets pending work run before the count.
        int shown = ShadowDialog.getShownDialogs().size();
        EventBus.getDefault().post("DynamicSign");
        PrefsUtil.remove(app, PrefsUtil.USER_INFO);
        EventBus.getDefault().post("DynamicSign");
        Backend.await(() -> true);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void publishAndNotifyOpenTheirScreens() {
        view(R.id.iv_publish).performClick();
        assertEquals(DynamicNotifyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Backend.click(view(R.id.iv_notify));
        assertEquals(PublishDynamicActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        EventBean bean = new EventBean();
        bean.setIs_ref_dynamic(true);
        // A refresh event with is_ref_dynamic set leaves the pager on its first page.
        MessageEvent.getInstance().post(bean);
        assertEquals(0, ((ViewPager) view(R.id.view_pager)).getCurrentItem());
    }
}
