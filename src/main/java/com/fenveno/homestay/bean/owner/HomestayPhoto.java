/*
 * Serializable photo entry. It holds an image string plus two flags: whether the string is a local
 * URL and whether this photo is the cover.
 */
package com.fenveno.homestay.bean.owner;

import java.io.Serializable;

public class HomestayPhoto implements Serializable {

    Boolean isLocalUrl = false;
    String imgStr;
    Boolean isCover = false;

    /**
     * With this constructor, isLocalUrl and isCover both stay false.
     */
    public HomestayPhoto(String imgStr) {
        this.imgStr = imgStr;
    }

    public HomestayPhoto(String imgStr,Boolean isLocalUrl) {
        this.imgStr = imgStr;
        this.isLocalUrl = isLocalUrl;
    }


    public String getImgStr() {
        return imgStr;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public Boolean getCover() {
        return isCover;
    }

    public void setCover(Boolean cover) {
        isCover = cover;
    }

    public Boolean isLocalUrl() {
        return isLocalUrl;
    }

    public void setLocalUrl(Boolean localUrl) {
        isLocalUrl = localUrl;
    }
}
