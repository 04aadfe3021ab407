/*
 * Holds one reason text and a selection flag. Both are set in the constructor and can be changed
 * through setters.
 */
package com.fenveno.homestay.bean.owner;

public class OrderStatusReason {

    String reason;
    Boolean isSelect = false;

    /**
     * A null isSelect passed here replaces the false default.
     */
    public OrderStatusReason(String reason,Boolean isSelect) {
        this.reason = reason;
        this.isSelect = isSelect;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
