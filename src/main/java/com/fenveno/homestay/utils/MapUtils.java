/*
 * Checks whether a map app is installed and hands it a destination to route to. navigate reads
 * latitude, longitude, address and package name from a MapPackageInfo. It builds the URI scheme
 * that the chosen package understands and starts it with an ACTION_VIEW intent bound to that
 * package. The intent can go to that one package only, so isInstalled is the check to run first.
 * The stored Context is used both to query packages and to start the activity.
 */
package com.fenveno.homestay.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.fenveno.homestay.bean.MapPackageInfo;

/**
 * 第三方地图：检测是否安装，并把目的地交给所选地图导航
 */
public class MapUtils {

    private final Context mContext;

    public MapUtils(Context context) {
        mContext = context;
    }

    /**
     * 是否安装了该包名的应用
     */
    public boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not on the device,
            // and that becomes false.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开所选地图，导航到 info 中的坐标和地址
     */
    public void navigate(MapPackageInfo info) {
        String lat = info.getLat();
        String lng = info.getLng();
        // A null address becomes empty, and the address is percent-encoded so spaces or '&' cannot
        // break the query; latitude and longitude go in unencoded, exactly as given.
        String address = Uri.encode(info.getAddress() == null ? "" : info.getAddress());
        String uri;
        // Each known package gets its own route URI. The package name must not be null, because a
        // switch on a null String throws NullPointerException.
        switch (info.getPackageName()) {
            case "com.autonavi.minimap":
                uri = "androidamap://route?sourceApplication=" + mContext.getPackageName()
                        + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + address + "&dev=0&t=0";
                break;
            case "com.baidu.BaiduMap":
                uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + address
                        + "&coord_type=gcj02&mode=driving";
                break;
            case "com.tencent.map":
                uri = "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lng + "&to=" + address;
                break;
            case "com.google.android.apps.maps":
                uri = "google.navigation:q=" + lat + "," + lng;
                break;
            default:
                // Any other package gets a generic geo URI, e.g. lat 30.1, lng 120.2 and address
                // "West Lake" give geo:30.1,120.2?q=30.1,120.2(West%20Lake).
                uri = "geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + address + ")";
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The intent can resolve only to the chosen package; if that package is absent,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(info.getPackageName());
        // Needed when mContext is not an Activity, because starting an activity from another
        // context without a new task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
