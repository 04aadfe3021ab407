/*
 * Lists a listing's four editable parts as adapter rows, each row holding the Intent that opens
 * its editor with the current HomestayInfo. refreshData() rebuilds the shared row list in place
 * and notifies the adapter. It runs once with the listing from the intent and again each time a
 * HomestayInfo arrives on EventBus. Each editor is therefore opened with the last listing this
 * screen received.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayDetailAdapter;
import com.fenveno.homestay.bean.owner.HomestayDetailRoute;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 房源信息清单：名称、介绍、地址、照片，每一行打开对应的编辑页（同 DetailBaseAct 的基本信息清单）。
 */
public class HomestaySourceAct extends BaseActivity {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomestayInfo mHomestayInfo;
    private HomestayDetailAdapter mHomestayDetailAdapter;
    /**
     * Owned by this activity and handed to the adapter by reference, so refreshData() must clear
     * and refill this same list rather than replace it.
     */
    private List<HomestayDetailRoute> mHomestayDetailRouteList = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_detail_base;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源信息");
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHomestayDetailAdapter = new HomestayDetailAdapter(this, mHomestayDetailRouteList);
        recyclerView.setAdapter(mHomestayDetailAdapter);
        refreshData(mHomestayInfo);
    }

    /**
     * Enables the base activity's event handling, which onEventMainThread depends on.
     */
    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    /**
     * The editors post the saved HomestayInfo; the rows are rebuilt from it.
     */
    @Subscribe
    public void onEventMainThread(HomestayInfo homestayInfo) {
        // The new object replaces the old one, so the row intents built next carry what the editor
        // saved.
        mHomestayInfo = homestayInfo;
        refreshData(mHomestayInfo);
    }

    private void refreshData(HomestayInfo homestayInfo) {
        // Clearing first keeps the four rows from being added again on every event.
        mHomestayDetailRouteList.clear();

        Intent intentName = new Intent(this, HomestayNameAct.class);
        intentName.putExtra("homestay_info", homestayInfo);
        // The second argument is 1 when that part is filled and 0 when it is not; an empty or null
        // title gives 0.
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源名称", TextUtils.isEmpty(homestayInfo.getTitle()) ? 0 : 1, intentName));

        Intent intentIntroduct = new Intent(this, HomestayIntroductAct.class);
        intentIntroduct.putExtra("homestay_info", homestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源介绍", TextUtils.isEmpty(homestayInfo.getSummary()) ? 0 : 1, intentIntroduct));

        Intent intentAddress = new Intent(this, HomestayAddressAddAct.class);
        intentAddress.putExtra("homestay_info", homestayInfo);
        // A listing with an address opens the editor on it, otherwise a new one is added.
        intentAddress.putExtra(HomestayAddressAddAct.KEY_ADDRESS_CODE, homestayInfo.isAddSourceAddress()
                ? HomestayAddressAddAct.CODE_ADDRESS_EDIT : HomestayAddressAddAct.CODE_ADDRESS_ADD);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源地址", homestayInfo.isAddSourceAddress() ? 1 : 0, intentAddress));

        Intent intentPhoto = new Intent(this, HomestayPhotoAct.class);
        intentPhoto.putExtra("homestay_info", homestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源照片", homestayInfo.isAddSourcePhoto() ? 1 : 0, intentPhoto));

        // One full notify covers the rebuild, since all four rows may change at once.
        mHomestayDetailAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }
}
