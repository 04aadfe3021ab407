/*
 * Lists candidate addresses for a homestay and saves the one the user picks as that homestay's
 * address. initData reads the homestay from the "homestay_info" extra and takes its address list
 * from KEY_ADDRESS_LIST. When that list is missing or empty, it asks the presenter with argument
 * 14, and the list is refilled when obtainHomestayAddress is called. Picking an address in the
 * adapter stores it and enables tvSave. Save copies the address into a new HomestayInfo and sends
 * it as JSON through modifyHomestay. The screen closes on modifyHomstaySuccess for this page's
 * request code, or on a HomestayAddressAddSuccess event.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayAddressAdapter;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.event.HomestayAddressAddSuccess;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * 房源地址列表
 */
public class HomestayAddressListAct extends BaseActivity<HomestaySourcePresenter> implements HomestaySourceView {

    /**
     * Extra key for a list of HomestayAddress. When the list is present and non-empty, the
     * presenter is not asked for addresses.
     */
    public static final String KEY_ADDRESS_LIST = "address_list";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomestayAddressAdapter homestayAddressAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<HomestayAddress> mHomestayAddressList = new ArrayList<>();
    private HomestayInfo mHomestayInfo;
    /**
     * String form of the passed homestay's id, handed to modifyHomestay. It stays null when no
     * homestay was passed.
     */
    private String mHomestayId;
    /**
     * Address last picked in the adapter. It is null until the first selection.
     */
    private HomestayAddress mHomestayAddress;

    @Override
    protected LifePresenter initPresenter() {
        return new HomestaySourcePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_address_list;
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源地址");
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        if (mHomestayInfo != null) {
            // Appending an empty string gives the id's string form; for example, an id of 25
            // becomes "25".
            mHomestayId = mHomestayInfo.getId() + "";
        }
        // The adapter is attached before any data arrives, so the later notifyDataSetChanged calls
        // reach it.
        homestayAddressAdapter = new HomestayAddressAdapter(this, mHomestayAddressList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homestayAddressAdapter);

        // This is an unchecked cast of the serialized extra. A null extra falls through to the
        // presenter fetch.
        List<HomestayAddress> homestayAddressList = (List<HomestayAddress>) getIntent().getSerializableExtra(KEY_ADDRESS_LIST);
        if (homestayAddressList == null || homestayAddressList.size() == 0) {
            mPresenter.obtainHomestayAddresses(14);
        } else {
            mHomestayAddressList.clear();
            mHomestayAddressList.addAll(homestayAddressList);
            homestayAddressAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.tvAddressAdd, R.id.tvSave})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvAddressAdd:
                Intent intent = new Intent(this, HomestayAddressAddAct.class);
                // The add screen receives the same homestay, which may be null here.
                intent.putExtra("homestay_info", mHomestayInfo);
                startActivity(intent);
                break;
            case R.id.tvSave:
                // Without a passed-in homestay there is no id to save against, so nothing is sent.
                if (mHomestayInfo == null) {
                    break;
                }
                // The button stays in its loading state until modifyHomstaySuccess calls
                // loadingComplete.
                tvSave.showLoading();
                // Only the id and the address fields are set on this new object. Gson leaves null
                // fields out of its output by default.
                HomestayInfo homestayInfo = new HomestayInfo();
                // mHomestayAddress is used without a null check here, so save needs a selected
                // address.
                homestayInfo.setId(mHomestayInfo.getId());
                homestayInfo.setCountry(mHomestayAddress.getCountry());
                homestayInfo.setProvince(mHomestayAddress.getProvince());
                homestayInfo.setCity(mHomestayAddress.getCity());
                homestayInfo.setDistrict(mHomestayAddress.getDistrict());
                homestayInfo.setAdcode(mHomestayAddress.getAdcode());
                homestayInfo.setAddress(mHomestayAddress.getAddress());
                homestayInfo.setHousenum(mHomestayAddress.getHousenum());
                homestayInfo.setLng(mHomestayAddress.getLng());
                homestayInfo.setLat(mHomestayAddress.getLat());

                String jsonData = new Gson().toJson(homestayInfo);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
                // The page id marks this as the address save; modifyHomstaySuccess closes the
                // screen only for it.
                mPresenter.modifyHomestay(HomestaySourcePresenter.PAGE_SOURCE_ADDRESS_LIST, mHomestayId, requestBody);
                break;
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        // The only place in this class that enables tvSave is a selection made in the adapter.
        homestayAddressAdapter.setOnSelectAddressListener(new HomestayAddressAdapter.OnSelectAddressListener() {
            @Override
            public void selectChange(HomestayAddress homestayAddress) {
                mHomestayAddress = homestayAddress;
                tvSave.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void obtainHomestayAddress(List<HomestayAddress> list) {
        // Replaces the list contents with the presenter's result. An empty result leaves the list
        // blank.
        mHomestayAddressList.clear();
        mHomestayAddressList.addAll(list);
        homestayAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void addAddressToListSuccess() {

    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {

    }

    @Override
    public void modifyHomstaySuccess(int requestCode, HomestayInfo homestayInfo) {
        // Loading stops for every request code, but only the address-list save closes the screen.
        tvSave.loadingComplete();

        if (requestCode == HomestaySourcePresenter.PAGE_SOURCE_ADDRESS_LIST) {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(HomestayAddressAddSuccess msg) {
        finish();
    }
}
