/*
 * Callback the presenter uses to deliver a fetched list of places for a given level to the screen.
 */
package com.fenveno.homestay.moudle.outbreak.district;

import com.fenveno.homestay.bean.community.District;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface DistrictSelectView extends BaseView {

    void obtainDistrictBack(int level, List<District> mDataList);
}
