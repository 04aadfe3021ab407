// Stand-in for the Baidu Map SDK's BaiduMapOptions: map settings (the app builds them but never
// hands them to a map).
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    private boolean rotateGesturesEnabled = true;
    private int mapType = BaiduMap.MAP_TYPE_NORMAL;

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public BaiduMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }
}
