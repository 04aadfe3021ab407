package com.fenveno.homestay.bean.owner;

import java.util.List;

/**
 * One room of a building group: status 0 unfinished, 2 published; progress in percent. select is view
 * state of the multi-select list.
 */
public class SingleGroupRoom {

    private int id;
    private String title;
    private int status;
    private int progress;
    private List<String> photos;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
