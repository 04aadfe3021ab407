// Stand-in for Stripe's StripeError: the error details Stripe's API sends with a failure. The
// stand-in has no API to send any, so it never makes one.
package com.stripe.android;

/**
 * Empty; the SDK class carries fields such as the message and code.
 */
public class StripeError {
}
