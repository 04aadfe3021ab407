/*
 * Shows epidemic places near the device on a Baidu map. initData starts a one-shot location
 * request; when a fix arrives, the listener zooms and centres the map on it, installs a marker
 * click handler and asks the presenter for nearby places using the fix's latitude and longitude as
 * strings. The presenter's callback stores the places and draws one marker per place, titled with
 * its address, and tapping a marker shows that title in an info window. The MapView follows the
 * activity's resume, pause and destroy.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic.near;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.EpidemicMap;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近疫情事件
 */
public class EpidemicMapNearAct extends BaseActivity<EpidemicMapNearPresenter> implements EpidemicMapNearView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.mapView)
    MapView mBaiduMapView;

    /**
     * Holds the markers from the latest draw; clearing this list does not take their overlays off
     * the map.
     */
    private List<Marker> mMarkerList = new ArrayList<>();

    private List<EpidemicMap> mEpidemicList = new ArrayList<>();

    /**
     * Icon for every marker; it is set in initData, so it exists before any data callback draws
     * markers.
     */
    private BitmapDescriptor mBitmapDescriptor;// 覆盖物
    private InfoWindow mInfoWindow;// 信息窗口
    /**
     * One view reused for every info window; each marker tap replaces its text.
     */
    private TextView tvAddress;

    @Override
    protected LifePresenter initPresenter() {
        return new EpidemicMapNearPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("疫情场所");
        // 获取当前位置信息
        locationNear();
        // 初始化mark
        mBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ob_epidemic_marker);
        // The layout's root must be a TextView or this cast throws.
        tvAddress = (TextView) LayoutInflater.from(this).inflate(R.layout.ob_epidemic_map_windwinfo, null);


    }

    @OnClick({ R.id.imgTitleClose })
    public void onViewOnClick(View view) {
        if (view.getId() == R.id.imgTitleClose) {
            finish();
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_epidemic_map_near;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the activity's lifecycle so the map resumes drawing with the screen.
        mBaiduMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBaiduMapView != null) {
            mBaiduMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBaiduMapView != null) {
            mBaiduMapView.onDestroy();
        }
    }

    private void locationNear() {
        // The client lives only in this local variable; results come back through the registered
        // listener.
        LocationClient locationClient = new LocationClient(this);
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置请求间隔时间
        option.setScanSpan(1000);
        //需要地址信息
        option.setIsNeedAddress(true);
        //如只定位一次即结束
        option.setOnceLocation(true);
        option.setIsNeedLocationPoiList(true);

        locationClient.setLocOption(option);
        //注册LocationListener监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
        //开始定位
        locationClient.start();
    }

    @Override
    public void obatinNerEpidemicBack(List<EpidemicMap> epidemicMaps) {
        mEpidemicList.clear();
        mEpidemicList.addAll(epidemicMaps);
        refrshMarkers(epidemicMaps);
    }

    /**
     * 定位实现监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            initBaiduMapView(location);

            ((EpidemicMapNearPresenter) mPresenter).obtainNearEpidemic(location.getLatitude() + "", location.getLongitude() + "");

        }
    }


    private void initBaiduMapView(BDLocation location) {
        BaiduMapOptions baiduMapOptions = new BaiduMapOptions();
        baiduMapOptions.rotateGesturesEnabled(false);
        baiduMapOptions.mapType(BaiduMap.MAP_TYPE_NORMAL);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(14.0f);

        mBaiduMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        setBaiduMapCenter(new LatLng(location.getLatitude(), location.getLongitude()));

        mBaiduMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                checkMarker(marker);
                return false;
            }
        });

    }

    // 显示窗口
    private void checkMarker(Marker marker) {
        Log.i("EpidemicMapNear","checkMarker");
        // 获取marker信息
        EpidemicMap epidemicMap = mEpidemicList.get(0);
        // The title was set in refrshMarkers to the place's address.
        tvAddress.setText(marker.getTitle());
        // The third argument is a vertical offset, in pixels, from the marker's position.
        mInfoWindow = new InfoWindow(tvAddress, marker.getPosition(), -47);
        mBaiduMapView.getMap().showInfoWindow(mInfoWindow);
    }
    /**
     * 描绘标记
     */
    private void refrshMarkers(List<EpidemicMap> epidemicMaps) {
        mMarkerList.clear();
        // A null or empty list draws nothing, though mMarkerList is still cleared above.
        if (epidemicMaps != null && epidemicMaps.size() > 0) {
            for (EpidemicMap epidemicMap : epidemicMaps) {
                LatLng ll = new LatLng(epidemicMap.getLat(), epidemicMap.getLng());
                CoordinateConverter converter = new CoordinateConverter();
                // The converter treats each place's coordinates as CoordType.COMMON and turns them
                // into Baidu coordinates, so getLat and getLng must be in that source system or
                // markers land offset.
                converter.from(CoordinateConverter.CoordType.COMMON);
                converter.coord(ll);
                LatLng descLatLng = converter.convert();

                MarkerOptions options = new MarkerOptions()
                        .position(descLatLng)
                        .icon(mBitmapDescriptor)
                        .draggable(true)
                        .flat(true)
                        .alpha(1.0f);

                // The cast holds because the options are MarkerOptions, so the overlay added is a
                // Marker.
                Marker marker = (Marker) mBaiduMapView.getMap().addOverlay(options);
                marker.setTitle(epidemicMap.getAddress());

                mMarkerList.add(marker);

            }
        }

    }

    /**
     * 设置中心点
     */
    private void setBaiduMapCenter(LatLng latLng) {
        // Skips centring if the map view field has already been cleared.
        if (mBaiduMapView != null) {
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMapView.getMap().setMapStatus(mMapStatusUpdate);
        }
    }

}
