/*
 * Request body holding a single building string; it stays null until the setter is called.
 */
package com.fenveno.homestay.bean.requestbody;

public class AddBuildingRequest {

    String building;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}
