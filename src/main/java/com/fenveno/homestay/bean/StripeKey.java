/*
 * Keeps every key of the ephemeral key reply, nested associated objects included, because a field
 * missing here would also be missing from the JSON passed on.
 */
package com.fenveno.homestay.bean;

import java.util.List;

/**
 * A Stripe ephemeral key for the user's Stripe customer (associated_objects). Nothing reads its fields
 * here: it is written back to JSON and handed to Stripe as the server sent it.
 */
public class StripeKey {

    private String id;
    private String object;
    private String secret;
    private long created;
    private long expires;
    private boolean livemode;
    private List<AssociatedObject> associated_objects;

    public static class AssociatedObject {

        private String type;
        private String id;
    }
}
