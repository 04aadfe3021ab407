/*
 * Immutable holder of a single integer role value, read through getRole.
 */
package com.fenveno.homestay.event;

public class RoleChangeEvent {

     int role;

    public RoleChangeEvent(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }
}
