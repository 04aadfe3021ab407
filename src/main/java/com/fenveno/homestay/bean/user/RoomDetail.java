package com.fenveno.homestay.bean.user;

import com.fenveno.homestay.bean.homestay.AmenitiesBean;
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
    private String lat;
    private String lng;
    private int property_entire;
    private int person_capacity;
    private int area;
    private String checkintime;
    private int is_wish;
    private RoomsBean rooms;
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

    public int getIs_wish() {
        return is_wish;
    }

    public void setIs_wish(int is_wish) {
        this.is_wish = is_wish;
    }

    public RoomsBean getRooms() {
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

    public static class RoomsBean implements Serializable {

        private Integer bedroom;
        private Integer hall;
        private Integer toilet;
        private Integer kitchen;

        public Integer getBedroom() {
            return bedroom;
        }

        public Integer getHall() {
            return hall;
        }

        public Integer getToilet() {
            return toilet;
        }

        public Integer getKitchen() {
            return kitchen;
        }
    }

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
         * Total number of beds over all types.
         */
        public int getBedsCount() {
            int count = 0;
            for (Integer c : new Integer[]{bigdouble, middledouble, smalldouble, bigsingle, middlesingle, smallsingle, sofabed, floor, bunk, toddler, crib, hammock, airmattress, water, sofa}) {
                if (c != null && c > 0) {
                    count += c;
                }
            }
            return count;
        }

        public Integer getBigdouble() {
            return bigdouble;
        }

        public Integer getMiddledouble() {
            return middledouble;
        }

        public Integer getSmalldouble() {
            return smalldouble;
        }

        public Integer getBigsingle() {
            return bigsingle;
        }

        public Integer getMiddlesingle() {
            return middlesingle;
        }

        public Integer getSmallsingle() {
            return smallsingle;
        }

        public Integer getSofabed() {
            return sofabed;
        }

        public Integer getFloor() {
            return floor;
        }

        public Integer getBunk() {
            return bunk;
        }

        public Integer getToddler() {
            return toddler;
        }

        public Integer getCrib() {
            return crib;
        }

        public Integer getHammock() {
            return hammock;
        }

        public Integer getAirmattress() {
            return airmattress;
        }

        public Integer getWater() {
            return water;
        }

        public Integer getSofa() {
            return sofa;
        }
    }

    public static class FormRule implements Serializable {

        private String description;

        public String getDescription() {
            return description;
        }
    }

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
