/*
 * Hosts three pages in one container and switches them by showing one and hiding the others, so
 * each page keeps its state. All pages are added once in init. Each tab tap passes the tapped
 * view's position in the tab list to select. Selecting the second page also posts a "DynamicSign"
 * string on the default EventBus.
 */
package com.pelsalio.moyuapp.vestday;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.vestday.fragments.VestDynamicFragment;
import com.pelsalio.moyuapp.vestday.fragments.VestHomeAllFragment;
import com.pelsalio.moyuapp.vestday.fragments.VestNewMeFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's start: the Home, Moments and Me tabs under a bottom bar of three words.
 */
public class VestMainActivity extends BaseActivity {
    @BindViews({R.id.tv_tab_home, R.id.tv_tab_dynamic, R.id.tv_tab_me})
    List<TextView> tabs;
    /**
     * The order here must match the order of the tab ids, because indexOf on the tab list picks
     * the page.
     */
    private final Fragment[] fragments = {new VestHomeAllFragment(), new VestDynamicFragment(), new VestNewMeFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vest_main;
    }

    @Override
    protected void init() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) transaction.add(R.id.fl_content, fragment);
        // commitNow applies the adds before select runs its show/hide transaction.
        transaction.commitNow();
        select(0);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_dynamic, R.id.tv_tab_me})
    public void onClick(View view) {
        // A view not in the list gives -1, so every page is hidden and no event is posted.
        select(tabs.indexOf(view));
    }

    /** Shows the tab's page; the Moments tab also asks whether today's dialogs are due. */
    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) transaction.show(fragments[i]); else transaction.hide(fragments[i]);
            // The selected tab gets the first colour and every other tab the second.
            tabs.get(i).setTextColor(i == index ? 0xFFF55363 : 0xFF9FA2B3);
        }
        transaction.commitNow();
        // The event fires on every switch to that tab, including repeated taps on it.
        if (index == 1) EventBus.getDefault().post("DynamicSign");
    }
}
