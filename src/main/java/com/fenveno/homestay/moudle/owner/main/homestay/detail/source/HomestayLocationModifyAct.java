/*
 * Lets the user move a draggable AMap marker to change a listing's position, then hands the new
 * point back to the caller. initData reads a LatLonPoint from the intent, and initMapView starts
 * an asynchronous reverse geocode for it and adds the marker. When the geocode answers, the camera
 * zooms to the point and the marker is placed there. Each drag writes the marker position into
 * that same LatLonPoint, and save returns it with RESULT_CODE_MODIFY. The MapView receives the
 * activity's lifecycle calls.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.AMapUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.concurrent.ExecutorService;

public class HomestayLocationModifyAct extends BaseActivity implements AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerDragListener {
    public static final String KEY_PHOTO_EDIT = "key_photo_edit";
    /**
     * Result code that the caller checks. HomestayLocationModifyBaiduAct uses the same value, 108.
     */
    public static final int RESULT_CODE_MODIFY = 108;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.mapView)
    MapView mapView;
    private AMap aMap;
    private Marker regeoMarker;
    private LatLng latlng;
    private GeocodeSearch geocoderSearch;
    /**
     * One key names both the incoming extra and the extra returned on save.
     */
    private static final String KEY_ADDRESS_LOCATION = "key_address_location";
    /**
     * Changed in place by every drag and returned as-is on save.
     */
    private LatLonPoint mLatLonPoint;
    private MarkerOptions markerOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap MapView needs onCreate with the saved bundle, matched by onSaveInstanceState
        // below.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源地址");
        mLatLonPoint = getIntent().getParcelableExtra(KEY_ADDRESS_LOCATION);
        // latlng is set only when the extra is present, and addMarkersToMap uses it as the marker
        // position.
        if (mLatLonPoint != null) {
            latlng = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        }
        initMapView();
    }

    private void initMapView() {
        // Keeps a map already fetched instead of asking the view again.
        if (aMap == null)
            aMap = mapView.getMap();
        aMap.setOnMarkerClickListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The reverse geocode answers later in onRegeocodeSearched, which moves regeoMarker, so
        // the marker is added right after the request is sent.
        getAddress();
        addMarkersToMap();// 往地图上添加marker
    }

    private void addMarkersToMap() {
        // The marker icon is decoded from the mipmap resource each time a marker is added.
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_address_location));
        markerOption = new MarkerOptions()
                .icon(des)
                .position(latlng)
                .draggable(true);
        regeoMarker = aMap.addMarker(markerOption);
        // The drag listener is set after the marker exists; of its three callbacks only
        // onMarkerDrag does any work.
        aMap.setOnMarkerDragListener(this);// 设置marker可拖动

    }


    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        int id = view.getId();
        if (id == R.id.imgTitleClose) {
            finish();
        } else if (id == R.id.tvSave) {
            Intent data = new Intent();
            // Sends back mLatLonPoint as left by the last drag, or the incoming point if no drag
            // happened.
            data.putExtra(KEY_ADDRESS_LOCATION, mLatLonPoint);
            setResult(RESULT_CODE_MODIFY, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_location_modify;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (mExecutorService != null) {
            // shutdownNow interrupts any task still running on the executor, but only if one was
            // created.
            mExecutorService.shutdownNow();
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (aMap != null) {
            jumpPoint(marker);
        }
        // Returning true tells the map the click is handled here, so it only triggers the bounce.
        return true;
    }

    /**
     * Bounces the marker: it starts 100 screen pixels above its real spot and moves back down
     * along a BounceInterpolator curve over 1500 ms. A new frame is posted every 16 ms on the main
     * thread until t reaches 1.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        // A negative y offset moves up on screen. The pixel point is then turned back into a
        // LatLng so the blend below works in map coordinates.
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // elapsed/duration passes 1 after 1500 ms. Once t is 1 or more, no further frame
                // is posted.
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                // A linear blend of the two positions: t=0 gives startLatLng, t=1 gives the true
                // position, and t=0.5 is halfway between them.
                double lng = t * markerLatlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


    public void getAddress() {
        // Asks for the address within a 200 metre radius of mLatLonPoint. The answer arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(mLatLonPoint, 200,
                "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 解析result获取地址描述信息
        if (rCode == 1000) {
            // Only a result code of 1000 with a formatted address moves the view. The address text
            // itself is not shown: the camera moves to mLatLonPoint at zoom 15 and regeoMarker is
            // placed on it.
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        AMapUtil.convertToLatLng(mLatLonPoint), 15));
                regeoMarker.setPosition(AMapUtil.convertToLatLng(mLatLonPoint));
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }


    // 标记拖动事件监听
    @Override
    public void onMarkerDrag(Marker marker) {
        // Runs repeatedly during a drag. Each call shows the position in a toast and copies it
        // into mLatLonPoint, and the save button is enabled after the first movement.
        Toast.show(marker.getPosition().toString());
        latlng = marker.getPosition();
        mLatLonPoint.setLatitude(latlng.latitude);
        mLatLonPoint.setLongitude(latlng.longitude);
        tvSave.setEnabled(true);

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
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

    /**
     * Stays null unless something assigns it; onDestroy checks for that.
     */
    private ExecutorService mExecutorService;



}
