/*
 * Pages through a fixed list of owner house-list fragments, one per page. The state-saving base
 * adapter destroys off-screen fragments and restores their state when they return.
 */
package com.fenveno.homestay.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenveno.homestay.moudle.owner.main.homestay.OwnerHomestayListFragment;

import java.util.List;

public class HomestayListPagerAdapter extends FragmentStatePagerAdapter {

    private List<OwnerHomestayListFragment> fragmrnts;

    public HomestayListPagerAdapter(FragmentManager fm, List<OwnerHomestayListFragment> homestayListFragments) {
        super(fm);
        fragmrnts = homestayListFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmrnts.get(position);
    }

    @Override
    public int getCount() {
        return fragmrnts.size();
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages from the
     * fragment list instead of keeping them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
