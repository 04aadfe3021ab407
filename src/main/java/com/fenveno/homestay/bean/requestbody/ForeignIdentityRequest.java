/*
 * Write-only body of four strings; sex and birth are plain text, so their format is left to the
 * caller.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for a passport identity check.
 */
public class ForeignIdentityRequest {

    private String name;
    private String number;
    private String sex;
    private String birth;

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }
}
