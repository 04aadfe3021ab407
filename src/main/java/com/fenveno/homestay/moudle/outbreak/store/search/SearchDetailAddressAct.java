/*
 * Lets the user type a place name and pick a matching point of interest within a city supplied by
 * the caller, then returns the pick as the activity result. Each text change starts a Baidu POI
 * city search. Results arrive in onGetPoiResult, which refills the list shown by
 * SearchAddressAdapter. Choosing an item puts its PoiInfo into the result intent and closes the
 * screen. The search object is created in initData, wired in initEvent and destroyed in onDestroy.
 */
package com.fenveno.homestay.moudle.outbreak.store.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.SearchAddressAdapter;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailAddressAct extends BaseActivity implements TextWatcher, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    @BindView(R.id.etSearchContent)     EditText     etSearchContent;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Created in initData and released in onDestroy, so it exists for the whole visible life of
     * the screen.
     */
    private PoiSearch mPoiSearch;
    /**
     * The same list object is given to the adapter and refilled in place, never replaced.
     */
    private List<PoiInfo> mAllPoi = new ArrayList<>();
    /**
     * 检索所在的城市
     */
    private String mCity;

    /**
     * The caller passes the city under KEY_SEARCH_CITY and reads the chosen PoiInfo under
     * KEY_SUGGESTIONINFO when the result code is 103.
     */
    public static final String KEY_SUGGESTIONINFO ="suggestionInfo";
    public static final String KEY_SEARCH_CITY ="search_city";
    public static final int RESULT_CODE_SUGGESTIONINFO =103;
    private SearchAddressAdapter mSearchAddressAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_search_community;
    }

    @Override
    protected LifePresenter initPresenter() {
        // No presenter is needed, since all searching is done directly through PoiSearch.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the caller sent no city, and that null is then passed to
        // every search option.
        mCity = getIntent().getStringExtra(KEY_SEARCH_CITY);
        // 初始化POI检索模块
        mPoiSearch = PoiSearch.newInstance();
        // The null check ensures the adapter and layout manager are attached only once.
        if (mSearchAddressAdapter==null){
            mSearchAddressAdapter = new SearchAddressAdapter(this, mAllPoi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mSearchAddressAdapter);
        }
    }

    @OnClick(R.id.tvCancel)
    public void onViewOnClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvCancel){
            finish();

        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        // Uses mPoiSearch and mSearchAddressAdapter, so it depends on initData having run first.
        etSearchContent.addTextChangedListener(this);
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mSearchAddressAdapter.setOnItemSelectListener(new SearchAddressAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(PoiInfo poiInfo) {
                // The result intent carries only the selected PoiInfo, with result code 103.
                Intent intent = new Intent();
                intent.putExtra(KEY_SUGGESTIONINFO,poiInfo);

                setResult(RESULT_CODE_SUGGESTIONINFO,intent);
                finish();
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // 获取POI检索结果
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.show("未找到结果");
            return;
        }
        // Only a successful search with a non-null POI list updates the screen, and any other
        // error code returns with the old results still shown.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getAllPoi() != null) {
                // Clearing first keeps only the latest search's results, so results do not pile up
                // across keystrokes.
                mAllPoi.clear();
                mAllPoi.addAll(result.getAllPoi());
                mSearchAddressAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit, deletions included, so each change in the field starts a fresh search
     * with the trimmed text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        /**
         * 在城市内进行POI检索，结果在onGetPoiResult()中更新
         */
        doSearchQuery(s.toString().trim());
    }
    /**
     * Builds a city-scoped query, e.g. city "Hangzhou" and keyword "coffee", and the answer comes
     * back asynchronously to onGetPoiResult.
     */
    private void doSearchQuery(String keyWord) {
        PoiCitySearchOption searchOption = new PoiCitySearchOption();
        searchOption.city(mCity);
        searchOption.keyword(keyWord);
        mPoiSearch.searchInCity(searchOption);
    }
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    @Override
    protected void onDestroy() {
        // Frees the search object created in initData.
        super.onDestroy();
        // 释放检索对象
        mPoiSearch.destroy();
    }
}
