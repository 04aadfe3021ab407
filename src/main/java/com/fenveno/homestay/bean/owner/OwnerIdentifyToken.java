/*
 * Holds a verification token string behind get and set accessors named VertifyToken.
 */
package com.fenveno.homestay.bean.owner;

public class OwnerIdentifyToken {

    String VerifyToken;

    public String getVertifyToken() {
        return VerifyToken;
    }

    public void setVertifyToken(String token) {
        this.VerifyToken = token;
    }
}
