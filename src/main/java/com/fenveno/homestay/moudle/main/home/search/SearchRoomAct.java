/*
 * Runs the room-search results screen. It reads an OptionsSearch from the launching intent and
 * asks the presenter for matching rooms and for the option chips. The rooms are shown in either a
 * list fragment or a map fragment, and the map icon switches between them. Tapping a chip, the
 * city label or the search box opens a picker with request code 100 and the current options.
 * onActivityResult copies back only the fields that picker owns, chosen by result code, and reruns
 * the search. The latest room list is kept here so whichever fragment is shown next can be filled
 * from it.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.SearchRoomOptionsAdapter;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.bean.user.SearchOption;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.bean.user.SearchSift;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.home.search.calendar.SearchCalendarAct;
import com.fenveno.homestay.moudle.main.home.search.city.SearchCityAct;
import com.fenveno.homestay.moudle.main.home.search.content.SearchContentAct;
import com.fenveno.homestay.moudle.main.home.search.location.SearchLocationAct;
import com.fenveno.homestay.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomAct extends BaseActivity<SearchRoomPresenter> implements SearchRoomView {

    @BindView(R.id.tvSearchCity)
    TextView tvSearchCity;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recyclerViewSearchOptions)
    RecyclerView recyclerViewSearchOptions;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.imgMap)
    ImageView imgMap;
    @BindView(R.id.llOptions)
    LinearLayout llOptions;
    private SearchRoomOptionsAdapter mSearchRoomOptionsAdapter;
    /**
     * Shared search criteria: each picker result overwrites a subset of its fields in place, and
     * the whole object is then sent to the presenter again.
     */
    private OptionsSearch mOptionsSearch;//选项参数
    private SearchSift mSearchSift;
    /**
     * This same instance is handed to the options adapter, so searchRoomOptions refills it in
     * place instead of replacing it.
     */
    private List<SearchOption> mSearchOptionList = new ArrayList<>();
    /**
     * True shows the list fragment, false the map fragment; it starts with the list, and
     * setFrameLayouMargin reads this field rather than a parameter.
     */
    private Boolean isShowRoomList = true;

    SearchRoomListFrag mSearchRoomListFrag;
    SearchRoomMapFrag mSearchRoomMapFrag;
    /**
     * Last rows received in searchRoomBack; switchFragment hands them to whichever fragment
     * becomes visible.
     */
    private List<SearchRoom> mSearchRoomList = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_search_room;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SearchRoomPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cast of the Serializable extra under key options_search; searchRoom dereferences it, so
        // the launcher has to supply it.
        mOptionsSearch = (OptionsSearch) getIntent().getSerializableExtra("options_search");


        //选项
        mSearchRoomOptionsAdapter = new SearchRoomOptionsAdapter(this, mSearchOptionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the option chips a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSearchOptions.setLayoutManager(linearLayoutManager);
        recyclerViewSearchOptions.setAdapter(mSearchRoomOptionsAdapter);


        //切换
        switchFragment(isShowRoomList);

        //初始化搜索
        searchRoom();

    }


    /**
     * Swaps the fragment in frameLayout and sets the map icon to the other mode's image. Each
     * fragment is created and added on first use and then kept; on later switches the other one is
     * hidden and this one shown, so neither is rebuilt. After the commit, the new fragment gets
     * mSearchRoomList. Example: the first tap on imgMap, with isShowRoomList now false, creates
     * and adds mSearchRoomMapFrag; the next tap finds mSearchRoomListFrag non-null, hides the map
     * and shows the list.
     */
    private void switchFragment(Boolean isShowRoomList) {
        if (isShowRoomList) {
            imgMap.setImageResource(R.mipmap.ic_search_map);
        } else {
            imgMap.setImageResource(R.mipmap.ic_room_list_search);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isShowRoomList) {
            if (mSearchRoomListFrag == null) {
                mSearchRoomListFrag = new SearchRoomListFrag();
                fragmentTransaction.add(R.id.frameLayout, mSearchRoomListFrag);
            } else {
                fragmentTransaction.hide(mSearchRoomMapFrag);
                fragmentTransaction.show(mSearchRoomListFrag);
            }
            fragmentTransaction.commit();
            mSearchRoomListFrag.refreshData(mSearchRoomList);

        } else {
            if (mSearchRoomMapFrag == null) {
                mSearchRoomMapFrag = new SearchRoomMapFrag();
                fragmentTransaction.add(R.id.frameLayout, mSearchRoomMapFrag);
            } else {
                fragmentTransaction.hide(mSearchRoomListFrag);
                fragmentTransaction.show(mSearchRoomMapFrag);
            }
            fragmentTransaction.commit();
            mSearchRoomMapFrag.refreshData(mSearchRoomList);
        }

        setFrameLayouMargin();
    }

    /**
     * Sets the scroll flags of the options row inside the AppBarLayout from the isShowRoomList
     * field. In map mode the row gets only EXIT_UNTIL_COLLAPSED, which without SCROLL_FLAG_SCROLL
     * leaves it pinned. In list mode, SCROLL plus ENTER_ALWAYS lets it slide away as the list
     * scrolls up and return on any downward scroll.
     */
    private void setFrameLayouMargin() {
        if (!isShowRoomList) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) llOptions.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            // Writing the params back is what makes the AppBarLayout apply the changed flags.
            llOptions.setLayoutParams(layoutParams);
        } else {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) llOptions.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            llOptions.setLayoutParams(layoutParams);
        }
    }


    /**
     * Reruns the search with the current mOptionsSearch. The city label is updated only when a
     * city is set, so an empty city keeps the label's existing text. The presenter is then asked
     * for rooms and for the option chips.
     */
    private void searchRoom() {
        if (!TextUtils.isEmpty(mOptionsSearch.getCity())) {
            tvSearchCity.setText(mOptionsSearch.getCity());
        }
        mPresenter.obtainRooms(mOptionsSearch);
        mPresenter.changeSearchOptions(mOptionsSearch);
    }

    @Override
    public void initEvent() {

        // Chip positions map to pickers by index: 0 SearchCalendarAct, 1 SearchLocationAct, 2
        // SearchSiftAct, 3 SearchSortAct; any other index does nothing. Every picker gets the
        // current options and request code 100, and onActivityResult tells them apart by result
        // code.
        mSearchRoomOptionsAdapter.setOnSearchOptionSelectListener(new SearchRoomOptionsAdapter.OnSearchOptionSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    Intent intent = new Intent(SearchRoomAct.this, SearchCalendarAct.class);
                    intent.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_slient);
                } else if (position == 1) {
                    // SearchLocationAct needs a city, so without one only a toast is shown.
                    if (mOptionsSearch != null && !TextUtils.isEmpty(mOptionsSearch.getCity())) {
                        Intent intent = new Intent(SearchRoomAct.this, SearchLocationAct.class);
                        intent.putExtra("options_search", mOptionsSearch);
                        startActivityForResult(intent, 100);
                        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_slient);
                    } else {
                        Toast.show("请先选择城市");
                    }
                } else if (position == 2) {
                    Intent intent = new Intent(SearchRoomAct.this, SearchSiftAct.class);
                    intent.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_slient);
                } else if (position == 3) {
                    Intent intent = new Intent(SearchRoomAct.this, SearchSortAct.class);
                    intent.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intent, 100);
                    overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_slient);
                }
            }
        });

    }


    @OnClick({R.id.imgBack, R.id.tvSearchContent, R.id.tvDate, R.id.tvAddress, R.id.tvSift, R.id.tvSort, R.id.tvSearchCity, R.id.imgMap})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack: //返回
                finish();
                break;

            case R.id.imgMap: //地图
                // Flip the field first, because setFrameLayouMargin reads the field, not the
                // argument.
                isShowRoomList = !isShowRoomList;
                switchFragment(isShowRoomList);
                break;
            case R.id.tvSearchCity: //选择城市
                Intent intent = new Intent(SearchRoomAct.this, SearchCityAct.class);
                intent.putExtra("options_search", mOptionsSearch);
                startActivityForResult(intent, 100);
                break;

            case R.id.tvSearchContent: //选择搜索词
                // Without a city, the search box opens the city picker instead of the content
                // picker.
                if (mOptionsSearch != null && !TextUtils.isEmpty(mOptionsSearch.getCity())) {
                    Intent intentBusinessCircle = new Intent(SearchRoomAct.this, SearchContentAct.class);
                    intentBusinessCircle.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intentBusinessCircle, 100);
                } else {
                    Intent intentBusinessCircle = new Intent(SearchRoomAct.this, SearchCityAct.class);
                    intentBusinessCircle.putExtra("options_search", mOptionsSearch);
                    startActivityForResult(intentBusinessCircle, 100);
                }
                break;

        }
    }


    @Override
    public void bindData() {


    }

    /**
     * Keeps a copy for later fragment switches and pushes the rows to both fragments. The list
     * fragment exists once initData has run, because initData creates it; the map fragment may not
     * have been opened yet.
     */
    @Override
    public void searchRoomBack(List<SearchRoom> searchRoomList) {
        mSearchRoomList.clear();
        mSearchRoomList.addAll(searchRoomList);

        mSearchRoomListFrag.refreshData(searchRoomList);
        if (mSearchRoomMapFrag != null) {
            mSearchRoomMapFrag.refreshData(searchRoomList);
        }
    }

    @Override
    public void changeCollectStatus(int position, int isWish) {

    }

    @Override
    public void searchRoomOptions(List<SearchOption> searchOptionList) {
        // Cleared and refilled in place because the adapter holds this same list instance.
        mSearchOptionList.clear();
        mSearchOptionList.addAll(searchOptionList);
        mSearchRoomOptionsAdapter.notifyDataSetChanged();
    }


    /**
     * Every picker is launched with request code 100, so the result code alone selects which
     * fields are copied back. Each branch ignores a missing intent or extra, leaves the other
     * criteria untouched and then calls searchRoom. Example: a sort result copies only sort and
     * sortStr, keeping dates, city and filters as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the calendar result; only the check-in and check-out times are taken.
        if (requestCode == 100 && resultCode == 101) {//日期
            if (data != null) {
                OptionsSearch optionsSearchCallback = (OptionsSearch) data.getSerializableExtra("options_search");
                if (optionsSearchCallback != null) {
                    mOptionsSearch.setCheckinTime(optionsSearchCallback.getCheckinTime());
                    mOptionsSearch.setCheckoutTime(optionsSearchCallback.getCheckoutTime());
                    searchRoom();
                }
            }

        } else if (requestCode == 100 && resultCode == SearchCityAct.CODE_RESULT_CITY) {//城市
            if (data != null) {
                OptionsSearch optionsSearchCallback = (OptionsSearch) data.getSerializableExtra("options_search");
                if (optionsSearchCallback != null) {
                    mOptionsSearch.setCity(optionsSearchCallback.getCity());
                    mOptionsSearch.setCityPlaceId(optionsSearchCallback.getCityPlaceId());
                    searchRoom();
                }
            }

        } else if (requestCode == 100 && resultCode == SearchContentAct.CODE_RESULT_CONTENT) {//搜索词
            if (data != null) {
                OptionsSearch optionsSearchCallback = (OptionsSearch) data.getSerializableExtra("options_search");
                if (optionsSearchCallback != null) {
                    // A chosen search term comes with its own coordinates, so all three fields are
                    // copied together.
                    mOptionsSearch.setSearchContent(optionsSearchCallback.getSearchContent());
                    mOptionsSearch.setDetailAddressLng(optionsSearchCallback.getDetailAddressLng());
                    mOptionsSearch.setDetailAddressLat(optionsSearchCallback.getDetailAddressLat());
                    searchRoom();
                }
            }
        } else if (requestCode == 100 && resultCode == SearchLocationAct.RESULT_CODE_LOCATION) {//商圈
            if (data != null) {
                OptionsSearch optionsSearchCallback = (OptionsSearch) data.getSerializableExtra("options_search");
                if (optionsSearchCallback != null) {
                    mOptionsSearch.setBusinessCircleLeftId(optionsSearchCallback.getBusinessCircleLeftId());
                    mOptionsSearch.setBusinessCircleRightId(optionsSearchCallback.getBusinessCircleRightId());
                    mOptionsSearch.setBusinessCircleName(optionsSearchCallback.getBusinessCircleName());
                    searchRoom();
                }
            }
        } else if (requestCode == 100 && resultCode == SearchSiftAct.RESULT_CODE_SIFT) {//筛选
            if (data != null) {
                OptionsSearch optionsSearchCallback = (OptionsSearch) data.getSerializableExtra("options_search");
                if (optionsSearchCallback != null) {
                    mOptionsSearch.setSifiNum(optionsSearchCallback.getSifiNum());
                    mOptionsSearch.setCheckinPersonNum(optionsSearchCallback.getCheckinPersonNum());
                    mOptionsSearch.setMinPrice(optionsSearchCallback.getMinPrice());
                    mOptionsSearch.setMaxPrice(optionsSearchCallback.getMaxPrice());
                    searchRoom();
                }
            }
        } else if (requestCode == 100 && resultCode == SearchSortAct.RESULT_CODE_SORT) {//排序
            if (data != null) {
                OptionsSearch optionsSearchCallback = (OptionsSearch) data.getSerializableExtra("options_search");
                if (optionsSearchCallback != null) {
                    mOptionsSearch.setSort(optionsSearchCallback.getSort());
                    mOptionsSearch.setSortStr(optionsSearchCallback.getSortStr());
                    searchRoom();
                }
            }

        } else if (requestCode == 100 && resultCode == SearchCityAct.CODE_RESULT_CITY_HOT) {//热门城市
            // Hot cities arrive as a HotCity under key hot_city rather than as an OptionsSearch.
            if (data != null) {
                HotCity hotCity = (HotCity) data.getSerializableExtra("hot_city");
                if (hotCity != null) {
                    mOptionsSearch.setCity(hotCity.getMain_text());

                    // Coordinates are stored as strings; when the city has no location, the stored
                    // lat and lng are left as they were.
                    if(hotCity.getLocation() != null){
                        mOptionsSearch.setCityLat("" + hotCity.getLocation().getLat());
                        mOptionsSearch.setCityLng("" + hotCity.getLocation().getLng());
                    }
                    searchRoom();
                }
            }

        } else if (requestCode == 100 && resultCode == SearchContentAct.CODE_RESULT_HOT_RECOMMEND) {//热门推荐
            // A hot recommendation sets the label text and the search term, then searches again.
            if (data != null) {
                HotRecommend hotRecommend = (HotRecommend) data.getSerializableExtra("search_hot_recommend");
                if (hotRecommend != null) {
                   // The label is set here because searchRoom only updates the city label, never
                   // the search box.
                   tvSearchContent.setText(hotRecommend.getName());
                   mOptionsSearch.setSearchContent(hotRecommend.getName());
                   searchRoom();
                }
            }

        }
    }
}
