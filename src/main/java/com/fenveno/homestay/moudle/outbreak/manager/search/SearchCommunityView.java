/*
 * Callback the search presenter uses to deliver autocomplete predictions to the screen that lists
 * them.
 */
package com.fenveno.homestay.moudle.outbreak.manager.search;

import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface SearchCommunityView extends BaseView {
    void queryAutoCompleteBack(List<SearchPrediction> info);
}
