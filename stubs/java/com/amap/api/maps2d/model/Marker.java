// Stand-in for the AMap 2D map SDK's Marker: a point kept on the map (nothing is drawn).
package com.amap.api.maps2d.model;

public class Marker {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
