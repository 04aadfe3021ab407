/*
 * Runs the city search screen's data requests and passes each successful result to the
 * SearchCityView given to the constructor. Every request method hands a RepositoryCallBack to
 * TradeRepository or AccountRepository. onSuccess calls the matching view callback and onFailed
 * does nothing, so a failed request leaves the screen as it was. convertPoiData is a separate
 * filter over PoiItem lists and touches no state.
 */
package com.fenveno.homestay.moudle.main.home.search.city;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.fenveno.homestay.bean.user.AutoCompleteCity;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchCityPresenter extends LifePresenter {
    private SearchCityView mView;
    /**
     * The history, hot-city and autocomplete requests, disposed when the screen is destroyed.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public SearchCityPresenter(@NonNull SearchCityView view) {
        this.mView = view;
    }


    /**
     * Returns a new list holding, in input order, only the items whose type code equals one of the
     * four listed codes. The input list is not changed, and a null type code matches none because
     * equals is called on the constant.
     */
    public List<PoiItem> convertPoiData(List<PoiItem> poiItems) {
        String[] indoorTypeCode = new String[]{"190102", "190103", "190104", "190105"};
        List<PoiItem> indoorDisplayList = new ArrayList<PoiItem>();
        for (PoiItem item : poiItems) {
            if (indoorTypeCode[0].equals(item.getTypeCode())) {
                indoorDisplayList.add(item);
            } else if (indoorTypeCode[1].equals(item.getTypeCode())) {
                indoorDisplayList.add(item);
            } else if (indoorTypeCode[2].equals(item.getTypeCode())) {
                indoorDisplayList.add(item);
            } else if (indoorTypeCode[3].equals(item.getTypeCode())) {
                indoorDisplayList.add(item);
            }
        }
        return indoorDisplayList;
    }

    public void obtainSearchHistories() {
        // Failures are ignored. On error the view gets no callback, so the screen keeps its
        // current state.
        TradeRepository.obtainSearchHistories(new RepositoryCallBack<List<SearchHistory>>() {
            @Override
            public void onSuccess(@NonNull List<SearchHistory> searchHistories) {
                // The view is called back directly; a reply after the screen is destroyed is
                // dropped, as detachView disposes the request.
                mView.obtianSearchHistoresBace(searchHistories);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                mDisposable.add(disposable);
            }
        });
    }

    public void deleteSearchHistories() {
        // On success the view clears and hides its history list; on failure the list stays as it
        // is.
        TradeRepository.deleteSearchHistories(new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object s) {
                mView.deleteSearchHistoriesBack();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    public void obtainHotCities() {
        // Success refills the view's hot-city grid; failure leaves the grid as it was, which is
        // empty if no earlier reply came.
        AccountRepository.obtainHotCities(new RepositoryCallBack<List<HotCity>>() {
            @Override
            public void onSuccess(@NonNull List<HotCity> hotCities) {
                mView.obtainHotCitiesBack(hotCities);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                mDisposable.add(disposable);
            }
        });
    }

    public void cityInputAutoComplete(String input, String lang) {
        // input and lang go to the repository unchanged, and the activity sends trimmed non-empty
        // text with a null lang. Each call starts a new request without cancelling earlier ones,
        // so several can be pending at once.
        AccountRepository.cityInputAutoComplete(input, lang, new RepositoryCallBack<List<AutoCompleteCity>>() {
            @Override
            public void onSuccess(@NonNull List<AutoCompleteCity> autoCompeleteCities) {
                mView.cityAutoCompleteBack(autoCompeleteCities);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                mDisposable.add(disposable);
            }
        });

    }

    @Override
    public void detachView() {
        // clear disposes every added request but leaves the container usable, so requests made
        // after this are still tracked.
        mDisposable.clear();
    }
}
