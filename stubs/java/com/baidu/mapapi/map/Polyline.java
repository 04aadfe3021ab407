// Stand-in for the Baidu Map SDK's Polyline: a line overlay through its points; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends Overlay {
    private final List<LatLng> points;
    private final int width;
    private final int color;

    Polyline(String id, List<LatLng> points, int width, int color) {
        super(id);
        this.points = new ArrayList<>(points);
        this.width = width;
        this.color = color;
    }
}
