/*
 * Shows a Baidu map under a listing-address title and finishes with RESULT_CODE_MODIFY when save
 * is tapped. addMarkersToMap gets the map and registers two callbacks. After the map loads,
 * initOverlay adds a draggable flat marker at the current map center, drawn from an inflated
 * layout. Each time a map status change finishes, the marker held in mMarker plays a bounce built
 * by getTransformationPoint. A null mMarker skips the bounce, and a null mScreenCenterPoint makes
 * getTransformationPoint return null.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayLocationModifyBaiduAct extends BaseActivity {
    /**
     * Same result code value as the AMap screen, so a caller can treat both screens alike.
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
    /**
     * Built when the activity is constructed, from the same marker icon the AMap screen uses.
     */
    private BitmapDescriptor bitmapMarker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_address_location);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the AMap screen, the saved bundle is not passed on to this MapView.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源地址");
        initMapView();
    }

    private void initMapView() {
        addMarkersToMap();// 往地图上添加marker
    }

    private void addMarkersToMap() {
        // mBaiduMap is shared with initOverlay and the status listener.
        mBaiduMap = mapView.getMap();
        // The overlay is added in the load callback, so the center it reads comes from the loaded
        // map.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                initOverlay();
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            /**
             * 地图状态变化中
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            /**
             * 地图状态改变结束
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // No bounce runs until mMarker holds a marker.
                if (mMarker == null) {
                    return;
                }
                mMarker.setAnimation(getTransformationPoint());
                mMarker.startAnimation();
            }

            // The overload that also takes an int is left empty.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
        });
    }


    private void initOverlay() {
        // The marker goes where the camera currently points, which is the center of the map.
        LatLng ll = mBaiduMap.getMapStatus().target;
        View view = View.inflate(getApplicationContext(), R.layout.layout_map_room_price, null);
        // fromView draws the inflated layout into the marker's icon, instead of using
        // bitmapMarker.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);

        MarkerOptions option = new MarkerOptions()
                .position(ll)
                .icon(bitmapDescriptor)
                .draggable(true)
                .flat(true)
                .alpha(1f );
        mBaiduMap.addOverlay(option);
    }



    private Point mScreenCenterPoint;
    private Marker mMarker;
    private BaiduMap mBaiduMap;


    /**
     * 按照百度预设的方式，生成Marker的跳动动画
     *
     * @return Transformation 动画效果对象(平移、缩放、旋转、透明度)
     */

    private Animation getTransformationPoint() {
        // Without a center point there is nothing to animate from, so null is returned.
        if (mScreenCenterPoint == null) {
            return null;
        }
        //创建一个平移效果，N像素 -> N - 100像素
        Point tempPoint = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
        // Goes from the center, up 100 px, and back. For example, a center of (540, 960) passes
        // through (540, 860) and returns to (540, 960), each pass taking 500 ms. RESTART makes the
        // repeat start again from the center.
        Transformation transformation = new Transformation(mScreenCenterPoint, tempPoint, mScreenCenterPoint);
        //动画持续时间
        transformation.setDuration(500);
        //动画重复模式
        transformation.setRepeatMode(Animation.RepeatMode.RESTART);
        //动画重复次数
        transformation.setRepeatCount(1);
        //动画监听
        transformation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationRepeat() {
            }

            @Override
            public void onAnimationEnd() {
            }

            @Override
            public void onAnimationCancel() {
            }
        });
        return transformation;
    }


    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        int id = view.getId();
        if (id == R.id.imgTitleClose) {
            finish();
        } else if (id == R.id.tvSave) {
            Intent data = new Intent();
            // Unlike the AMap screen, the returned intent carries no location, only the result
            // code.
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
        return R.layout.activity_homestay_location_modify_baidu;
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
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Baidu map view's resources along with the activity.
        mapView.onDestroy();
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
