// Stand-in for the Baidu Trace (yingyan) SDK's LBSTraceClient (not served here; tracks are gathered
// on a device and kept by Baidu's trace service). Once a trace is started and its gathering is on, it
// records the device position that the location stand-in (com.baidu.location) reports, at the SDK's
// default gather interval, as the started entity's track; history queries answer the points recorded
// for the entity. Listeners are not called back. Answers are posted on the main looper.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    /** Entity name -> its recorded points as {latitude, longitude, time in seconds}, oldest first. */
    private static final Map<String, List<double[]>> TRACKS = new HashMap<>();

    /** The SDK's default gather interval. */
    private static final long GATHER_INTERVAL_MILLIS = 5000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Trace trace;
    private boolean gathering;

    public LBSTraceClient(Context context) {
        this.context = context;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
    }

    /** Gathers the device position now and at every interval for the started trace's entity. */
    public void startGather(OnTraceListener listener) {
        if (trace == null || gathering) {
            return;
        }
        gathering = true;
        final LocationClient locationClient = new LocationClient(context);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                recordTrackPoint(trace.getEntityName(), location.getLatitude(), location.getLongitude(),
                        System.currentTimeMillis() / 1000);
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                locationClient.start();
                main.postDelayed(this, GATHER_INTERVAL_MILLIS);
            }
        });
    }

    /** The entity was at this position at locTime (seconds since the epoch). */
    private static synchronized void recordTrackPoint(String entityName, double latitude, double longitude, long locTime) {
        List<double[]> track = TRACKS.get(entityName);
        if (track == null) {
            track = new ArrayList<>();
            TRACKS.put(entityName, track);
        }
        track.add(new double[]{latitude, longitude, locTime});
    }

    /**
     * The request's service id and tag are not compared here: only the entity name and the time
     * span pick the points, and all of them come back in one response, whereas the Trace service
     * pages its history answers.
     */
    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        final List<TrackPoint> points = new ArrayList<>();
        synchronized (LBSTraceClient.class) {
            List<double[]> track = TRACKS.get(request.getEntityName());
            if (track != null) {
                for (double[] point : track) {
                    if (point[2] >= request.getStartTime() && point[2] <= request.getEndTime()) {
                        points.add(new TrackPoint(new LatLng(point[0], point[1])));
                    }
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onHistoryTrackCallback(new HistoryTrackResponse(0, "成功", points));
            }
        });
    }
}
