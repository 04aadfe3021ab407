/*
 * Lets the user pick a city for a search and returns the choice to the calling screen through
 * setResult. On start it reads the incoming OptionsSearch, asks the presenter for search history
 * and hot cities, and fills a horizontal history list and a hot-city grid from the replies. Each
 * edit of the search field is trimmed. Empty text hides the suggestion list; other text sends an
 * autocomplete request whose reply replaces the suggestion data. Picking a suggestion ends the
 * screen with CODE_RESULT_CITY and an OptionsSearch, and picking a hot city ends it with
 * CODE_RESULT_CITY_HOT and the HotCity.
 */
package com.fenveno.homestay.moudle.main.home.search.city;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HotCityAdapter;
import com.fenveno.homestay.adapter.SearchCityAdapter;
import com.fenveno.homestay.adapter.SearchHistoryAdapter;
import com.fenveno.homestay.bean.user.AutoCompleteCity;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The search field gets this activity as its TextWatcher in initEvent, and only afterTextChanged
 * does any work.
 */
public class SearchCityAct extends BaseActivity<SearchCityPresenter> implements SearchCityView, TextWatcher, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.rlHistory)
    RelativeLayout rlHistory;
    @BindView(R.id.llHotCity)
    LinearLayout llHotCity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.gridView)
    GridView gridView;

    public static final String KEY_CURRENT_CITYCODE = "current_citycode";
    /**
     * City from the incoming OptionsSearch, or null when none was passed; it is handed to
     * HotCityAdapter.
     */
    private String mCurrentCity;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Created only on the first non-empty history reply, together with mSearchHistoryAdapter.
     * Later replies refill this same list so the adapter keeps its reference.
     */
    private List<SearchHistory> mSearchHistoryList;
    /**
     * Created up front and passed to HotCityAdapter, so obtainHotCitiesBack refills it in place
     * instead of replacing the object.
     */
    private List<HotCity> mHotCityList = new ArrayList<>();
    private HotCityAdapter mHotCityAdapter;


    /**
     * Result code for a pick from the autocomplete list; the Intent carries an OptionsSearch under
     * "options_search" when the picked item is non-null.
     */
    public static final int CODE_RESULT_CITY = 1001;
    /**
     * Result code for a hot-city pick; the Intent carries the HotCity under KEY_HOT_CITY.
     */
    public static final int CODE_RESULT_CITY_HOT = 1008;
    private SearchCityAdapter mSearchCityAdapter;
    private OptionsSearch mOptionsSearch;
    public static final String KEY_HOT_CITY = "hot_city";

    /**
     * 搜索自动结果数据
     */
    private List<AutoCompleteCity> mAutoCompleteCityList = new ArrayList<>();

    @Override
    protected LifePresenter initPresenter() {
        return new SearchCityPresenter(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // The caller's search options are read from the "options_search" extra, the same key used
        // when an autocomplete pick is returned.
        mOptionsSearch = (OptionsSearch) getIntent().getSerializableExtra("options_search");
        if (mOptionsSearch != null) {
            mCurrentCity = mOptionsSearch.getCity();
        }
        // Both requests start before the hot-city adapter is built below. obtainHotCitiesBack
        // notifies mHotCityAdapter, so its reply has to arrive after this method returns.
        mPresenter.obtainSearchHistories();
        mPresenter.obtainHotCities();


        // The adapter is built once and bound to mHotCityList, which later replies refill;
        // initEvent relies on it being set here.
        if (mHotCityAdapter == null) {
            mHotCityAdapter = new HotCityAdapter(this, mHotCityList, mCurrentCity);
            gridView.setAdapter(mHotCityAdapter);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public void bindData() {
    }


    /**
     * tvCancel closes the screen without setting a result. tvHistoryDelete only asks the
     * presenter, and the list is hidden only when deleteSearchHistoriesBack is called on success.
     */
    @OnClick({R.id.tvCancel, R.id.tvHistoryDelete})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
               finish();
                break;
            case R.id.tvHistoryDelete:
                mPresenter.deleteSearchHistories();
                break;
        }
    }

    @Override
    public void request() {
    }

    @Override
    public void initEvent() {
        etSearchContent.addTextChangedListener(this);
        // mHotCityAdapter is non-null here only because initData created it, so initData has to
        // run before this method.
        mHotCityAdapter.setOnHotCitySelectListener(new HotCityAdapter.OnHotCitySelectListener() {
            @Override
            public void onSelect(HotCity hotCity) {
                Intent intent = new Intent();
                intent.putExtra(KEY_HOT_CITY, hotCity);
                setResult(CODE_RESULT_CITY_HOT, intent);
                finish();
            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes input of only spaces count as empty; for "  ab " the request is sent for
        // "ab".
        String keyword = s.toString().trim();
        doSearchQuery(keyword);
    }


    /**
     * 最终查询方法
     *
     * @param keyword
     */
    private void doSearchQuery(String keyword) {

        // An empty keyword only hides the list. mAutoCompleteCityList keeps its old entries, which
        // show again when typing resumes, until a new non-empty reply replaces them.
        if (TextUtils.isEmpty(keyword)) {
            recyclerView.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter and its listener are set up on the first non-empty keyword, before the
            // request, because cityAutoCompleteBack notifies mSearchCityAdapter.
            if (mSearchCityAdapter == null) {
                mSearchCityAdapter = new SearchCityAdapter(this, mAutoCompleteCityList);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mSearchCityAdapter);
                mSearchCityAdapter.setOnItemSelectListener(new SearchCityAdapter.OnItemSelectListener() {
                    @Override
                    public void onSelect(AutoCompleteCity data) {
                        Intent intent = new Intent();
                        // A fresh OptionsSearch holds only the picked item's main text and place
                        // id; no field of the incoming mOptionsSearch is carried over.
                        OptionsSearch optionsSearch = new OptionsSearch();
                        if (data != null) {
                            optionsSearch.setCity(data.getMain_text());
                            optionsSearch.setCityPlaceId(data.getPlace_id());
                            intent.putExtra("options_search", optionsSearch);
                        }
                        // A null item still returns CODE_RESULT_CITY, but without the
                        // "options_search" extra.
                        setResult(CODE_RESULT_CITY, intent);
                        finish();

                    }
                });

            }
            // Sent on every edit that leaves non-empty text, with a null language.
            mPresenter.cityInputAutoComplete(keyword, null);

        }
    }


    @Override
    public void obtianSearchHistoresBace(List<SearchHistory> searchHistory) {
        // A null or empty reply changes nothing, so a history section that is already shown stays
        // visible.
        if (searchHistory != null && searchHistory.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
            if (mSearchHistoryAdapter == null) {
                mSearchHistoryList = new ArrayList<>();
                mSearchHistoryList.addAll(searchHistory);
                mSearchHistoryAdapter = new SearchHistoryAdapter(this, mSearchHistoryList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                // History entries are laid out in one horizontally scrolling row.
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerViewHistory.setLayoutManager(linearLayoutManager);
                recyclerViewHistory.setAdapter(mSearchHistoryAdapter);
            } else {
                mSearchHistoryList.clear();
                mSearchHistoryList.addAll(searchHistory);
                mSearchHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteSearchHistoriesBack() {
        // Uses the list and adapter that a non-empty history reply created. The section is hidden
        // only after the delete request succeeds.
        mSearchHistoryList.clear();
        mSearchHistoryAdapter.notifyDataSetChanged();
        rlHistory.setVisibility(View.GONE);
    }

    @Override
    public void obtainHotCitiesBack(List<HotCity> list) {
        // Replaces the grid contents in place; the list object has to stay the one given to
        // HotCityAdapter.
        mHotCityList.clear();
        mHotCityList.addAll(list);
        mHotCityAdapter.notifyDataSetChanged();
    }


    /**
     * 获取POI搜索结果，包括searchInCity，searchNearby，searchInBound返回的搜索结果
     *
     * @param result
     */
    @Override
    public void onGetPoiResult(PoiResult result) {

    }

    /**
     * 获取POI详情搜索结果，得到searchPoiDetail返回的搜索结果
     *
     * @param poiDetailResult
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    /**
     * 获取POI详情搜索结果，得到searchPoiDetail返回的搜索结果
     *
     * @param poiDetailSearchResult
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    @Override
    public void cityAutoCompleteBack(List<AutoCompleteCity> list) {
        // A null or empty reply keeps the previous suggestions. Otherwise the list is replaced
        // wholesale, so the reply handled last decides what is shown.
        if (list != null && list.size() > 0) {
            mAutoCompleteCityList.clear();
            mAutoCompleteCityList.addAll(list);
            mSearchCityAdapter.notifyDataSetChanged();
        }

    }
}
