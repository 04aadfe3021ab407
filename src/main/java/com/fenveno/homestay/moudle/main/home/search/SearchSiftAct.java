/*
 * Screen that edits the price range and guest count filters of a search and hands them back to the
 * caller. initData reads an OptionsSearch from the "options_search" extra, or makes a new one, and
 * copies its non-null price and person values into the fields. It then pushes those values into
 * the range seek bar and the tag flow layout. Listeners set in initEvent update the fields as the
 * user drags or taps. Confirm writes them back into the same OptionsSearch with a count of active
 * filters and returns it with RESULT_CODE_SIFT, while clear only resets the fields and redraws.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.ScreenUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.widget.RangeSeekBar;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索筛选页面
 */
public class SearchSiftAct extends BaseActivity {

    /**
     * 当Back时,返回数据
     */
    public static final int RESULT_CODE_SIFT = 1005;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rangeSeekBar)
    RangeSeekBar rangeSeekBar;
    /**
     * Guest counts offered as tags: 1 to 9, then 100 (shown as "10人+"), then 0 (shown as "不限"); a
     * tag's position indexes this list.
     */
    private List<Integer> mCheckinNumList;
    /**
     * The defaults 0 and 5000 match the seek bar bounds set in initData; refreshPrice shows min 0
     * with max above 4999 as no price limit.
     */
    private int mMinPrice = 0;
    private int mMaxPrice = 5000;
    /**
     * A value of 0 means no guest count filter, and it matches the last tag in mCheckinNumList.
     */
    private int mPersonNum = 0;
    /**
     * Index of the tag to preselect, updated inside getView whenever a tag's number equals
     * mPersonNum; if none matches it keeps its old value.
     */
    private int mCurrentPosition = 0;
    /**
     * The object received from the caller, changed in place and returned on confirm.
     */
    private OptionsSearch mOptionsSearch;
    /**
     * Built once and reused, so clearSelect rebinds the same adapter instead of creating a new
     * one.
     */
    private TagAdapter mTagAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        mCheckinNumList = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            mCheckinNumList.add(i);
        }
        mCheckinNumList.add(100);
        mCheckinNumList.add(0);

        mOptionsSearch = (OptionsSearch) getIntent().getSerializableExtra("options_search");
        if (mOptionsSearch != null) {
            // Each field keeps its default when the incoming value is null, so a partly filled
            // OptionsSearch overrides only what it carries.
            mMinPrice = mOptionsSearch.getMinPrice() == null ? mMinPrice : mOptionsSearch.getMinPrice();
            mMaxPrice = mOptionsSearch.getMaxPrice() == null ? mMaxPrice : mOptionsSearch.getMaxPrice();
            mPersonNum = mOptionsSearch.getCheckinPersonNum() == null ? mPersonNum : mOptionsSearch.getCheckinPersonNum();
        } else {
            mOptionsSearch = new OptionsSearch();
        }
        tagFlowLayout.setMaxSelectCount(1);
        // The 0 and 5000 bounds must stay in step with the mMaxPrice default and the 4999 checks
        // in refreshPrice and onViewOnClick.
        rangeSeekBar.setRules(0f, 5000f, 10f, 1);
        rangeSeekBar.setValue(mMinPrice, mMaxPrice);
        refreshPrice();
        refreshPersonNum();
    }

    /**
     * Binds the tag adapter to the layout and marks mCurrentPosition as selected; used both at
     * start and after a clear.
     */
    private void refreshPersonNum() {
        if (mTagAdapter == null) {
            mTagAdapter = new TagAdapter<Integer>(mCheckinNumList) {
                @Override
                public View getView(FlowLayout parent, int position, Integer num) {
                    CheckBox tv = (CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_person_num, tagFlowLayout, false);
                    // For example, 0 gives "不限", 100 gives "10人+", and 3 gives "3人".
                    if (num == 0) {
                        tv.setText("不限");
                    } else if (num > 9) {
                        tv.setText("10人+");
                    } else {
                        tv.setText(num + "人");
                    }
                    // For example, mPersonNum 3 sets position 2, and mPersonNum 0 sets position
                    // 10.
                    if (mPersonNum == num) {
                        mCurrentPosition = position;
                    }
                    // Screen width minus five 16dp gaps, divided by 4.5 below, fits about four and
                    // a half tags per row; on a 1080px screen at 3x density: 1080 - 240 = 840, and
                    // 840 / 4.5 ≈ 186px per tag.
                    double padding = ScreenUtil.getScreenWidth() - SizeUtils.dp2px(16f) * 5;
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int)(padding/4.5), SizeUtils.dp2px(32f));
                    params.setMargins(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(8f));
                    tv.setLayoutParams(params);
                    return tv;
                }
            };
        }
        tagFlowLayout.setAdapter(mTagAdapter);
        tagFlowLayout.getAdapter().setSelectedList(mCurrentPosition);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvClear, R.id.lbSure})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
            case R.id.lbSure:
                int siftNum = 0;
                // Price counts as one filter when min is above 0 or max is below 5000 but not 0,
                // so 0–3000 adds 1 and 0–5000 adds 0; a guest count adds one more, for at most 2.
                if (mMinPrice > 0 || (mMaxPrice <= 4999 && mMaxPrice != 0)) {
                    siftNum++;
                }
                if (mPersonNum > 0) {
                    siftNum++;
                }
                Intent intent = new Intent();
                // Written into the received object, so any other fields it carries go back to the
                // caller unchanged.
                mOptionsSearch.setMinPrice(mMinPrice);
                mOptionsSearch.setMaxPrice(mMaxPrice);
                mOptionsSearch.setCheckinPersonNum(mPersonNum);
                mOptionsSearch.setSifiNum(siftNum);
                intent.putExtra("options_search", mOptionsSearch);
                setResult(RESULT_CODE_SIFT, intent);
                finish();
                overridePendingTransition(R.anim.activity_bottom_slient, R.anim.activity_bottom_out);
                break;
            case R.id.tvClear:
                clearSelect();
                break;
        }
    }

    /**
     * Resets both filters to their defaults and redraws without closing; the caller sees the reset
     * only after confirm.
     */
    private void clearSelect() {
        mMinPrice = 0;
        mMaxPrice = 5000;
        rangeSeekBar.setValue(mMinPrice, mMaxPrice);
        refreshPrice();
        mPersonNum = 0;
        refreshPersonNum();
    }

    @Override
    public void initEvent() {
        rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar seekBar, float min, float max) {
                // The float values are truncated by the cast, for example 199.9 becomes 199.
                mMinPrice = (int) min;
                mMaxPrice = (int) max;
                refreshPrice();
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the number at the tapped position, for example position 9 gives 100.
                mPersonNum = mCheckinNumList.get(position);
                return false;
            }
        });
    }

    /**
     * Three cases: 0–5000 shows "不限", 200–5000 shows "¥200-不限", and 200–800 or 0–800 show both
     * ends such as "¥200-¥800".
     */
    private void refreshPrice() {
        //不限
        if (mMinPrice == 0 && (mMaxPrice > 4999 || mMaxPrice == 0)) {
            tvPrice.setText("不限");
            tvPrice.setTextColor(ResourceUtil.getResourceColor(R.color.text_97));
            //大于指定值
        } else if (mMinPrice > 0 && mMaxPrice > 4999) {
            tvPrice.setText("¥" + mMinPrice + "-不限");
            tvPrice.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        } else {
            tvPrice.setText("¥" + mMinPrice + "-¥" + mMaxPrice);
            tvPrice.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_sift;
    }

    @Override
    public void request() {

    }

    /**
     * No presenter is created; the screen works only on its local fields.
     */
    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void bindData() {

    }
}
