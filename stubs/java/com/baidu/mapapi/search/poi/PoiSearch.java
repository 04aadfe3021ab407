// Stand-in for the Baidu Map SDK's PoiSearch (not served here; the real one asks Baidu's servers):
// searchInCity matches the keyword against the stand-ins' place list (standin.PlaceTable) and posts
// the PoiResult to the listener on the main looper; after destroy() nothing more is delivered.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceTable;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is returned here, unlike the SDK's searchInCity, which returns whether the request
     * went out; every match comes in one result, with no paging.
     */
    public void searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PlaceTable.Place place : PlaceTable.match(option.keyword, option.city)) {
            found.add(new PoiInfo(place.name, place.address(), new LatLng(place.lat, place.lng)));
        }
        final PoiResult result = new PoiResult(found);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
