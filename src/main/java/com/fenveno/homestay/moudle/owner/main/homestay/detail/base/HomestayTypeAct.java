/*
 * Lets an owner pick one whole-rental property type for either a homestay or a building, and save
 * it. The intent extra "from_room_type" chooses the mode: 1000 reads and saves a HomestayInfo, and
 * 1001 does the same for a Buildding. In both modes property_entire is seeded as the preselected
 * id. The presenter fetches the options, which arrive in obtianHomestayPropertiesBack and refill a
 * list shared with the adapter. The adapter's save callback updates property_entire and enables
 * the button, and saving shows a loading state that the success or failure callbacks end.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayTypeAdapter;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayProperty;
import com.fenveno.homestay.bean.owner.HomestayType;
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

public class HomestayTypeAct extends BaseActivity<HomestayBasePresenter> implements HomestayBaseView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter, so it is refilled in place rather than replaced;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<HomestayProperty> mHomestayPropertyEntireList = new ArrayList<>();
    private String[] mHomeTypeArray;
    private HomestayTypeAdapter mHomestayTypeAdapter;
    private List<HomestayType> mHomestayTypeList;
    /**
     * Id of the chosen property, where 0 means none, both when the source object has no value and
     * before any tap; the adapter callback overwrites it and the save click sends it.
     */
    private int property_entire;
    /**
     * Mode code from the intent: 1000 edits a homestay and 1001 a building; any other value loads
     * neither object and leaves property_entire at 0.
     */
    private int mFromCode;
    private Buildding mBuildding;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    private HomestayInfo mHomestayInfo;

    public HomestayTypeAct() {
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayBasePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.edit_room_type_rentway));
        // A missing extra defaults to 1000, so a plain launch is treated as homestay editing and
        // expects "homestay_info".
        mFromCode = getIntent().getIntExtra("from_room_type", 1000);
        if (mFromCode == 1000) {
            mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
            // The getter returns a boxed value, so it is null-checked before unboxing; a homestay
            // with no type set gives 0 and nothing is preselected.
            if (mHomestayInfo != null && mHomestayInfo.getProperty_entire() != null) {
                property_entire = mHomestayInfo.getProperty_entire();
            } else {
                property_entire = 0;
            }
        } else if (mFromCode == 1001) {
            mBuildding = (Buildding) getIntent().getSerializableExtra("buildding_info");
            if (mBuildding != null && mBuildding.getProperty_entire() != null) {
                property_entire = mBuildding.getProperty_entire();
            } else {
                property_entire = 0;
            }
        }
        // Options arrive later in obtianHomestayPropertiesBack; refreshData runs now so the empty
        // list is attached and the adapter exists before initEvent uses it.
        mPresenter.obtainHomestayProperties();
        refreshData();
    }

    /**
     * Creates the adapter on the first call, handing it the shared list and the current
     * property_entire as its initial selection; later calls only redraw after the list was
     * refilled. property_entire must be set before the first call, because it is passed in only at
     * creation.
     */
    private void refreshData() {
        if (mHomestayTypeAdapter == null) {
            mHomestayTypeAdapter = new HomestayTypeAdapter(this, mHomestayPropertyEntireList, property_entire);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mHomestayTypeAdapter);
        } else {
            mHomestayTypeAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                // The spinner stays until modifyHomstaySuccess, modifyBuilddingSuccess or
                // modifyFailed calls loadingComplete.
                tvSave.showLoading();
                if (mFromCode == 1000) {
                    // A fresh object holding only the id and the chosen type is sent, not the
                    // homestay passed in, and Gson turns it into the JSON body.
                    HomestayInfo homestayInfo = new HomestayInfo();
                    homestayInfo.setId(mHomestayInfo.getId());
                    homestayInfo.setProperty_entire(property_entire);
                    String json = new Gson().toJson(homestayInfo);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    // The page id is matched in modifyHomstaySuccess to decide whether to close
                    // the screen.
                    mPresenter.modifyHomestay(HomestayBasePresenter.PAGE_TYPE, mHomestayInfo.getId() + "", body);
                } else if (mFromCode == 1001) {
                    // Same pattern for a building: a new Buildding with only the id and the chosen
                    // type goes to the presenter, and the answer comes back through
                    // modifyBuilddingSuccess.
                    Buildding buildding = new Buildding();
                    buildding.setId(mBuildding.getId());
                    buildding.setProperty_entire(property_entire);
                    mPresenter.createOrModifyBuildding(buildding);
                }
                break;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_type;
    }

    @Override
    public void initEvent() {
        // Needs the adapter built in initData, because before that mHomestayTypeAdapter is null;
        // each selection stores the picked id and turns the save button on.
        mHomestayTypeAdapter.setOnDataChangeListener(new HomestayTypeAdapter.OnDataChangeListener() {
            @Override
            public void save(int id) {
                property_entire = id;
                tvSave.setEnabled(true);
            }
        });
    }

    @Override
    public void request() {
    }

    @Override
    public void bindData() {
        // Reattaches the layout manager and the adapter created in refreshData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mHomestayTypeAdapter);
    }

    /**
     * The parameter shadows the field, hence this.mHomestayInfo. Loading always ends, but the
     * screen closes only when actionCode matches PAGE_TYPE, the code sent from the save click.
     */
    @Override
    public void modifyHomstaySuccess(int actionCode, HomestayInfo mHomestayInfo) {
        tvSave.loadingComplete();
        if (HomestayBasePresenter.PAGE_TYPE == actionCode) {
            this.mHomestayInfo = mHomestayInfo;
            finish();
        }
    }

    @Override
    public void obtianHomestayPropertiesBack(RoomAllProperty roomAllProperty) {
        if (roomAllProperty != null) {
            mHomestayPropertyEntireList.clear();
            mHomestayPropertyEntireList.addAll(roomAllProperty.getEntire());
            refreshData();
        }
    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {
        tvSave.loadingComplete();
        mBuildding = buildding;
        finish();
    }

    @Override
    public void modifyFailed() {
        tvSave.loadingComplete();
    }
}
