/*
 * A room card whose read-only fields come from the response. Three further values have setters,
 * which a chat card fills in afterwards.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A room card in lists: business_type 1 single room, 2 building. In a chat card startTime / endTime are
 * the dates asked about and approval tells whether the landlord has approved them.
 */
public class RoomListBean {

    private int id;
    /**
     * Stays 0 when absent, which is neither a single room nor a building.
     */
    private int business_type;
    private String title;
    private String summary;
    private List<String> photos;
    private int price;
    /**
     * Defaults to false, so a card counts as not approved until setApproval(true) is called.
     */
    private boolean approval;
    /**
     * The dates are kept as strings and not checked here, so an end date before the start date is
     * stored as given.
     */
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public int getPrice() {
        return price;
    }

    public boolean getApproval() {
        return approval;
    }

    public void setApproval(boolean approval) {
        this.approval = approval;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
