/*
 * Request body holding the payment_type string for a bill; it stays null until set.
 */
package com.fenveno.homestay.bean.requestbody;

public class CreateBillRequest {

    String payment_type;

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }
}
