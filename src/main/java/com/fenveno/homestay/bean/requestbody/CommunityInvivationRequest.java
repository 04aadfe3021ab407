/*
 * Write-only body; all three codes are plain ints, so any one left unset stays 0, which matches
 * none of the listed biz_type or role values.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for inviting a person: biz_type 1 community staff (biz_id = community), 2 house member
 * (biz_id = house); role 1 owner, 2 member.
 */
public class CommunityInvivationRequest {

    private int biz_type;
    private int biz_id;
    private int role;
    private String name;
    /**
     * The phone is plain text, with no format check here.
     */
    private String phone;

    public void setBiz_type(int biz_type) {
        this.biz_type = biz_type;
    }

    public void setBiz_id(int biz_id) {
        this.biz_id = biz_id;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
