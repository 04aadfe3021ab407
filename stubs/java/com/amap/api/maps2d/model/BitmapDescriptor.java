// Stand-in for the AMap 2D map SDK's BitmapDescriptor: a marker image (a bitmap, or the default
// marker of a hue); nothing is drawn.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
