package com.fenveno.homestay.bean.community;

import java.io.Serializable;

/**
 * A demand raised by a resident; passed whole to the result screen.
 */
public class ResidentDemand implements Serializable {

    private int id;
    private String description;
    private HouseBean house;
    private UserMaterialBean user_material;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public HouseBean getHouse() {
        return house;
    }

    public UserMaterialBean getUser_material() {
        return user_material;
    }

    public static class HouseBean implements Serializable {

        private String building;
        private String house;

        public String getBuilding() {
            return building;
        }

        public String getHouse() {
            return house;
        }
    }

    public static class UserMaterialBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
