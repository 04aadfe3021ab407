/*
 * Reuses HealthResident's nested beans, so the name is at getUser_material().getName() and the
 * phone at getUser().getPhone(). HousePerson inherits both getters.
 */
package com.fenveno.homestay.bean.community;

/**
 * A staff member of a community: profile name and account phone.
 */
public class Employee {

    private HealthResident.UserMaterialBean user_material;
    private HealthResident.UserBean user;

    public HealthResident.UserMaterialBean getUser_material() {
        return user_material;
    }

    public HealthResident.UserBean getUser() {
        return user;
    }
}
