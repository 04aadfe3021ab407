/*
 * Plain value for the tab layout. The three getters return the constructor arguments unchanged, so
 * a text-only tab is built as new TabEntity(title, 0, 0).
 */
package com.fenveno.homestay.bean.base;

import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;

/**
 * One tab of a tab layout: its title and icons (0 for none).
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
