/*
 * Lets the user pick a business circle for a search from two linked lists: the left list holds the
 * recommended groups for the city in the incoming OptionsSearch, and the right list holds the
 * items of the chosen group. initData reads the options from the intent, asks the presenter for
 * the groups, and builds both adapters over lists that the activity keeps and refills in place.
 * obtainRecommendLocationBack fills those lists when the data arrives. Each selection is written
 * straight into mOptionsSearch, and the confirm button hands that object back as the result.
 */
package com.fenveno.homestay.moudle.main.home.search.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchLocationLeftAdapter;
import com.fenveno.homestay.adapter.SearchLocationRightAdapter;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.SearchLocation;
import com.fenveno.homestay.bean.user.SearchRecommendLocation;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationAct extends BaseActivity<SearchLocationPresenter> implements SearchLocationView {
    /**
     * Result code passed to setResult with the edited options when the user confirms.
     */
    public static final int RESULT_CODE_LOCATION = 1004;
    @BindView(R.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;

    /**
     * Options received under "options_search", or a fresh instance if none came; every selection
     * changes this object, and it is what confirm returns.
     */
    private OptionsSearch mOptionsSearch;
    private SearchLocationLeftAdapter mSearchLocationLeftAdapter;
    /**
     * Backing list of the left adapter; it is cleared and refilled but never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<SearchRecommendLocation> mSearchRecommendLocationList;// 商圈
    private SearchLocationRightAdapter mSearchLocationRightAdapter;
    /**
     * Backing list of the right adapter; it holds the items of whichever left group is currently
     * shown.
     */
    private List<SearchRecommendLocation.ItemsBean> mSearchRecommendLocationItemList;
    /**
     * Last left group picked; the right-hand listener copies it into the options so that a right
     * pick always carries its group id.
     */
    private String mBusinessCircleLeftId;
    private String mBusinessCircleRightId;
    private String mBusinessCircleName;

    @OnClick({R.id.imgTitleClose, R.id.tvClear, R.id.lbSure})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Finishes without setResult, so the caller gets the default cancelled result and
                // the edited options are not returned.
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
            case R.id.tvClear:
                clearSelect();
                break;
            case R.id.lbSure:
                Intent data = new Intent();
                // Returns the same object the listeners and clearSelect wrote into, including any
                // fields they set to null.
                data.putExtra("options_search", mOptionsSearch);
                setResult(RESULT_CODE_LOCATION, data);
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
        }
    }

    /**
     * Resets sort, the right-hand selection and the business circle ids and name held in
     * mOptionsSearch.
     */
    private void clearSelect() {
        mOptionsSearch.setSort(-1);
        mOptionsSearch.setSortStr(null);
        mOptionsSearch.setBusinessCircleLeftId(null);
        mOptionsSearch.setBusinessCircleRightId(null);
        mOptionsSearch.setBusinessCircleName(null);
        mBusinessCircleName = null;
        // mBusinessCircleLeftId is left as it is, so a right pick made after clearing writes the
        // shown group's id back into the options.
        mSearchLocationRightAdapter.clearSelect();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null when the caller sent no extra; the cast assumes any extra under this key is an
        // OptionsSearch.
        mOptionsSearch = (OptionsSearch) getIntent().getSerializableExtra("options_search");

        if (mOptionsSearch != null) {
            // Groups are requested only when options arrived; a freshly created OptionsSearch
            // loads nothing. Concatenating with "" turns the city into the string id the presenter
            // takes.
            mPresenter.obtainRecommendLocation(mOptionsSearch.getCity() + "");
            // The earlier picks are handed to the adapters below when they are built.
            mBusinessCircleLeftId = mOptionsSearch.getBusinessCircleLeftId();
            mBusinessCircleRightId = mOptionsSearch.getBusinessCircleRightId();
            mBusinessCircleName = mOptionsSearch.getBusinessCircleName();
        } else {
            mOptionsSearch = new OptionsSearch();
        }

        // Builds the adapters and backing lists only once; initEvent and
        // obtainRecommendLocationBack use both adapters, so these must exist before either runs.
        if (mSearchLocationLeftAdapter == null) {
            mSearchRecommendLocationList = new ArrayList<>();
            mSearchLocationLeftAdapter = new SearchLocationLeftAdapter(this, mSearchRecommendLocationList, mBusinessCircleLeftId);
            recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewLeft.setAdapter(mSearchLocationLeftAdapter);

            mSearchRecommendLocationItemList = new ArrayList<>();
            mSearchLocationRightAdapter = new SearchLocationRightAdapter(this, mSearchRecommendLocationItemList, mBusinessCircleRightId);
            recyclerViewRight.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewRight.setAdapter(mSearchLocationRightAdapter);
        }
    }

    @Override
    public void initEvent() {
        mSearchLocationLeftAdapter.setOnItemSelectListener(new SearchLocationLeftAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(int position, String businessCircleLeftId) {
                // Picking a group drops any right-hand pick from the options and reloads the right
                // list with that group's items, looked up by position in
                // mSearchRecommendLocationList.
                mBusinessCircleLeftId = businessCircleLeftId;
                mOptionsSearch.setBusinessCircleLeftId(businessCircleLeftId);
                mOptionsSearch.setBusinessCircleRightId(null);
                mOptionsSearch.setBusinessCircleName(null);
                mSearchRecommendLocationItemList.clear();
                mSearchRecommendLocationItemList.addAll(mSearchRecommendLocationList.get(position).getItems());
                mSearchLocationRightAdapter.notifyDataSetChanged();
            }
        });

        mSearchLocationRightAdapter.setOnItemSelectListener(new SearchLocationRightAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(int position, SearchRecommendLocation.ItemsBean itemsBean) {
                // The left id is written again because clearSelect sets it to null in the options
                // while mBusinessCircleLeftId keeps its value.
                mOptionsSearch.setBusinessCircleLeftId(mBusinessCircleLeftId);
                mOptionsSearch.setBusinessCircleRightId(itemsBean.getId());
                mOptionsSearch.setBusinessCircleName(itemsBean.getName());
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    protected LifePresenter initPresenter() {
        return new SearchLocationPresenter(this);
    }

    @Override
    public void obtianLocationSuccess(List<SearchLocation> locationList) {

    }

    @Override
    public void obtainRecommendLocationBack(List<SearchRecommendLocation> recommendLocationList) {
        // A null list leaves both lists as they are.
        if (recommendLocationList != null) {
            mSearchRecommendLocationList.clear();
            mSearchRecommendLocationList.addAll(recommendLocationList);
            mSearchLocationLeftAdapter.notifyDataSetChanged();

            // The right list defaults to the first group's items; for example, with three groups
            // loaded it shows the items of group 0, and with an empty response both lists end up
            // empty.
            mSearchRecommendLocationItemList.clear();
            if (!mSearchRecommendLocationList.isEmpty()) {
                mSearchRecommendLocationItemList.addAll(mSearchRecommendLocationList.get(0).getItems());
            }
            mSearchLocationRightAdapter.notifyDataSetChanged();
        }
    }
}
