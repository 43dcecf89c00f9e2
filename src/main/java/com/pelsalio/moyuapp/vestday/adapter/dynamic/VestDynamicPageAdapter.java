/*
 * Pager adapter for the Moments tab with one page: a VestDynamicListFragment. The mine argument is
 * accepted but does not change the pages.
 */
package com.pelsalio.moyuapp.vestday.adapter.dynamic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelsalio.moyuapp.vestday.fragments.VestDynamicListFragment;

/**
 * The pages of the Moments tab: the plaza.
 */
public class VestDynamicPageAdapter extends FragmentPagerAdapter {
    public VestDynamicPageAdapter(FragmentManager fm, boolean mine) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new list fragment is built each time the pager asks; the fragment manager keeps the
        // one it already holds.
        return new VestDynamicListFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
