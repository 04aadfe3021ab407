/*
 * Immutable description of one navigation choice: which installed map app to launch and the
 * destination it receives. Every value is set once in the constructor and only read afterwards.
 */
package com.fenveno.homestay.bean;

/**
 * An installed map app offered for navigation to a place.
 */
public class MapPackageInfo {

    private String appName;
    private String packageName;
    /**
     * Coordinates are kept as the caller's text and are not parsed here.
     */
    private String lat;
    private String lng;
    private String address;

    public MapPackageInfo(String appName, String packageName, String lat, String lng, String address) {
        this.appName = appName;
        this.packageName = packageName;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }
}
