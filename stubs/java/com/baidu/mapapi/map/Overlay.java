// Stand-in for the Baidu Map SDK's Overlay: an item kept on a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    private final String id;
    /** The map this overlay is on, until it is removed. */
    BaiduMap map;

    Overlay(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
