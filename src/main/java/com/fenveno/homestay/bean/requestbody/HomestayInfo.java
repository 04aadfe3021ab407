/*
 * Holds a single listing's editable data and derives its completion state from that data. Because
 * every value is a reference type, null marks a value as untouched and stays distinct from 0 or an
 * empty list. The small checks each test one field, and the section checks combine them:
 * isBaseFinish needs type, rent way and layout, isSetSource needs text, address and photos, and
 * isSetCheckIn needs rules and times. RoomsBean and BedsBean hold the layout counts, and
 * BedsBean.getBedsCount feeds both isAddRoomBeds and isSetHomstayModel.
 */
package com.fenveno.homestay.bean.requestbody;

import com.fenveno.homestay.bean.homestay.CalendarBean;
import com.fenveno.homestay.bean.homestay.RulesBean;
import java.io.Serializable;
import java.util.List;

/**
 * A single listing as the landlord fills it in. Editors send a new HomestayInfo holding the id and only
 * the values they change, so every value is boxed and unset ones are left out of the JSON. The isSet /
 * isAdd methods tell which sections are complete.
 */
public class HomestayInfo implements Serializable {

    /**
     * Integer rather than int, so an object made with HomestayInfo() has a null id.
     */
    private Integer id;
    /**
     * Read-only here: with no setStatus, status keeps whatever value the object was given.
     */
    private Integer status;
    private Integer building_id;
    private String label;
    private String title;
    private String summary;
    /**
     * Null and an empty list both fail isAddSourcePhoto; the list reference is stored and returned
     * as given, not copied.
     */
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
    /**
     * Only nullness matters to isSetHomestayType and isSetRentWay, so any value, 0 included,
     * counts as chosen.
     */
    private Integer property_entire;
    private Integer property_rental;
    /**
     * Must be above zero to count, so a capacity of 0 or below leaves isSetPeopleCapacity false.
     */
    private Integer person_capacity;
    private Integer area;
    /**
     * A null rooms object makes every room check false before any nested count is read.
     */
    private RoomsBean rooms;
    /**
     * Null beds fails isAddRoomBeds without calling getBedsCount.
     */
    private BedsBean beds;
    /**
     * Plain strings, unlike the AmenitiesBean list in HomestayInfoResult; isAmenitiesFinish only
     * checks that the list is non-empty.
     */
    private List<String> amenities;
    /**
     * Any non-null RulesBean satisfies isAddCheckinRule, whatever its content.
     */
    private RulesBean rules;
    /**
     * The times are free text; neither their format nor their order is checked.
     */
    private String checkintime;
    private String checkouttime;
    private Integer price;
    /**
     * pre_price and extra_fee are carried, but none of the checks here reads them.
     */
    private Integer pre_price;
    private Integer extra_fee;
    /**
     * A non-empty list is enough for isSetCalendar; the status of each day is not looked at.
     */
    private List<CalendarBean> calendars;

    /**
     * Leaves every field null, so every check starts out false.
     */
    public HomestayInfo() {
    }

    /**
     * The int is boxed into id, and every other field stays null, so id is the only value present
     * on the object.
     */
    public HomestayInfo(int id) {
        this.id = id;
    }

    public boolean isSetHomestayType() {
        return property_entire != null;
    }

    public boolean isSetRentWay() {
        return property_rental != null;
    }

    public boolean isSetPeopleCapacity() {
        // The null test comes first, so the > 0 comparison never unboxes null.
        return person_capacity != null && person_capacity > 0;
    }

    /**
     * Reads the nested fields directly; null rooms or a null count means unset, while a count of 0
     * counts as set, e.g. bedroom 0 gives true.
     */
    public boolean isSetRoomNum() {
        return rooms != null && rooms.bedroom != null;
    }

    public boolean isSetRoomHall() {
        return rooms != null && rooms.hall != null;
    }

    public boolean isSetRoomToilet() {
        return rooms != null && rooms.toilet != null;
    }

    public boolean isSetRoomKitchen() {
        return rooms != null && rooms.kitchen != null;
    }

    /**
     * An area of 0 or below is unset; e.g. area 45 returns true.
     */
    public boolean isSetRoomArea() {
        return area != null && area > 0;
    }

    /**
     * Delegates to getBedsCount, so beds with every count null or 0 fail, while a single crib of 1
     * passes.
     */
    public boolean isAddRoomBeds() {
        return beds != null && beds.getBedsCount() > 0;
    }

    /**
     * The layout section is complete once capacity, area and at least one bed are set, the same rule
     * the layout editor applies before it lets the user save.
     */
    public boolean isSetHomstayModel() {
        // Evaluates left to right with short-circuit, e.g. capacity 4, area 0 and three beds stops
        // at isSetRoomArea and returns false.
        return isSetPeopleCapacity() && isSetRoomArea() && isAddRoomBeds();
    }

    /**
     * Basic information: building type, rent way and layout.
     */
    public boolean isBaseFinish() {
        // All three must hold, e.g. a type and a layout without a rent way give false; room counts
        // such as bedroom and toilet are not part of this test.
        return isSetHomestayType() && isSetRentWay() && isSetHomstayModel();
    }

    /**
     * Only the address line is tested, so province, city, housenum or the coordinates may be null
     * and it still counts.
     */
    public boolean isAddSourceAddress() {
        return !isEmpty(address);
    }

    public boolean isAddSourcePhoto() {
        // size() runs only after the null test, so a null list is never touched.
        return photos != null && photos.size() > 0;
    }

    /**
     * Listing information: name, introduction, address and photos.
     */
    public boolean isSetSource() {
        // Title and summary must both hold non-blank text, so a summary of spaces alone keeps the
        // section incomplete.
        return !isEmpty(title) && !isEmpty(summary) && isAddSourceAddress() && isAddSourcePhoto();
    }

    /**
     * One selected amenity string is enough; duplicates and blank strings are not filtered out.
     */
    public boolean isAmenitiesFinish() {
        return amenities != null && amenities.size() > 0;
    }

    public boolean isAddCheckinRule() {
        return rules != null;
    }

    /**
     * Both strings are needed, so a check-in time without a check-out time returns false.
     */
    public boolean isSetCheckInTime() {
        return !isEmpty(checkintime) && !isEmpty(checkouttime);
    }

    /**
     * Check-in information: house rules and check-in/out times.
     */
    public boolean isSetCheckIn() {
        // Both parts must hold, so rules without both times leave check-in incomplete.
        return isAddCheckinRule() && isSetCheckInTime();
    }

    public boolean isSetPrice() {
        // A price of 0 counts as unset; pre_price and extra_fee have no check of their own here.
        return price != null && price > 0;
    }

    public boolean isSetCalendar() {
        return calendars != null && calendars.size() > 0;
    }

    /**
     * Trims before measuring, so null, "" and "  " are all empty.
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

    public Integer getStatus() {
        return status;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        // Stores the caller's list itself, so later changes to that list show up in photos and in
        // isAddSourcePhoto.
        this.photos = photos;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHousenum() {
        return housenum;
    }

    public void setHousenum(String housenum) {
        this.housenum = housenum;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getProperty_entire() {
        return property_entire;
    }

    public void setProperty_entire(Integer property_entire) {
        this.property_entire = property_entire;
    }

    public Integer getProperty_rental() {
        return property_rental;
    }

    public void setProperty_rental(Integer property_rental) {
        this.property_rental = property_rental;
    }

    public Integer getPerson_capacity() {
        return person_capacity;
    }

    public void setPerson_capacity(Integer person_capacity) {
        this.person_capacity = person_capacity;
    }

    public Integer getArea() {
        return area;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public RoomsBean getRooms() {
        return rooms;
    }

    public void setRooms(RoomsBean rooms) {
        this.rooms = rooms;
    }

    public BedsBean getBeds() {
        return beds;
    }

    public void setBeds(BedsBean beds) {
        this.beds = beds;
    }

    public List<String> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    public RulesBean getRules() {
        return rules;
    }

    public void setRules(RulesBean rules) {
        this.rules = rules;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPre_price() {
        return pre_price;
    }

    public void setPre_price(Integer pre_price) {
        this.pre_price = pre_price;
    }

    public Integer getExtra_fee() {
        return extra_fee;
    }

    public void setExtra_fee(Integer extra_fee) {
        this.extra_fee = extra_fee;
    }

    public List<CalendarBean> getCalendars() {
        return calendars;
    }

    public void setCalendars(List<CalendarBean> calendars) {
        this.calendars = calendars;
    }

    /**
     * Counts of bedrooms, halls, toilets and kitchens, each boxed so the room checks can tell an
     * unset count from 0.
     */
    public static class RoomsBean implements Serializable {

        private Integer bedroom;
        private Integer hall;
        private Integer toilet;
        private Integer kitchen;

        public Integer getBedroom() {
            return bedroom;
        }

        public void setBedroom(Integer bedroom) {
            this.bedroom = bedroom;
        }

        public Integer getHall() {
            return hall;
        }

        public void setHall(Integer hall) {
            this.hall = hall;
        }

        public Integer getToilet() {
            return toilet;
        }

        public void setToilet(Integer toilet) {
            this.toilet = toilet;
        }

        public Integer getKitchen() {
            return kitchen;
        }

        public void setKitchen(Integer kitchen) {
            this.kitchen = kitchen;
        }
    }

    /**
     * Public boxed counts, one per bed type, settable directly or through the setters; a null
     * count is skipped when beds are totalled.
     */
    public static class BedsBean implements Serializable {

        public Integer bigdouble;
        public Integer middledouble;
        public Integer smalldouble;
        public Integer bigsingle;
        public Integer middlesingle;
        public Integer smallsingle;
        public Integer sofabed;
        public Integer floor;
        public Integer bunk;
        public Integer toddler;
        public Integer crib;
        public Integer hammock;
        public Integer airmattress;
        public Integer water;
        public Integer sofa;

        /**
         * All counts start null, so getBedsCount returns 0.
         */
        public BedsBean() {
        }

        /**
         * Takes the counts in the order of the bed type arrays (bigdouble first, sofa last).
         */
        public BedsBean(Integer[] beds) {
            // The index order must match the caller's array: beds needs at least 15 entries or an
            // ArrayIndexOutOfBoundsException is thrown, a null array throws NullPointerException,
            // and entries past index 14 are ignored.
            bigdouble = beds[0];
            middledouble = beds[1];
            smalldouble = beds[2];
            bigsingle = beds[3];
            middlesingle = beds[4];
            smallsingle = beds[5];
            sofabed = beds[6];
            floor = beds[7];
            bunk = beds[8];
            toddler = beds[9];
            crib = beds[10];
            hammock = beds[11];
            airmattress = beds[12];
            water = beds[13];
            sofa = beds[14];
        }

        /**
         * Total number of beds over all types.
         */
        public int getBedsCount() {
            int count = 0;
            // Lists every type in the same order as the array constructor, so a new bed field must
            // be added both here and there to be counted.
            for (Integer c : new Integer[]{bigdouble, middledouble, smalldouble, bigsingle, middlesingle, smallsingle, sofabed, floor, bunk, toddler, crib, hammock, airmattress, water, sofa}) {
                // Skips null and non-positive counts, e.g. bigdouble 2, bunk -1 and sofa 1 give 3
                // rather than 2.
                if (c != null && c > 0) {
                    count += c;
                }
            }
            return count;
        }

        public Integer getBigdouble() {
            return bigdouble;
        }

        public void setBigdouble(Integer bigdouble) {
            this.bigdouble = bigdouble;
        }

        public Integer getMiddledouble() {
            return middledouble;
        }

        public void setMiddledouble(Integer middledouble) {
            this.middledouble = middledouble;
        }

        public Integer getSmalldouble() {
            return smalldouble;
        }

        public void setSmalldouble(Integer smalldouble) {
            this.smalldouble = smalldouble;
        }

        public Integer getBigsingle() {
            return bigsingle;
        }

        public void setBigsingle(Integer bigsingle) {
            this.bigsingle = bigsingle;
        }

        public Integer getMiddlesingle() {
            return middlesingle;
        }

        public void setMiddlesingle(Integer middlesingle) {
            this.middlesingle = middlesingle;
        }

        public Integer getSmallsingle() {
            return smallsingle;
        }

        public void setSmallsingle(Integer smallsingle) {
            this.smallsingle = smallsingle;
        }

        public Integer getSofabed() {
            return sofabed;
        }

        public void setSofabed(Integer sofabed) {
            this.sofabed = sofabed;
        }

        public Integer getFloor() {
            return floor;
        }

        public void setFloor(Integer floor) {
            this.floor = floor;
        }

        public Integer getBunk() {
            return bunk;
        }

        public void setBunk(Integer bunk) {
            this.bunk = bunk;
        }

        public Integer getToddler() {
            return toddler;
        }

        public void setToddler(Integer toddler) {
            this.toddler = toddler;
        }

        public Integer getCrib() {
            return crib;
        }

        public void setCrib(Integer crib) {
            this.crib = crib;
        }

        public Integer getHammock() {
            return hammock;
        }

        public void setHammock(Integer hammock) {
            this.hammock = hammock;
        }

        public Integer getAirmattress() {
            return airmattress;
        }

        public void setAirmattress(Integer airmattress) {
            this.airmattress = airmattress;
        }

        public Integer getWater() {
            return water;
        }

        public void setWater(Integer water) {
            this.water = water;
        }

        public Integer getSofa() {
            return sofa;
        }

        public void setSofa(Integer sofa) {
            this.sofa = sofa;
        }
    }
}
