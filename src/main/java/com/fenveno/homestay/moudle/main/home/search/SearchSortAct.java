/*
 * Screen that picks one sort order for a search and hands it back to the caller. initData reads an
 * OptionsSearch from the "options_search" extra, or makes a new one, and lists the sort options in
 * a SearchSortAdapter given the current sort. The adapter's select callback writes the chosen
 * position and label straight into that object. Confirm returns the object with RESULT_CODE_SORT,
 * clear sets the sort to -1, and close finishes without setting a result.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchSortAdapter;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

/**
 * 搜索排序页面
 */
public class SearchSortAct extends BaseActivity {
    /**
     * 当Back时,返回数据
     */
    public static final int RESULT_CODE_SORT = 1006;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SearchSortAdapter mSearchSortAdapter;
    private OptionsSearch mOptionsSearch;
    /**
     * 搜索参数传递
     */
    public static final String KEY_SEARCH_SORT = "search_sort";

    @Override
    public void initData(Bundle savedInstanceState) {
        mOptionsSearch = (OptionsSearch) getIntent().getSerializableExtra("options_search");
        if (mOptionsSearch == null) {
            mOptionsSearch = new OptionsSearch();
        }
        // The adapter receives the current sort value from the incoming options.
        mSearchSortAdapter = new SearchSortAdapter(this, mOptionsSearch.getSort());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSearchSortAdapter);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvClear, R.id.lbSure})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                // Leaves without calling setResult, so the caller gets no OptionsSearch back.
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
            case R.id.lbSure:
                Intent intent = new Intent();
                intent.putExtra("options_search", mOptionsSearch);
                setResult(RESULT_CODE_SORT, intent);
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
            case R.id.tvClear:
                // Both the object and the adapter are set to -1, so the saved value and the list
                // stay in agreement.
                mOptionsSearch.setSort(-1);
                mSearchSortAdapter.setSort(-1);
                break;
        }
    }

    @Override
    public void initEvent() {
        mSearchSortAdapter.setOnSelectListener(new SearchSortAdapter.OnSelectListener() {
            @Override
            public void selectNum(int position, String sortStr) {
                // The row position itself becomes the sort value, for example the third row stores
                // 2.
                mOptionsSearch.setSort(position);
                mOptionsSearch.setSortStr(sortStr);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_sort;
    }

    @Override
    public void request() {

    }

    /**
     * No presenter is created; the screen works only on its options object.
     */
    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void bindData() {

    }
}
