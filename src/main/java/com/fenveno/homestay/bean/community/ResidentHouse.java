/*
 * One house the user is registered in, with its community, the house and the user's name. id is
 * the registration record and house_id is the house, so the two are separate values. community has
 * the same CommunityBean shape as ManagerCommunity's.
 */
package com.fenveno.homestay.bean.community;

/**
 * A house the user is registered in; is_living 1 marks the one the user currently lives in.
 */
public class ResidentHouse {

    private int id;
    private int house_id;
    private int is_living;
    private ManagerCommunity.CommunityBean community;
    private HealthResident.HouseBean house;
    private HealthResident.UserMaterialBean user_material;

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public int getIs_living() {
        return is_living;
    }

    public ManagerCommunity.CommunityBean getCommunity() {
        return community;
    }

    public HealthResident.HouseBean getHouse() {
        return house;
    }

    public HealthResident.UserMaterialBean getUser_material() {
        return user_material;
    }
}
