/*
 * Searches for address suggestions as the user types and returns the chosen one to the screen that
 * started this activity. Each non-empty change to etSearch sends an asynchronous Inputtips query
 * limited to one city. onGetInputtips fills mTipList, which the adapter displays. Picking a tip
 * sets it under KEY_ADDRESS_TIP with HomestayAddressAddAct.RESULT_CODE_SEARCH and finishes the
 * activity. An optional HomestayAddress passed as "key_address_edit" supplies the query city from
 * its adcode and prefills the search text.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayAddressSearchAdapter;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源地址搜索结果
 */
public class HomestayAddressSearchtAct extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener {

    /**
     * Result extra key under which the chosen Tip is returned.
     */
    public static final String KEY_ADDRESS_TIP = "address_tip";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    private HomestayAddressSearchAdapter mHomestayAddressSearchAdapter;
    /**
     * Fallback query city. afterTextChanged uses it only while mHomestayAddress is null.
     */
    private String city = "深圳";
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged is enough to refresh
     * the list.
     */
    private List<Tip> mTipList = new ArrayList<>();
    /**
     * Address being edited, read from "key_address_edit". It is null for a fresh search and
     * decides both the query city and the prefilled text.
     */
    private HomestayAddress mHomestayAddress;

    @Override
    protected LifePresenter initPresenter() {
        // There is no presenter; this screen queries the tips service directly.
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_address_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("地址搜索");
        mHomestayAddressSearchAdapter = new HomestayAddressSearchAdapter(this, mTipList);

        mHomestayAddress = (HomestayAddress) getIntent().getSerializableExtra("key_address_edit");
        Log.i("homestay_dev", "address=" + new Gson().toJson(mHomestayAddress));
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mHomestayAddressSearchAdapter);
    }

    @Override
    public void initEvent() {
        // The watcher is added before the text is prefilled below, so that the prefill itself
        // starts a search.
        etSearch.addTextChangedListener(this);
        mHomestayAddressSearchAdapter.setOnSearchAddressListener(new HomestayAddressSearchAdapter.OnSearchAddressListener() {
            @Override
            public void selectAddress(Tip tip) {
                Intent intent = new Intent();
                intent.putExtra(KEY_ADDRESS_TIP, tip);
                // The result carries the selected Tip under KEY_ADDRESS_TIP back to the screen
                // that started this one.
                setResult(HomestayAddressAddAct.RESULT_CODE_SEARCH, intent);
                finish();
            }
        });
        // Prefilling etSearch triggers afterTextChanged, so a search for the existing address
        // starts as soon as the screen opens.
        if (mHomestayAddress != null) {
            city = mHomestayAddress.getProvince()+mHomestayAddress.getCity();
            if (!TextUtils.isEmpty(mHomestayAddress.getAddress())) {
                etSearch.setText(mHomestayAddress.getAddress());
            }
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.tvCancel, R.id.imgDelete})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvCancel:
                // Cancel empties only the results; the typed text stays.
                mTipList.clear();
                mHomestayAddressSearchAdapter.notifyDataSetChanged();
                break;
            case R.id.imgDelete:
                // Clearing the text runs afterTextChanged with an empty keyword. That hides
                // imgDelete and sends no query, but the old results stay listed.
                etSearch.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed, so input made only of whitespace counts as empty.
        String keyWord = s.toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            imgDelete.setVisibility(View.VISIBLE);
            //第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
            String queryCity = mHomestayAddress != null ? mHomestayAddress.getAdcode() : city;
            InputtipsQuery inputQuery = new InputtipsQuery(keyWord, queryCity);
            inputQuery.setCityLimit(true);//限制在当前城市
            Inputtips inputTips = new Inputtips(this, inputQuery);
            inputTips.setInputtipsListener(this);
            // Each keystroke sends its own request. Every reply replaces the list, so whichever
            // reply arrives last is what is shown.
            inputTips.requestInputtipsAsyn();
        } else {
            imgDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == 1000) {// 正确返回
            // Any other result code is ignored, which leaves the earlier tips on screen.
            mTipList.clear();
            mTipList.addAll(list);
            mHomestayAddressSearchAdapter.notifyDataSetChanged();
        }
    }
}
