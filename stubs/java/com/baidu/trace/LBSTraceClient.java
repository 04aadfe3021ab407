// Stand-in for the Baidu Trace (yingyan) SDK's LBSTraceClient (not served here; tracks are gathered
// on a device and kept by Baidu's trace service). It answers the points this stand-in has recorded
// for the entity: none until a run or a test records some through its own static recordTrackPoint.
// Answers are posted on the main looper.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    /** Entity name -> its recorded points as {latitude, longitude, time in seconds}, oldest first. */
    private static final Map<String, List<double[]>> TRACKS = new HashMap<>();

    public LBSTraceClient(Context context) {
    }

    /** Stand-in hook: the entity was at this position at locTime (seconds since the epoch). */
    public static synchronized void recordTrackPoint(String entityName, double latitude, double longitude, long locTime) {
        List<double[]> track = TRACKS.get(entityName);
        if (track == null) {
            track = new ArrayList<>();
            TRACKS.put(entityName, track);
        }
        int i = track.size();
        while (i > 0 && track.get(i - 1)[2] > locTime) {
            i--;
        }
        track.add(i, new double[]{latitude, longitude, locTime});
    }

    /** Stand-in hook: forget every recorded point. */
    public static synchronized void clearTrackPoints() {
        TRACKS.clear();
    }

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
