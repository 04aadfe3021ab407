/*
 * Holds one selectable option whose id, name, description, icon and layout come from outside, plus
 * a select flag the view toggles. layout is a list of integer lists returned as is, so reading
 * layout.get(1) requires a non-null layout holding at least two lists.
 */
package com.fenveno.homestay.bean.owner;

import java.util.List;

/**
 * One property option (building type, rent way, ...). For a building type, layout[0] lists the rent
 * ways it allows and layout[1] those it blocks; select is view state.
 */
public class HomestayProperty {

    private int id;
    private String name;
    private String description;
    private String icon;
    private List<List<Integer>> layout;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public List<List<Integer>> getLayout() {
        return layout;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
