// Stand-in for the Baidu Map SDK's MapView (not served here; it needs a native map engine and
// Baidu's tile servers): a plain View that holds a BaiduMap (markers, overlays, camera) and draws
// nothing.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Frees nothing in this stub; the real MapView releases its native map here.
     */
    public void onDestroy() {
    }
}
