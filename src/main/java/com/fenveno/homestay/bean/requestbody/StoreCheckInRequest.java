/*
 * Request body carrying a single action code, boxed so an unset action stays null.
 */
package com.fenveno.homestay.bean.requestbody;

public class StoreCheckInRequest {

    /**
     * 1 是立即入住
     * 2 无法完成入住
     */
    Integer action;

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }
}
