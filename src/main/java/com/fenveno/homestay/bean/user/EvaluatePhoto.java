/*
 * Pairs an image string with a flag that says whether it is a local URL.
 */
package com.fenveno.homestay.bean.user;

public class EvaluatePhoto {

    String imgStr;
    Boolean isLocalUrl = false;


    public EvaluatePhoto(String imgStr, Boolean isLocalUrl) {
        this.imgStr = imgStr;
        // A null argument replaces the false default, and isLocalUrl() then returns null.
        this.isLocalUrl = isLocalUrl;
    }


    public String getImgStr() {
        return imgStr;
    }

    public Boolean isLocalUrl() {
        return isLocalUrl;
    }

}
