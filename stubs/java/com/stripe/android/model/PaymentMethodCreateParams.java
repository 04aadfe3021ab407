// Stand-in for Stripe's PaymentMethodCreateParams: a card entered in a CardInputWidget, to be made
// into a PaymentMethod. Only the card's brand and last four digits are kept.
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final PaymentMethod.Card card;

    /** Stand-in plumbing: made by the stand-in CardInputWidget from a valid card. */
    public PaymentMethodCreateParams(String brand, String last4) {
        card = new PaymentMethod.Card();
        card.brand = brand;
        card.last4 = last4;
    }

    /** Stand-in plumbing: read by the stand-in Stripe when it makes the PaymentMethod. */
    public PaymentMethod.Card getCard() {
        return card;
    }
}
