/*
 * Screen that searches for a community as the user types. Each edit of the search field is trimmed
 * and sent through SearchCommunityPresenter together with the address passed in the starting
 * intent. The returned predictions replace the list shown in the RecyclerView. Selecting a
 * prediction returns it and its secondary text to the caller through setResult with
 * CODE_RESULT_CONTENT, then closes the screen. The adapter is created lazily on the first text
 * change. That change always comes before any result, which matters because queryAutoCompleteBack
 * notifies the adapter.
 */
package com.fenveno.homestay.moudle.outbreak.manager.search;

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

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchContentAdapter;
import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

// 搜索小区
public class SearchCommunitytAct extends BaseActivity<SearchCommunityPresenter> implements SearchCommunityView, TextWatcher {

    /**
     * Extra key with two uses: reading the address the search runs with, and returning the chosen
     * prediction's secondary text in the result intent.
     */
    public static final String KEY_SEARCH_ADDRESS = "search_address";
    public static final String KEY_SEARCH_COMMUNITY = "search_community";
    /**
     * Result code a caller should check in onActivityResult before reading KEY_SEARCH_COMMUNITY
     * and KEY_SEARCH_ADDRESS.
     */
    public static final int CODE_RESULT_CONTENT = 1002;

    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String mSearchAddress; //详细的地址
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps holding the same reference.
     */
    private List<SearchPrediction> mSearchPredictionList = new ArrayList<>();
    private SearchContentAdapter mSearchContentAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_search_community;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SearchCommunityPresenter(this);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSearchAddress = getIntent().getStringExtra(KEY_SEARCH_ADDRESS);
    }

    @Override
    public void initEvent() {
        etSearchContent.addTextChangedListener(this);
    }

    @OnClick({R.id.tvCancel})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means that adding or removing only leading or trailing spaces sends the same
        // query again. An emptied field still sends a query with an empty string.
        String content = s.toString().trim();
        doSearchQuery(content);

    }

    private void doSearchQuery(String content) {
        if (mSearchContentAdapter == null) {
            mSearchContentAdapter = new SearchContentAdapter(this, mSearchPredictionList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mSearchContentAdapter);
            mSearchContentAdapter.setOnItemSelectListener(new SearchContentAdapter.OnItemSelectListener() {
                @Override
                public void onSelect(SearchPrediction info) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_SEARCH_COMMUNITY, info);
                    intent.putExtra(KEY_SEARCH_ADDRESS, info.getSecondary_text());
                    setResult(CODE_RESULT_CONTENT, intent);
                    finish();
                }
            });
        }
        mPresenter.queryAutoComplete(content, mSearchAddress);
    }

    @Override
    public void queryAutoCompleteBack(List<SearchPrediction> info) {
        mSearchPredictionList.clear();
        mSearchPredictionList.addAll(info);
        mSearchContentAdapter.notifyDataSetChanged();
    }
}
