/*
 * Describes one state change of a reservation. Each value has its own setter, and reason stays
 * null unless setReason is called.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for changing the state of a reservation (event) with an optional reason.
 */
public class ModifyOrderStatusRequest {

    private String event;
    private String reason;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
