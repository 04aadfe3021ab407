/*
 * Holds a listing as loaded for editing. It reuses HomestayInfo's nested room and bed types,
 * RulesBean and CalendarBean, while its amenities are full AmenitiesBean objects rather than the
 * strings HomestayInfo carries. Among the content fields only id, building_id and label have
 * setters, so the other values are read and copied out. Each check tests one field: boxed numbers
 * count as set when non-null, and some only when above zero, while strings count only when they
 * hold non-blank text.
 */
package com.fenveno.homestay.bean.owner;

import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import com.fenveno.homestay.bean.homestay.CalendarBean;
import com.fenveno.homestay.bean.homestay.RulesBean;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import java.util.List;

/**
 * A single listing as the landlord edits it (the reply of the listing detail). The isSet / isAdd
 * methods tell which parts have been filled in.
 */
public class HomestayInfoResult {

    /**
     * Boxed, so unlike Buildding's int id it can be null.
     */
    private Integer id;
    private Integer building_id;
    private String label;
    private String title;
    private String summary;
    private List<String> photos;
    private String country;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private String address;
    private String housenum;
    private String lat;
    private String lng;
    private Integer property_entire;
    private Integer property_rental;
    private Integer person_capacity;
    private Integer area;
    private HomestayInfo.RoomsBean rooms;
    private HomestayInfo.BedsBean beds;
    private List<AmenitiesBean> amenities;
    private RulesBean rules;
    private String checkintime;
    private String checkouttime;
    private Integer price;
    private Integer pre_price;
    private Integer extra_fee;
    private List<CalendarBean> calendars;

    public boolean isSetSourceName() {
        return !isEmpty(title);
    }

    public boolean isSetSourceIntroduct() {
        return !isEmpty(summary);
    }

    public boolean isAddSourceAddress() {
        return !isEmpty(address);
    }

    /**
     * Tests only for null, so a type id of 0 still counts as chosen, unlike capacity or area,
     * which must be above zero.
     */
    public boolean isSetHomestayType() {
        return property_entire != null;
    }

    public boolean isSetRentWay() {
        return property_rental != null;
    }

    /**
     * Zero or a negative number counts as unset, e.g. person_capacity 0 returns false.
     */
    public boolean isSetPeopleCapacity() {
        return person_capacity != null && person_capacity > 0;
    }

    /**
     * Goes through the getters of HomestayInfo.RoomsBean; a null bedroom is unset, while bedroom 0
     * counts as set. This class has no hall check.
     */
    public boolean isSetRoomNum() {
        return rooms != null && rooms.getBedroom() != null;
    }

    public boolean isSetRoomToilet() {
        return rooms != null && rooms.getToilet() != null;
    }

    public boolean isSetRoomKitchen() {
        return rooms != null && rooms.getKitchen() != null;
    }

    /**
     * Same zero rule as capacity: an area of 0 or below is unset.
     */
    public boolean isSetRoomArea() {
        return area != null && area > 0;
    }

    /**
     * The layout section is complete once capacity, area and at least one bed are set, the same rule
     * the layout editor applies before it lets the user save.
     */
    public boolean isSetHomstayModel() {
        // Evaluates left to right with short-circuit, so beds are only counted when capacity and
        // area pass, e.g. capacity 2, area 30 and one bigdouble give true, while all bed counts
        // null give 0 and false.
        return isSetPeopleCapacity() && isSetRoomArea() && beds != null && beds.getBedsCount() > 0;
    }

    /**
     * Only a non-empty list is required; the content of each AmenitiesBean is not checked.
     */
    public boolean isAddAmenities() {
        return amenities != null && amenities.size() > 0;
    }

    /**
     * Any non-null RulesBean counts, whatever its content.
     */
    public boolean isAddCheckinRule() {
        return rules != null;
    }

    /**
     * Both times must be non-blank, so one missing time leaves the step unset.
     */
    public boolean isSetCheckInTime() {
        return !isEmpty(checkintime) && !isEmpty(checkouttime);
    }

    /**
     * Price, pre_price and extra_fee count only when above zero, so a price of 0 reads as not set.
     */
    public boolean isSetPrice() {
        return price != null && price > 0;
    }

    public boolean isSetPrePrice() {
        return pre_price != null && pre_price > 0;
    }

    public boolean isSetPreExtraFee() {
        return extra_fee != null && extra_fee > 0;
    }

    /**
     * Null, empty and whitespace-only strings are all empty, e.g. a title of "   " fails
     * isSetSourceName.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(Integer building_id) {
        this.building_id = building_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the list show up
     * in this object.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public String getHousenum() {
        return housenum;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public Integer getProperty_entire() {
        return property_entire;
    }

    public Integer getProperty_rental() {
        return property_rental;
    }

    public Integer getPerson_capacity() {
        return person_capacity;
    }

    public Integer getArea() {
        return area;
    }

    public HomestayInfo.RoomsBean getRooms() {
        return rooms;
    }

    public HomestayInfo.BedsBean getBeds() {
        return beds;
    }

    public List<AmenitiesBean> getAmenities() {
        return amenities;
    }

    public RulesBean getRules() {
        return rules;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getPre_price() {
        return pre_price;
    }

    public Integer getExtra_fee() {
        return extra_fee;
    }

    public List<CalendarBean> getCalendars() {
        return calendars;
    }
}
