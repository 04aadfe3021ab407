/*
 * Holds the owner verification status, 0, 1 or 2 per the sample JSON, behind accessors spelled
 * Vertify.
 */
package com.fenveno.homestay.bean.owner;

public class OwnerIdentifyStatus {

//    {"status":"0","status_intro":"Identity approving"}
//    {"status":"1","status_intro":"Identity approved"}
//    {"status":"2","status_intro":"Identity failed"}

    int VerifyStatus;//0 1 2

    public int getVertifyStatus() {
        return VerifyStatus;
    }

    public void setVertifyStatus(int status) {
        this.VerifyStatus = status;
    }
}
