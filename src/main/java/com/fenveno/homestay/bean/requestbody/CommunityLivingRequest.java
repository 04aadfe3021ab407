/*
 * Request body with one int is_living flag, which is 0 when never set.
 */
package com.fenveno.homestay.bean.requestbody;

public class CommunityLivingRequest {

    int is_living;

    public int getIs_living() {
        return is_living;
    }

    public void setIs_living(int is_living) {
        this.is_living = is_living;
    }

}
