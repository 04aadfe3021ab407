/*
 * Holds one gate visitor registration; it has setters but no getters, so callers fill it field by
 * field and nothing in the class reads the values back.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for registering a visitor at a community gate; happen_at is a Unix time in seconds.
 */
public class CheckGuestsRequest {

    private int community_id;
    private String name;
    private String phone;
    private String role;
    private String house;
    /**
     * Seconds fit in an int, but a millisecond timestamp, about 1000 times larger, would overflow
     * it.
     */
    private int happen_at;
    private String remark;

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setHappen_at(int happen_at) {
        this.happen_at = happen_at;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
