/*
 * Declares the callbacks through which SearchContentPresenter hands repository results back to the
 * search screen, one for each kind of request.
 */
package com.fenveno.homestay.moudle.main.home.search.content;

import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * SearchContentAct implements these, updating its lists, adapters and view visibility in each.
 */
public interface SearchContentView extends BaseView {
    /**
     * 得到搜索记录
     * @param searchHistoryList
     */
    void obtianSearchHistoresBace(List<SearchHistory> searchHistoryList);

    /**
     * 删除历史记录
     */
    void deleteSearchHistoriesBack();

    /**
     * 得到热门推荐
     * @param hotRecommendList
     */
    void obtainHotRecommends(List<HotRecommend> hotRecommendList);

    /**
     * 查找输出文本回调
     * @param searchPredictionList
     */
    void queryAutoCompleteBack(List<SearchPrediction> searchPredictionList);
}
