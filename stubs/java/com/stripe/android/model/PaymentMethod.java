// Stand-in for Stripe's PaymentMethod model: a payment method (its id) and its card's brand and last
// four digits.
package com.stripe.android.model;

public class PaymentMethod {
    public String id;
    public Card card;

    public enum Type {
        Card
    }

    public static class Card {
        public String brand;
        public String last4;
    }
}
