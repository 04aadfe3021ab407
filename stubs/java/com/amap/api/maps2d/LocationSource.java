// Stand-in for the AMap 2D map SDK's LocationSource: what the map activates when its my-location
// layer is switched on, and deactivates when it is switched off.
package com.amap.api.maps2d;

public interface LocationSource {
    /** The map's side of the source (the app only keeps it). */
    interface OnLocationChangedListener {
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
