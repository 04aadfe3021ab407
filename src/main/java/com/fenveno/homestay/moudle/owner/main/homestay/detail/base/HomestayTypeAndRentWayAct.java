/*
 * Lets an owner set both a homestay's building type and its rent way on one screen, and save them
 * together. initData reads the "homestay_info" extra to preselect both ids and asks the presenter
 * for the options. It also builds a three-column grid for the types and a horizontal list for the
 * rent ways. When the options arrive they fill two lists. Each selection updates its id, reloads
 * the rent ways using the chosen type's first layout, and enables save only when both ids are
 * non-zero.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayBuilddingTypeAdapter;
import com.fenveno.homestay.adapter.HomestayRentalAdapter;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayProperty;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomestayTypeAndRentWayAct extends BaseActivity<HomestayBasePresenter> implements HomestayBaseView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    private HomestayBuilddingTypeAdapter mHomestayBuilddingTypeAdapter;
    private HomestayRentalAdapter mHomestayRentalAdapter;
    /**
     * Handed to the type adapter by reference, so it is refilled in place and the adapter is then
     * notified.
     */
    private List<HomestayProperty> mBuilddingTypeProperties = new ArrayList<>();
    /**
     * Rent way options, passed to the rental adapter through refreshData each time it is reloaded.
     */
    private List<HomestayProperty> mRentalProperties = new ArrayList<>();
    /**
     * 0 means nothing is chosen for either id, and checkSelect relies on that to keep save
     * disabled.
     */
    private int property_entire = 0;
    private int property_rental = 0;
    @BindView(R.id.recyclerViewType)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerViewRentway)
    RecyclerView recyclerViewRentway;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    private HomestayInfo mHomestayInfo;

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayBasePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.edit_room_type_rentway));
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        if (mHomestayInfo != null) {
            // Stored ids are copied only when the homestay flags them as set; otherwise they stay
            // 0, so an unset value is never preselected.
            if (mHomestayInfo.isSetHomestayType()) {
                property_entire = mHomestayInfo.getProperty_entire();
            }
            if (mHomestayInfo.isSetRentWay()) {
                property_rental = mHomestayInfo.getProperty_rental();
            }
        }
        mPresenter.obtainHomestayProperties();
        // Both adapters are created once, with the preselected ids and still-empty lists; the
        // options fill in later through obtianHomestayPropertiesBack.
        if (mHomestayBuilddingTypeAdapter == null) {
                mHomestayBuilddingTypeAdapter = new HomestayBuilddingTypeAdapter(this, mBuilddingTypeProperties, property_entire);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                recyclerViewType.setLayoutManager(gridLayoutManager);
                recyclerViewType.setAdapter(mHomestayBuilddingTypeAdapter);
        }
        if (mHomestayRentalAdapter == null) {
            // The rental adapter gets no list here, because its data comes only through
            // refreshData.
            mHomestayRentalAdapter = new HomestayRentalAdapter(this, property_rental);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewRentway.setLayoutManager(mLayoutManager);
            recyclerViewRentway.setAdapter(mHomestayRentalAdapter);
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                // Builds a new object holding only the id and the two chosen ids, rather than
                // resending the whole homestay, and tags the request with PAGE_TYPE.
                HomestayInfo homestayInfo = new HomestayInfo();
                homestayInfo.setId(mHomestayInfo.getId());
                homestayInfo.setProperty_entire(property_entire);
                homestayInfo.setProperty_rental(property_rental);
                String json = new Gson().toJson(homestayInfo);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.modifyHomestay(HomestayBasePresenter.PAGE_TYPE, mHomestayInfo.getId()+"", body);
                break;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_type_rentway;
    }

    @Override
    public void initEvent() {
        // Assumes initData has already created both adapters.
        mHomestayBuilddingTypeAdapter.setOnBuilddingTypeListener(new HomestayBuilddingTypeAdapter.OnBuilddingTypeListener() {
            @Override
            public void onSelect(int id) {
                property_entire = id;
                checkSelect();
            }
        });
        mHomestayRentalAdapter.setOnBuilddingTypeListener(new HomestayRentalAdapter.OnRentWayListener() {
            @Override
            public void onSelect(int id) {
                property_rental = id;
                checkSelect();
            }
        });
    }

    /**
     * Finds the type whose id equals property_entire and takes the first entry of its layout, a
     * list of integers, which goes to the rental adapter with the rent way options. If no type
     * matches, or it has no layout, the rent ways are not reloaded. With duplicate ids the last
     * match wins, because the loop never stops early. Example: property_entire 5 with
     * property_rental 0 keeps save disabled until a rent way is picked.
     */
    private void checkSelect() {
        List<Integer> list = null;
        if (mBuilddingTypeProperties.size() > 0) {
            for (HomestayProperty homestayProperty : mBuilddingTypeProperties) {
                if (homestayProperty.getId() == property_entire) {
                    if (homestayProperty.getLayout() != null && homestayProperty.getLayout().size() > 0) {
                        list = homestayProperty.getLayout().get(0);
                    }
                }
            }
        }
        if (list != null) {
            mHomestayRentalAdapter.refreshData(mRentalProperties, list);
        }
        if (property_entire != 0 && property_rental != 0) {
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(false);
        }
    }

    @Override
    public void request() {
    }

    @Override
    public void bindData() {
    }

    @Override
    public void modifyHomstaySuccess(int actionCode, HomestayInfo mHomestayInfo) {
        finish();
    }

    @Override
    public void obtianHomestayPropertiesBack(RoomAllProperty roomAllProperty) {
        if (roomAllProperty.getEntire() != null) {
            mBuilddingTypeProperties.clear();
            mBuilddingTypeProperties.addAll(roomAllProperty.getEntire());
            mHomestayBuilddingTypeAdapter.notifyDataSetChanged();
        }
        if (roomAllProperty.getRental() != null) {
            mRentalProperties.clear();
            mRentalProperties.addAll(roomAllProperty.getRental());
            mHomestayRentalAdapter.refreshData(mRentalProperties, null);
        }
    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {

    }

    @Override
    public void modifyFailed() {

    }
}
