/*
 * Feeds a ViewPager from a fragment list that the caller owns and that is held by reference.
 */
package com.fenveno.homestay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the caller's list, in list order. The fragments stay in the manager
 * once created, so callers can keep updating the same instances.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes straight into the caller's list, so the list must still hold getCount items
        // while the pager is showing it.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
