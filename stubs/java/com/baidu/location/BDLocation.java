// Stand-in for the Baidu Location SDK's BDLocation: the fix a LocationClient reports, with the
// city, street and nearby places looked up in the stand-ins' place list (standin.PlaceTable).
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private String city;
    private String street;
    private String streetNumber;
    private List<Poi> poiList;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    void setAddress(String city, String street, String streetNumber) {
        this.city = city;
        this.street = street;
        this.streetNumber = streetNumber;
    }

    void setPoiList(ArrayList<Poi> poiList) {
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    /** The same list on every call, or null when the places were not asked for. */
    public List<Poi> getPoiList() {
        return poiList;
    }
}
