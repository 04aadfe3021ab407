/*
 * Holds the name, tag and icon of one amenity as read-only strings; being Serializable, instances
 * can be written with standard Java serialization.
 */
package com.fenveno.homestay.bean.homestay;

import java.io.Serializable;

/**
 * One amenity of a listing; icon names a drawable (with "-" for "_").
 */
public class AmenitiesBean implements Serializable {

    private String name;
    private String tag;
    private String icon;

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getIcon() {
        return icon;
    }
}
