// Stand-in for Google Pay's PaymentData: what an approved payment hands back (the request it paid).
package com.google.android.gms.wallet;

public class PaymentData {
    final String json;

    PaymentData(String json) {
        this.json = json;
    }
}
