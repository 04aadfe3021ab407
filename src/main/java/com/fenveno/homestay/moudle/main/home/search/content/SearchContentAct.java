/*
 * Runs a search screen that shows hot recommendations for the passed city, the user's search
 * history, and autocomplete predictions as the user types. initData reads the incoming
 * OptionsSearch and asks SearchContentPresenter for recommendations and history. Each text edit
 * reaches doSearchQuery, which asks the presenter for predictions. The presenter answers through
 * the SearchContentView callbacks, which refill lists the adapters already hold and tell the
 * adapters to redraw. Picking a recommendation ends the screen with result code 1009 carrying the
 * HotRecommend, and picking a prediction ends it with code 1002 carrying a new OptionsSearch.
 */
package com.fenveno.homestay.moudle.main.home.search.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchContentAdapter;
import com.fenveno.homestay.adapter.SearchHistoryAdapter;
import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchContentAct extends BaseActivity<SearchContentPresenter>
        implements SearchContentView, TextWatcher {
    /**
     * Result code sent when a prediction is picked; the result Intent then holds an OptionsSearch
     * under the key options_search.
     */
    public static final int CODE_RESULT_CONTENT = 1002;
    /**
     * Intent extra key under which a tapped HotRecommend is returned together with
     * CODE_RESULT_HOT_RECOMMEND.
     */
    public static final String KEY_SEARCH_HOT_RECOMMEND = "search_hot_recommend";  //热门推荐
    public static final int CODE_RESULT_HOT_RECOMMEND = 1009;
    @BindView(R.id.tvSearchCity)
    TextView tvSearchCity;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlHistory)
    RelativeLayout rlHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.tagFlowLayoutRecommend)
    TagFlowLayout tagFlowLayoutRecommend;
    /**
     * List handed to SearchContentAdapter; queryAutoCompleteBack clears and refills it in place
     * rather than reassigning it.
     */
    private List<SearchPrediction> mSearchPredictionList = new ArrayList<>();
    /**
     * Same pattern for the recommendation tags: handed to the tag adapter in bindData and refilled
     * by obtainHotRecommends.
     */
    private List<HotRecommend> mHotRecommendList = new ArrayList<>();
    /**
     * Options received from the caller; when null, no recommendations are requested and
     * autocomplete is sent a null city.
     */
    private OptionsSearch mOptionsSearch;
    /**
     * Stays null until the first non-empty history result arrives, when it is created together
     * with mSearchHistoryAdapter.
     */
    private List<SearchHistory> mSearchHistoryList;
    private TagAdapter mTagAdapter;
    private SearchContentAdapter mSearchContentAdapter;
    private SearchHistoryAdapter mSearchHistoryAdapter;

    @Override
    protected LifePresenter initPresenter() {
        return new SearchContentPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_content;
    }

    @Override
    public void initData(Bundle bundle) {
        // Null when the caller put no options_search extra; the history request below still runs
        // in that case.
        mOptionsSearch = (OptionsSearch) getIntent().getSerializableExtra("options_search");
        if (mOptionsSearch != null) {
            tvSearchCity.setText(mOptionsSearch.getCity());
            //获取热门推荐
            mPresenter.obtainHotRecommends(mOptionsSearch.getCity());
        }
        //获取搜索记录
        mPresenter.obtainSearchHistories();
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.tvCancel, R.id.tvHistoryDelete})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvHistoryDelete:  //清空记录
                mPresenter.deleteSearchHistories();
                break;
        }
    }

    @Override
    public void initEvent() {
        // The activity is its own watcher, so every edit ends in afterTextChanged.
        etSearchContent.addTextChangedListener(this);
    }

    @Override
    public void bindData() {


        // Built only once, so repeated bindData calls reuse the same adapter over
        // mHotRecommendList.
        if (mTagAdapter == null) {
            mTagAdapter = new TagAdapter<HotRecommend>(mHotRecommendList) {
                @Override
                public View getView(FlowLayout parent, int position, final HotRecommend hotRecommend) {
                    // Inflated with attachToRoot false, so the item gets layout params from the
                    // flow layout without being added to it here.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_recommend,
                            tagFlowLayoutRecommend, false);
                    TextView tvRecommend = view.findViewById(R.id.tvRecommend);
                    tvRecommend.setText(hotRecommend.getName());
                    tvRecommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra(KEY_SEARCH_HOT_RECOMMEND, hotRecommend);
                            // Hands the tapped tag back to the caller as the whole result, then
                            // closes the screen.
                            setResult(CODE_RESULT_HOT_RECOMMEND, intent);
                            finish();
                        }
                    });
                    return view;
                }
            };
        }

        tagFlowLayoutRecommend.setAdapter(mTagAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed so input of only spaces counts as empty: "  " hides the list, while " inn "
        // queries "inn".
        doSearchQuery(s.toString().trim());
    }

    /**
     * Runs on every text change, so each keystroke that leaves non-blank text sends a new
     * autocomplete request.
     */
    private void doSearchQuery(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter, its layout manager and its select listener are set up on the first
            // non-blank query only.
            if (mSearchContentAdapter == null) {
                mSearchContentAdapter = new SearchContentAdapter(this, mSearchPredictionList);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(mSearchContentAdapter);
                mSearchContentAdapter.setOnItemSelectListener(new SearchContentAdapter.OnItemSelectListener() {
                    @Override
                    public void onSelect(SearchPrediction searchPrediction) {

                        // Builds a fresh OptionsSearch instead of editing mOptionsSearch, so only
                        // the search text and, when present, the coordinates are passed back.
                        OptionsSearch optionsSearch = new OptionsSearch();
                        optionsSearch.setSearchContent(searchPrediction.getMain_text());
                        if (searchPrediction.getLocation() != null) {
                            // Coordinates are stored in string form; a prediction without a
                            // location leaves both unset.
                            optionsSearch.setDetailAddressLat(searchPrediction.getLocation().getLat() + "");
                            optionsSearch.setDetailAddressLng(searchPrediction.getLocation().getLng() + "");
                        }
                        Intent intent = new Intent();
                        intent.putExtra("options_search", optionsSearch);
                        setResult(CODE_RESULT_CONTENT, intent);
                        finish();
                    }
                });
            }
            // When the screen opened without options, the city argument is null.
            mPresenter.queryAutoComplete(keyWord, mOptionsSearch != null ? mOptionsSearch.getCity() : null);
        }
    }

    @Override
    public void obtianSearchHistoresBace(List<SearchHistory> searchHistories) {
        // A null or empty result changes nothing, leaving the history row as it was.
        if (searchHistories != null && searchHistories.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
            if (mSearchHistoryAdapter == null) {
                mSearchHistoryList = new ArrayList<>();
                mSearchHistoryList.addAll(searchHistories);
                mSearchHistoryAdapter = new SearchHistoryAdapter(this, mSearchHistoryList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                // History entries are laid out in one horizontal row.
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerViewHistory.setLayoutManager(linearLayoutManager);
                recyclerViewHistory.setAdapter(mSearchHistoryAdapter);
            } else {
                // Later results replace the list contents in place, so the existing adapter keeps
                // working on the same list.
                mSearchHistoryList.clear();
                mSearchHistoryList.addAll(searchHistories);
                mSearchHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteSearchHistoriesBack() {
        // Runs only after the presenter reports a successful delete; it empties the shown list and
        // hides the whole history row.
        mSearchHistoryList.clear();
        mSearchHistoryAdapter.notifyDataSetChanged();
        rlHistory.setVisibility(View.GONE);
    }

    @Override
    public void obtainHotRecommends(List<HotRecommend> hotRecommends) {
        // A null list keeps the current tags; otherwise the contents are replaced and the tag
        // adapter redraws.
        if (hotRecommends != null) {
            mHotRecommendList.clear();
            mHotRecommendList.addAll(hotRecommends);
            mTagAdapter.notifyDataChanged();

        }
    }

    @Override
    public void queryAutoCompleteBack(List<SearchPrediction> searchPredictionList) {
        // Replaces all previous predictions with those from the latest response.
        mSearchPredictionList.clear();
        mSearchPredictionList.addAll(searchPredictionList);
        mSearchContentAdapter.notifyDataSetChanged();
    }
}
