/*
 * Turns the screen's requests into repository calls and passes each successful result straight to
 * the SearchContentView given at construction. Histories are read and deleted through
 * TradeRepository, while hot recommendations and autocomplete predictions come from
 * AccountRepository. Every callback ignores failures and does not keep the subscription's
 * Disposable. As a result, a failed request produces no view callback at all.
 */
package com.fenveno.homestay.moudle.main.home.search.content;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchContentPresenter extends LifePresenter {

    /**
     * Set once in the constructor and never cleared, so every callback goes to this same view.
     */
    private SearchContentView mView;

    public SearchContentPresenter(@NonNull SearchContentView searchContentView) {
        this.mView = searchContentView;
    }


    /**
     * 得到搜索记录
     */
    public void obtainSearchHistories() {
        TradeRepository.obtainSearchHistories(new RepositoryCallBack<List<SearchHistory>>() {
            @Override
            public void onSuccess(@NonNull List<SearchHistory> searchHistories) {
                // Passes the list through unchanged; the activity decides what an empty list
                // means.
                mView.obtianSearchHistoresBace(searchHistories);
            }

            // Nothing reaches the view on failure, so the history row keeps its previous state.
            @Override
            public void onFailed(@NonNull APIException apiException) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }


    /**
     * 删除搜索记录
     */
    public void deleteSearchHistories() {
        TradeRepository.deleteSearchHistories(new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object object) {
                // The view clears its history only after this success callback.
                mView.deleteSearchHistoriesBack();
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * 得到热门推荐
     */
    public void obtainHotRecommends(String city) {
        // The city is forwarded as given, with no check here.
        AccountRepository.obtainHotRecommends(city, new RepositoryCallBack<List<HotRecommend>>() {
            @Override
            public void onSuccess(@NonNull List<HotRecommend> hotRecommends) {
                mView.obtainHotRecommends(hotRecommends);
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }


    public void queryAutoComplete(String keyWord, String cityName) {
        // cityName may be null when the screen opened without options; it is forwarded unchanged.
        AccountRepository.queryAutoComplete(keyWord, cityName, new RepositoryCallBack<List<SearchPrediction>>() {
            @Override
            public void onSuccess(@NonNull List<SearchPrediction> searchPredictionList) {
                // Each response is handed over in full; the activity replaces its shown
                // predictions with it.
                mView.queryAutoCompleteBack(searchPredictionList);

            }

            @Override
            public void onFailed(@NonNull APIException apiException) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }
}
