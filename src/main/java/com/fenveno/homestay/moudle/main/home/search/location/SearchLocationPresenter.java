/*
 * Fetches location data for a city id through AccountRepository and passes successful results to
 * the SearchLocationView given at construction. Each method starts its own request with a new
 * anonymous callback, so calls do not share state beyond the view.
 */
package com.fenveno.homestay.moudle.main.home.search.location;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.SearchLocation;
import com.fenveno.homestay.bean.user.SearchRecommendLocation;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchLocationPresenter extends LifePresenter {
    /**
     * Receiver of results; set once in the constructor.
     */
    private SearchLocationView mView;

    public SearchLocationPresenter(@NonNull SearchLocationView view) {
        mView = view;
    }

    public void obtainLocationData(String cityId) {
        AccountRepository.obtainLocationData(cityId, new RepositoryCallBack<List<SearchLocation>>() {
            @Override
            public void onSuccess(@NonNull List<SearchLocation> locationList) {
                mView.obtianLocationSuccess(locationList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void obtainRecommendLocation(String cityId) {
        // Called from SearchLocationAct.initData; the list comes back through
        // obtainRecommendLocationBack, which refills both of the activity's lists.
        AccountRepository.obtainRecommendLocation(cityId, new RepositoryCallBack<List<SearchRecommendLocation>>() {
            @Override
            public void onSuccess(@NonNull List<SearchRecommendLocation> recommendLocationList) {
                // The list is marked @NonNull here, yet the activity still checks for null before
                // using it.
                mView.obtainRecommendLocationBack(recommendLocationList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
