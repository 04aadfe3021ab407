// Stand-in for the Baidu Map SDK's Overlay: an item kept on a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    private final String id;

    Overlay(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
