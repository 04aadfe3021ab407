/*
 * Shows a list of three basic-info entries for a homestay and rebuilds it whenever new
 * HomestayInfo arrives. initData reads the info from the launching intent under "homestay_info",
 * hands the shared route list to the adapter, and calls refreshData. Later, a HomestayInfo
 * received by onEventMainThread replaces the stored info and calls refreshData again. refreshData
 * changes the same list instance the adapter holds and then notifies it, so the adapter is never
 * replaced. Each entry carries a title, a 1 or 0 flag from the matching isSet check, and an Intent
 * that passes the current info to that entry's screen.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class DetailBaseAct extends BaseActivity {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomestayInfo mHomestayInfo;
    private HomestayDetailAdapter mHomestayDetailAdapter;

    /**
     * Keep this as one instance: the adapter is built with this reference, so assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<HomestayDetailRoute> mHomestayDetailRouteList;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("基本信息");
        // refreshData calls methods on this value right away, so the launching intent has to
        // supply it.
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        if (mHomestayDetailRouteList == null) {
            mHomestayDetailRouteList = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHomestayDetailAdapter = new HomestayDetailAdapter(this, mHomestayDetailRouteList);
        recyclerView.setAdapter(mHomestayDetailAdapter);
        refreshData(mHomestayInfo);
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(HomestayInfo homestayInfo) {
        this.mHomestayInfo = homestayInfo;
        refreshData(mHomestayInfo);
    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    private void refreshData(HomestayInfo homestayInfo) {
        // Cleared rather than recreated so the adapter's reference stays valid; without this, each
        // refresh would append three more entries.
        if (mHomestayDetailRouteList != null) {
            mHomestayDetailRouteList.clear();
        }

        Intent intent = new Intent(this, HomestayTypeAct.class);
        intent.putExtra("homestay_info", homestayInfo);
        // The flag is 1 when the value is set and 0 otherwise; for example, info with only the
        // rent way set gives flags 0, 1, 0 for the three entries.
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源类型", homestayInfo.isSetHomestayType() ? 1 : 0, intent));

        Intent intentRentWay = new Intent(this, RentWayAct.class);
        intentRentWay.putExtra("homestay_info", homestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("出租方式", homestayInfo.isSetRentWay() ? 1 : 0, intentRentWay));

        Intent intentModel = new Intent(this, HomestayModelAct.class);
        intentModel.putExtra("homestay_info", homestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源户型", homestayInfo.isSetHomstayModel() ? 1 : 0, intentModel));

        // One notification after all three adds redraws the whole list.
        mHomestayDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_detail_base;
    }
}
