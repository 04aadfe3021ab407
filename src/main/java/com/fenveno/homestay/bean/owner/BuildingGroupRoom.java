/*
 * Pairs data from outside (id, name and a room list) with two view flags. Only name, items and the
 * two flags have setters, so a list screen can rename a group, replace its room list and toggle
 * expansion on the same object.
 */
package com.fenveno.homestay.bean.owner;

import java.util.List;

/**
 * A group of rooms of a building with its first rooms (items). open and loadAll are view state: the
 * group is expanded / all its rooms have been fetched.
 */
public class BuildingGroupRoom {

    private int id;
    private String name;
    private List<SingleGroupRoom> items;
    private boolean open;
    private boolean loadAll;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SingleGroupRoom> getItems() {
        return items;
    }

    public void setItems(List<SingleGroupRoom> items) {
        this.items = items;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isLoadAll() {
        return loadAll;
    }

    public void setLoadAll(boolean loadAll) {
        this.loadAll = loadAll;
    }
}
