/*
 * Holds one stay review in both directions: it is read from the server through getters and filled
 * through setters (comments, labels, photos, role, status) before it is sent.
 */
package com.fenveno.homestay.bean;

import java.util.List;

/**
 * A review of a stay. role 1 guest (comment on the room, comment1 on the landlord), 2 landlord;
 * ratings are out of 50 (ten per star).
 */
public class EvaluateOrder {

    /**
     * Integer rather than int, so a review with no overall rating stays null instead of reading as
     * 0; check it before unboxing.
     */
    private Integer rating;
    private String comment;
    private String comment1;
    private List<LabelsBean> labels;
    private List<String> photos;
    /**
     * role and status have setters but no getters, so this class only ever writes them.
     */
    private int role;
    private int status;

    public Integer getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment1() {
        return comment1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One rated aspect of the stay on the same scale, so four stars is stored with setRating(40).
     */
    public static class LabelsBean {

        private String name;
        private int rating;

        public String getName() {
            return name;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }
    }
}
