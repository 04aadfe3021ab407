/*
 * Shows the user's last 24 hours of movement on a Baidu map. initData creates the LBSTraceClient
 * that request() later uses. request() reads the entity name from App and asks the trace service
 * for history between now minus 86400 seconds and now. The callback hands the points to
 * showTrack(), which draws a red polyline and centres the map on the last point. The lifecycle
 * overrides forward resume, pause and destroy to the MapView so it follows the activity.
 */
package com.fenveno.homestay.moudle.outbreak.resident.trace;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的轨迹：在百度地图上画出鹰眼轨迹服务记录的本人近 24 小时行动轨迹（实体名由社区首页取得，存于 App）。
 */
public class ResidentTraceAct extends BaseActivity {

    /**
     * 鹰眼轨迹服务ID（百度鹰眼控制台中创建的服务）
     */
    public static final long TRACE_SERVICE_ID = 0L;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Created in initData and used by request(); it is null until initData has run.
     */
    private LBSTraceClient mTraceClient;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_trace;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("我的轨迹");
        // The client is given the application context, not this activity.
        mTraceClient = new LBSTraceClient(getApplicationContext());
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {
        // With no entity name there is nothing to query, so no request is sent and the user only
        // sees the no-track toast.
        String entityName = App.instance.getEntityName();
        if (TextUtils.isEmpty(entityName)) {
            toast("暂无轨迹");
            return;
        }
        // Trace times are in seconds: currentTimeMillis 90,000,500 gives endTime 90,000 and a
        // start of 3,600, which is 86,400 seconds earlier.
        long endTime = System.currentTimeMillis() / 1000;
        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(0, TRACE_SERVICE_ID, entityName);
        historyTrackRequest.setStartTime(endTime - 24 * 60 * 60);
        historyTrackRequest.setEndTime(endTime);
        // The answer arrives later through the listener; any other status shows the service's
        // message and draws nothing.
        mTraceClient.queryHistoryTrack(historyTrackRequest, new OnTrackListener() {
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                // Status 0 is success.
                if (response.getStatus() != 0) {
                    toast(response.getMessage());
                    return;
                }
                showTrack(response.getTrackPoints());
            }
        });
    }

    /**
     * A null list and an empty list both end in the same no-track toast that a missing entity name
     * gives.
     */
    private void showTrack(List<TrackPoint> trackPoints) {
        List<LatLng> points = new ArrayList<>();
        if (trackPoints != null) {
            for (TrackPoint trackPoint : trackPoints) {
                points.add(new LatLng(trackPoint.getLocation().latitude, trackPoint.getLocation().longitude));
            }
        }
        if (points.size() == 0) {
            toast("暂无轨迹");
            return;
        }
        // A line needs two points; a single point only centres the map on it.
        if (points.size() > 1) {
            mapView.getMap().addOverlay(new PolylineOptions().points(points).width(8).color(Color.RED));
        }
        // The map moves to the last point in the list; with three points it centres on
        // points.get(2).
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(points.get(points.size() - 1)));
    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        // Only imgTitleClose is bound to this method, so any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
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
        // The map is released before super.onDestroy(), ahead of the base activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }
}
