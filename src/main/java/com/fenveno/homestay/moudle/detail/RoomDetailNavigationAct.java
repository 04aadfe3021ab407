/*
 * Shows a listing's address on a map screen and, when the navigation text is tapped, offers a
 * dialog of installed map apps to route there. Coordinates and the address arrive as string extras
 * under the KEY_ADDRESS_* keys. initData reads them and keeps them in fields for the click
 * handler, which passes them to the presenter's checkMaps. The bound MapView has its lifecycle
 * forwarded from the activity's own callbacks.
 */
package com.fenveno.homestay.moudle.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.MapPackageInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.widget.dialog.MapsDialog;

import java.util.List;

public class RoomDetailNavigationAct extends BaseActivity<RoomDetailPresenter> {

    private MapView mMapView = null;
    private String mLat;
    private String mLng;
    private String mAddress;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.llNavigation)
    LinearLayout llNavigation;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvNavigation)
    TextView tvNavigation;

    /**
     * Extra names a caller must use when starting this activity; all three values are read as
     * strings, so coordinates have to be put as strings rather than numbers.
     */
    public static final String KEY_ADDRESS_LAT = "key_lat";
    public static final String KEY_ADDRESS_LNG = "key_lng";
    public static final String KEY_ADDRESS_STR = "key_address";

    public static final int RESULT_CODE_MODIFY = 108;

    /**
     * The presenter gets a null view, so this screen may only call presenter methods that never
     * report to the view, such as checkMaps, and not the loaders whose callbacks go to the view.
     */
    @Override
    protected RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(null);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_room_detail_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源位置");
        String lat = getIntent().getStringExtra(KEY_ADDRESS_LAT);
        String lng = getIntent().getStringExtra(KEY_ADDRESS_LNG);
        String address = getIntent().getStringExtra(KEY_ADDRESS_STR);
        // The raw values are kept even when missing or empty, so checkMaps may receive null or
        // empty strings.
        mLat = lat;
        mLng = lng;
        mAddress = address;
        // The address label is filled only when all three extras are non-empty; otherwise it keeps
        // whatever text the layout gives it.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }
        initMapView();
    }

    @OnClick({R.id.imgTitleClose, R.id.tvNavigation})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvNavigation:
                // Only apps from the presenter's configured list that are installed come back;
                // when none are, no dialog appears and the tap does nothing.
                List<MapPackageInfo> mapPackageInfoList = mPresenter.checkMaps(this, mLat, mLng, mAddress);
                if (mapPackageInfoList != null && mapPackageInfoList.size() > 0) {
                    new MapsDialog(this, mapPackageInfoList).show();
                }
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    private void initMapView() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mapView.onDestroy();
    }
}
