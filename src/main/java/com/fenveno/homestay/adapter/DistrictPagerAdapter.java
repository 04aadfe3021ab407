/*
 * Serves a list of HomestayDistrictFragment pages through FragmentStatePagerAdapter, and setData
 * swaps in a new list and notifies the pager.
 */
package com.fenveno.homestay.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayDistrictFragment;

import java.util.List;

public class DistrictPagerAdapter extends FragmentStatePagerAdapter {

    private List<HomestayDistrictFragment> fragmrnts;

    public DistrictPagerAdapter(FragmentManager fm, List<HomestayDistrictFragment> fragmrnts) {
        super(fm);
        this.fragmrnts = fragmrnts;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmrnts.get(position);
    }

    @Override
    public int getCount() {
        return fragmrnts.size();
    }

    public void setData(List<HomestayDistrictFragment> fragmrnts){
        this.fragmrnts = fragmrnts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and rebuild all pages on
        // notifyDataSetChanged. That way the fragments from setData's new list replace the old
        // ones.
        return POSITION_NONE;
    }
}
