/*
 * Read-only review entry for a profile page.
 */
package com.fenveno.homestay.bean;

/**
 * A review shown in a personal profile: the reviewer, the text, the rating (out of 50) and the date.
 */
public class PersonalCenterEvaluate {

    private String name;
    private String avatar;
    private String comment;
    /**
     * Ten per star, so 45 means four and a half stars and 50 is the top score.
     */
    private int rating;
    /**
     * Kept as the int the reply gives; no conversion happens here.
     */
    private int created_at;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public int getRating() {
        return rating;
    }

    public int getCreated_at() {
        return created_at;
    }
}
