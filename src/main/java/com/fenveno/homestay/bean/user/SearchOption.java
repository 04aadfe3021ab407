/*
 * One option label with a boxed selected flag, both changeable through setters. The flag may be
 * null.
 */
package com.fenveno.homestay.bean.user;

public class SearchOption {

    String options;
    Boolean isSelect;

    public SearchOption(String options, Boolean isSelect) {
        this.options = options;
        this.isSelect = isSelect;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
