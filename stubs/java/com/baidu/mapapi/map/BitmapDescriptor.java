// Stand-in for the Baidu Map SDK's BitmapDescriptor: a marker image, kept as the view or drawable
// resource it was made from (nothing is drawn).
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final View view;
    final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }
}
