/*
 * Request body carrying one int status, which reads 0 until the setter assigns another value.
 */
package com.fenveno.homestay.bean.requestbody;

public class AcceptInvitedRequest {

    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
