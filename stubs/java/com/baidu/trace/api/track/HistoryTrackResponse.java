// Stand-in for the Baidu Trace SDK's HistoryTrackResponse: the service's answer (status 0 is success)
// and the track points found.
package com.baidu.trace.api.track;

import java.util.List;

public class HistoryTrackResponse {
    private final int status;
    private final String message;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int status, String message, List<TrackPoint> trackPoints) {
        this.status = status;
        this.message = message;
        this.trackPoints = trackPoints;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }
}
