/*
 * Supplies DistrictSelectFragment pages to a ViewPager through FragmentStatePagerAdapter. setData
 * swaps in a new list and notifies the pager. Because getItemPosition always reports
 * POSITION_NONE, the pager treats every existing page as gone and asks getItem again, so a new
 * list replaces all visible pages.
 */
package com.fenveno.homestay.adapter.community;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenveno.homestay.moudle.outbreak.district.DistrictSelectFragment;

import java.util.List;

public class OBDistrictPagerAdapter extends FragmentStatePagerAdapter {
    private List<DistrictSelectFragment> fragmrnts;

    public OBDistrictPagerAdapter(FragmentManager fm, List<DistrictSelectFragment> fragmrnts) {
        super(fm);
        this.fragmrnts = fragmrnts;
    }

    @Override
    public Fragment getItem(int position) {

        // This returns the fragment instance held in the list, not a new one; the base class calls
        // getItem when it needs to create a page.
        Fragment fragment = fragmrnts.get(position);

        return fragment;
    }

    @Override
    public int getCount() {
        return fragmrnts.size();
    }

    /**
     * The new list is kept by reference, and the notify call makes the pager rebuild its pages
     * from it.
     */
    public void setData(List<DistrictSelectFragment> fragmrnts) {
        this.fragmrnts = fragmrnts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged,
        // even pages whose fragment did not change.
        return POSITION_NONE;
    }
}
