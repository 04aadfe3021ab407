/*
 * Read-only holder of one string, which is null if the response lacked it.
 */
package com.fenveno.homestay.bean.user;

/**
 * A payment intent made for a bill: its client secret is what Stripe confirms with the card.
 */
public class PaySecret {

    private String client_secret;

    public String getClient_secret() {
        return client_secret;
    }
}
