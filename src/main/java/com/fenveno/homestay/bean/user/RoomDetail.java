/*
 * Describes a room as a guest sees it: listing text, photos, location, capacity and check times,
 * plus nested beds, amenities, formatted rules and host. Every field is read-only except the wish
 * flag, and the nested FormRule and HostBean types implement Serializable alongside it.
 */
package com.fenveno.homestay.bean.user;

import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A room as a guest sees it; is_wish 1 when the user has collected it.
 */
public class RoomDetail implements Serializable {

    private int id;
    private String title;
    private String summary;
    private List<String> photos;
    private String address;
    /**
     * Latitude and longitude are kept as text, not numbers, so any numeric use needs a parse, and
     * that parse fails on a blank value.
     */
    private String lat;
    private String lng;
    private int property_entire;
    private int person_capacity;
    private int area;
    private String checkintime;
    private String checkouttime;
    private int is_wish;
    private HomestayInfo.RoomsBean rooms;
    private BedsBean beds;
    private List<AmenitiesBean> amenities;
    private List<FormRule> formatted_rules;
    private HostBean host;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getProperty_entire() {
        return property_entire;
    }

    public int getPerson_capacity() {
        return person_capacity;
    }

    public int getArea() {
        return area;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public int getIs_wish() {
        return is_wish;
    }

    /**
     * This is the class's one setter, so the collected state can change in place, for example from
     * 0 to 1, without building a new RoomDetail.
     */
    public void setIs_wish(int is_wish) {
        this.is_wish = is_wish;
    }

    public HomestayInfo.RoomsBean getRooms() {
        return rooms;
    }

    public BedsBean getBeds() {
        return beds;
    }

    public List<AmenitiesBean> getAmenities() {
        return amenities;
    }

    public List<FormRule> getFormatted_rules() {
        return formatted_rules;
    }

    public HostBean getHost() {
        return host;
    }

    /**
     * Adds no members to HomestayInfo.BedsBean; it only gives this view its own nested type for
     * the beds field.
     */
    public static class BedsBean extends HomestayInfo.BedsBean {
    }

    /**
     * One house rule already formatted for display; only its description text is carried.
     */
    public static class FormRule implements Serializable {

        private String description;

        public String getDescription() {
            return description;
        }
    }

    /**
     * The room's host as a guest sees them, with id, name, avatar and introduction, all read-only.
     */
    public static class HostBean implements Serializable {

        private int id;
        private String name;
        private String avatar;
        private String introduction;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
