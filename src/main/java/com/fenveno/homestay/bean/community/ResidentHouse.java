package com.fenveno.homestay.bean.community;

/**
 * A house the user is registered in; is_living 1 marks the one the user currently lives in.
 */
public class ResidentHouse {

    private int id;
    private int house_id;
    private int is_living;
    private CommunityBean community;
    private HouseBean house;
    private UserMaterialBean user_material;

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public int getIs_living() {
        return is_living;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public HouseBean getHouse() {
        return house;
    }

    public UserMaterialBean getUser_material() {
        return user_material;
    }

    public static class CommunityBean {

        private String name;
        private String city;
        private String address;

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class HouseBean {

        private String building;
        private String house;

        public String getBuilding() {
            return building;
        }

        public String getHouse() {
            return house;
        }
    }

    public static class UserMaterialBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
