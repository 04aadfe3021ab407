/*
 * One resident's health report, with the house, profile name and phone account it belongs to.
 * Every nested bean is Serializable as well. The class needs this so the whole report can go into
 * an Intent; a non-serializable member would make that fail with NotSerializableException.
 */
package com.fenveno.homestay.bean.community;

import java.io.Serializable;

/**
 * One health report of a resident. symptom is a comma separated list; is_hubei is 1, 0 or -1.
 */
public class HealthResident implements Serializable {

    private HouseBean house;
    private UserMaterialBean user_material;
    private UserBean user;
    /**
     * Body temperature as a double, for example 37.5.
     */
    private double temperature;
    /**
     * For example, "fever,cough" holds two symptoms; split it on the comma to list them.
     */
    private String symptom;
    private int is_hubei;
    private String remark;

    public HouseBean getHouse() {
        return house;
    }

    public UserMaterialBean getUser_material() {
        return user_material;
    }

    public UserBean getUser() {
        return user;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getSymptom() {
        return symptom;
    }

    public int getIs_hubei() {
        return is_hubei;
    }

    public String getRemark() {
        return remark;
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

    public static class UserBean implements Serializable {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
