// Stand-in for the Baidu Location SDK's LocationClient (not served here; it needs GPS/Wi-Fi/cell
// positioning and Baidu's servers). It reports the device position set through its own static
// setDeviceLocation (the first place of the stand-ins' place list until a run or a test moves it):
// start() posts one fix to the registered listeners on the main looper, with the city, street and
// nearby places (when the option asks for them) taken from the stand-ins' place list.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceTable;

public class LocationClient {
    private static final double CITY_RADIUS = 50000;
    private static final double NEARBY_RADIUS = 1000;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    /** Stand-in hook: the position this device reports from now on (also used by the Places stand-in). */
    public static void setDeviceLocation(double latitude, double longitude) {
        PlaceTable.setDeviceLocation(new double[]{latitude, longitude});
    }

    /** Stand-in hook: the device has no position again. */
    public static void clearDeviceLocation() {
        PlaceTable.setDeviceLocation(null);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        final double[] position = PlaceTable.deviceLocation();
        // With no position nothing is posted here; the real client reports an error fix.
        if (position == null) {
            return;
        }
        // coorType and scanSpan are ignored here: coordinates go out unconverted, one fix per
        // start, while the real client converts to coorType and repeats every scanSpan
        // milliseconds.
        final BDLocation location = new BDLocation(position[0], position[1]);
        List<PlaceTable.Place> area = PlaceTable.near(position[0], position[1], CITY_RADIUS);
        if (option.isNeedAddress && !area.isEmpty()) {
            PlaceTable.Place nearest = area.get(0);
            boolean onStreet = PlaceTable.distance(position[0], position[1], nearest.lat, nearest.lng) <= NEARBY_RADIUS;
            location.setAddress(nearest.city, onStreet ? nearest.street : null, onStreet ? nearest.streetNumber : null);
        }
        if (option.isNeedLocationPoiList) {
            ArrayList<Poi> pois = new ArrayList<>();
            for (PlaceTable.Place place : PlaceTable.near(position[0], position[1], NEARBY_RADIUS)) {
                pois.add(new Poi(place.name));
            }
            location.setPoiList(pois);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
