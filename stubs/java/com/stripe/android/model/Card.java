// Stand-in for Stripe's Card model: only the brand icon lookup is used. The stand-in ships no brand
// artwork, so every brand gets 0 (no image).
package com.stripe.android.model;

public class Card {
    public static int getBrandIcon(String brand) {
        // Stripe's SDK gives the brand's drawable resource id instead.
        return 0;
    }
}
