// Stand-in for the Baidu Map SDK's MapStatus: the camera (centre and zoom) of a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private Float zoom;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** A status with no target keeps the map's centre when it is applied. */
        public MapStatus build() {
            return new MapStatus(null, zoom == null ? Float.NaN : zoom);
        }
    }
}
