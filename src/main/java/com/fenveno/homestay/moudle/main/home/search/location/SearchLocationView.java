/*
 * Callbacks through which SearchLocationPresenter delivers each kind of location list back to its
 * screen.
 */
package com.fenveno.homestay.moudle.main.home.search.location;

import com.fenveno.homestay.bean.user.SearchLocation;
import com.fenveno.homestay.bean.user.SearchRecommendLocation;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface SearchLocationView extends BaseView {
    void obtianLocationSuccess(List<SearchLocation> locationList);

    void obtainRecommendLocationBack(List<SearchRecommendLocation> recommendLocationList);
}
