/*
 * Callbacks the presenter makes on the screen, one for each successful request: search history,
 * history deletion, hot cities and autocomplete suggestions.
 */
package com.fenveno.homestay.moudle.main.home.search.city;

import com.fenveno.homestay.bean.user.AutoCompleteCity;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface SearchCityView extends BaseView {
    void obtianSearchHistoresBace(List<SearchHistory> searchHistory);

    void deleteSearchHistoriesBack();

    void obtainHotCitiesBack(List<HotCity> list);

    void cityAutoCompleteBack(List<AutoCompleteCity> list);
}
