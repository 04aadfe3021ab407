// Stand-in for the Baidu Trace (yingyan) SDK's LatLng (the SDK is not served here): a
// latitude/longitude pair of a track point.
package com.baidu.trace.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
