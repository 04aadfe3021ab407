/*
 * Lets an owner pick how a listing is rented and saves that choice. initData reads the listing and
 * an entire-property id from the intent, then asks the presenter for all property options.
 * obtianHomestayPropertiesBack uses the matching entire-property entry to build a blacklist of
 * rental ways, preselects the current one and fills the adapter. A pick in the adapter updates
 * property_rental and enables or disables save. Saving sends a partial listing as JSON through
 * modifyHomestay, and the screen closes only when the PAGE_RENT response comes back.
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
import com.fenveno.homestay.adapter.HomestayRentWayAdapter;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayProperty;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 房源出租方式
 */
public class RentWayAct extends BaseActivity<HomestayBasePresenter> implements HomestayBaseView {

    /**
     * Intent extra key for the id of the listing's entire-property type. When the extra is absent
     * the id is -1, which matches no entry, so no rental way is blocked.
     */
    public static final String KEY_BUILDDING_PROPERTY_ENTIRE = "buildding_property_entire";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;

    private String mHomestayId;
    private HomestayInfo mHomestayInfo;
    /**
     * Id of the chosen rental way. It starts from the listing's stored value and is replaced each
     * time the adapter reports a pick.
     */
    private int property_rental;

    private List<HomestayProperty> mHomestayPropertyList;
    private HomestayRentWayAdapter homestayRentWayAdapter;
    private int mBuilddingPropertyEntire;

    public RentWayAct() {
        mHomestayPropertyList = new ArrayList<>();
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayBasePresenter(this);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View v) {
        int id = v.getId();
        if (id == R.id.imgTitleClose) {
            finish();
        } else if (id == R.id.tvSave) {
            tvSave.showLoading();
            // Only the id, rental way, building id and label are copied onto this fresh object;
            // nothing else from the listing is put into it.
            HomestayInfo homestayInfo = new HomestayInfo();
            homestayInfo.setId(mHomestayInfo.getId());
            homestayInfo.setProperty_rental(property_rental);
            //带上其他数据
            homestayInfo.setBuilding_id(mHomestayInfo.getBuilding_id());
            homestayInfo.setLabel(mHomestayInfo.getLabel());

            Gson gson = new Gson();
            String jsonStr = gson.toJson(homestayInfo);
            RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
            // The page id marks this edit so that modifyHomstaySuccess only closes the screen
            // for its own response.
            mPresenter.modifyHomestay(HomestayBasePresenter.PAGE_RENT, mHomestayId, jsonBody);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_rent_way;
    }

    @Override
    public void request() {
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setText("房源出租方式");
        mBuilddingPropertyEntire = getIntent().getIntExtra(KEY_BUILDDING_PROPERTY_ENTIRE, -1);
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        mHomestayId = mHomestayInfo.getId() + "";
        // Falls back to 0 when the listing has no rental way stored, so an option starts selected
        // only if its id is 0.
        property_rental = mHomestayInfo != null && mHomestayInfo.getProperty_rental() != null ? mHomestayInfo.getProperty_rental() : 0;
        //获取房源属性，用于屏蔽出租方式
        mPresenter.obtainHomestayProperties();
        //初始化列表
        homestayRentWayAdapter = new HomestayRentWayAdapter(this, mHomestayPropertyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homestayRentWayAdapter);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void initEvent() {
        homestayRentWayAdapter.setOnDataChangeListener(new HomestayRentWayAdapter.OnDataChangeListener() {
            @Override
            public void save(Boolean enable, int selectPos) {
                // Reads the picked option's id by position from mHomestayPropertyList, so that
                // list must hold the adapter's rows in the same order.
                property_rental = mHomestayPropertyList.get(selectPos).getId();
                tvSave.setEnabled(enable);
            }
        });
    }


    @Override
    public void modifyHomstaySuccess(int requestCode, HomestayInfo homestayInfo) {
        tvSave.loadingComplete();
        // Other page ids share this callback; only PAGE_RENT belongs to this screen.
        if (requestCode == HomestayBasePresenter.PAGE_RENT) {
            mHomestayInfo = homestayInfo;
            finish();
        }
    }

    @Override
    public void obtianHomestayPropertiesBack(RoomAllProperty roomAllProperty) {
        if (roomAllProperty != null) {
            List<Integer> blacklist = null;
            // Scans every entire-property entry. For an entry whose id matches the intent value,
            // the layout's second element (index 1) becomes the blacklist, and if several match
            // the last one wins. A null layout or one with fewer than two elements leaves the
            // blacklist null.
            for (HomestayProperty homestayProperty : roomAllProperty.getEntire()) {
                if (homestayProperty.getId() == mBuilddingPropertyEntire) {
                    if (homestayProperty.getLayout() != null) {
                        //屏蔽租房方式
                        if (homestayProperty.getLayout().size() > 1) {
                            blacklist = homestayProperty.getLayout().get(1);
                        }
                    }
                }
            }

            //默认选中
            for (HomestayProperty homestayProperty : roomAllProperty.getRental()) {
                // Marks each rental option whose id equals property_rental, so the saved choice
                // shows as selected.
                if (homestayProperty.getId() == property_rental) {
                    homestayProperty.setSelect(true);
                }
            }
            // The blacklist handed over here is null when no entire-property entry matched.
            homestayRentWayAdapter.refreshData(roomAllProperty.getRental(), blacklist);
        }
    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {

    }

    @Override
    public void modifyFailed() {
        // Stops the spinner so save can be pressed again after a failed request.
        tvSave.loadingComplete();
    }
}
