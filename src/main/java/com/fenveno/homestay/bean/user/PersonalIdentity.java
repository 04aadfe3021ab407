/*
 * Pairs an identity item name with a boxed flag, both set only in the constructor; the flag may be
 * null.
 */
package com.fenveno.homestay.bean.user;

public class PersonalIdentity {
    String identityItemName;
    Boolean isIdetity;


    public PersonalIdentity(String identityItemName, Boolean isIdetity) {
        this.identityItemName = identityItemName;
        this.isIdetity = isIdetity;
    }

    public String getIdentityItemName() {
        return identityItemName;
    }


    public Boolean isIdetity() {
        return isIdetity;
    }
}
