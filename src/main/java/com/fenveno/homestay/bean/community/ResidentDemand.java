/*
 * A resident's demand with its text, house and reporter name. It is Serializable together with its
 * nested HouseBean and UserMaterialBean, so it fits whole into an Intent. ResidentSupervise
 * inherits all of this.
 */
package com.fenveno.homestay.bean.community;

import java.io.Serializable;

/**
 * A demand raised by a resident; passed whole to the result screen.
 */
public class ResidentDemand implements Serializable {

    private int id;
    private String description;
    private HealthResident.HouseBean house;
    private HealthResident.UserMaterialBean user_material;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public HealthResident.HouseBean getHouse() {
        return house;
    }

    public HealthResident.UserMaterialBean getUser_material() {
        return user_material;
    }
}
