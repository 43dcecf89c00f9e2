/*
 * Builds the main activity against BackendServer with user 1 signed in and waits until both the
 * marquee and the first pager page hold their data. Only then does it take the on-screen texts and
 * the screenshot, and finally it checks that each bottom tab shows its own view.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gongwen.marqueen.MarqueeView;
import com.pelsalio.moyuapp.vestday.VestMainActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as README's start command runs it: the backend stand-in, a signed-in user, the
 * launcher; it prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Collects the text of each visible TextView, depth first. A hidden view skips its whole
     * subtree, and empty texts are left out.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void startShowsHomeAndTheTabsSwitch() throws Exception {
        Backend.start();
        Backend.signIn(1, "小鱼");
        VestMainActivity a = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        MarqueeView marquee = a.findViewById(R.id.tvModelView);
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Waits for two marquee entries and for two rows in the RecyclerView that is the pager's
        // first child.
        Backend.await(() -> marquee.getChildCount() == 2 && pager.getChildCount() > 0
                && ((RecyclerView) pager.getChildAt(0)).getChildCount() == 2);

        View root = a.getWindow().getDecorView();
        List<String> onScreen = new ArrayList<>();
        texts(root, onScreen);
        System.out.println("On screen: " + String.join(" | ", onScreen));
        // NATIVE graphics mode makes this draw real pixels. The bitmap is sized to the laid-out
        // decor view, and the target directory must already exist for the write to succeed.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(onScreen.contains("阿美"));

        View home = a.findViewById(R.id.flHomeLayout);
        // Backend.click idles the looper after every tap so the next tap is not swallowed. Each
        // tab hides the home layout and shows its own view.
        Backend.click(a.findViewById(R.id.tv_tab_dynamic));
        assertTrue(a.findViewById(R.id.iv_publish).isShown());
        assertFalse(home.isShown());
        Backend.click(a.findViewById(R.id.tv_tab_me));
        assertTrue(a.findViewById(R.id.llfacesetting).isShown());
        Backend.click(a.findViewById(R.id.tv_tab_home));
        assertTrue(home.isShown());
    }
}
