// Stand-in for the AMap 2D map SDK's MapView (not served here; it needs AMap's tile servers and a
// key): a plain View that holds an AMap (markers, camera, my-location source) and draws nothing.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub; the real MapView must get this call to build its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The map stops its my-location layer, which deactivates the location source. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
