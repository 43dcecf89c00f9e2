/*
 * Runs the vest main screen signed in as user 1 and follows where its clicks lead. It covers the
 * home user list, the gift marquee, the first top-up banner, and the Me tab's name, ID, avatar and
 * shortcuts. Each started screen is read back from the application's shadow and checked for its
 * class and extras. A last test inflates four generated view bindings by reflection and checks
 * both that every field is found and that bind rejects a view missing the required children.
 */
package com.pelsalio.moyuapp.vestday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gongwen.marqueen.MarqueeView;
import com.pelsalio.moyuapp.Backend;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.VestFragmentHomeAllBinding;
import com.pelsalio.moyuapp.databinding.VestFragmentNewMeBinding;
import com.pelsalio.moyuapp.databinding.VestItemDynamicBinding;
import com.pelsalio.moyuapp.databinding.VestItemHomeShowListViewBinding;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.home.AuchorInviteActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.wall.HowToGetOnTVActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VestMainActivity a;

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn(1, "小鱼");
        a = Robolectric.buildActivity(VestMainActivity.class).setup().get();
    }

    /**
     * Takes the oldest start not yet read from the application's queue and fails unless it targets
     * the given class.
     */
    private Intent next(Class<?> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeRowsMarqueeTvAndTopUp() {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The list is ready once it has two rows; its first row is user 2, whose detail and chat
        // (im_2) the next clicks open.
        Backend.await(() -> pager.getChildCount() > 0 && ((RecyclerView) pager.getChildAt(0)).getChildCount() == 2);
        RecyclerView users = (RecyclerView) pager.getChildAt(0);
        users.getChildAt(0).performClick();
        assertEquals(2, next(UserDetailNewActivity.class).getIntExtra("userId", 0));
        users.getChildAt(0).findViewById(R.id.tv_chat_msg).performClick();
        assertEquals("im_2", next(ChatActivity.class).getStringExtra("im_account"));

        Backend.click(a.findViewById(R.id.beOnTV));
        next(HowToGetOnTVActivity.class);
        MarqueeView marquee = a.findViewById(R.id.tvModelView);
        Backend.await(() -> marquee.getChildCount() == 2);
        assertEquals("玫瑰", ((TextView) marquee.getChildAt(0).findViewById(R.id.tvModelGiftName)).getText().toString());
        marquee.getChildAt(0).performClick();
        next(HowToGetOnTVActivity.class);

        Backend.click(a.findViewById(R.id.tvFirstTopUpDelete));
        assertEquals(View.GONE, a.findViewById(R.id.tvFirstTopUp).getVisibility());
    }

    private View me(int id) {
        // Index 2 is the Me tab's fragment in the manager's order; callers click that tab first so
        // its view is in place.
        return a.getSupportFragmentManager().getFragments().get(2).requireView().findViewById(id);
    }

    @Test
    public void meShowsMyInfoAndOpensMyScreens() {
        Backend.click(a.findViewById(R.id.tv_tab_me));
        assertEquals("小鱼", ((TextView) me(R.id.tv_name)).getText().toString());
        assertEquals("ID:1", ((TextView) me(R.id.tv_id)).getText().toString());
        // The avatar arrives asynchronously, so wait for a drawable; clicking it then opens my own
        // detail, userId 1.
        Backend.await(() -> ((ImageView) me(R.id.iv_head)).getDrawable() != null);
        Backend.click(me(R.id.iv_head));
        assertEquals(1, next(UserDetailNewActivity.class).getIntExtra("userId", 0));
        Backend.click(me(R.id.tv_inivite));
        next(AuchorInviteActivity.class);
        // Granting both permissions first lets the face-setting shortcut start its screen without
        // stopping at a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Backend.click(me(R.id.llfacesetting));
        next(FaceSettingActivity.class);
    }

    @Test
    public void givenBindingsFindEveryViewOrNameTheMissingOne() throws Exception {
        for (Class<?> type : new Class<?>[]{VestFragmentHomeAllBinding.class, VestFragmentNewMeBinding.class,
                VestItemDynamicBinding.class, VestItemHomeShowListViewBinding.class}) {
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(a));
            // A null field fails with a message naming the binding and the field.
            for (Field field : type.getFields()) assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
            Method bind = type.getMethod("bind", View.class);
            try {
                // An empty FrameLayout lacks every required id, so bind must throw; reflection
                // wraps that in InvocationTargetException, whose cause holds the message. The
                // AssertionError below is not caught, so a bind that succeeds fails the test.
                bind.invoke(null, new FrameLayout(a));
                throw new AssertionError(type.getSimpleName() + " bound an empty view");
            } catch (java.lang.reflect.InvocationTargetException e) {
                assertTrue(e.getCause().getMessage().startsWith("Missing required view with ID: com.pelsalio.moyuapp:id/"));
            }
        }
    }
}
