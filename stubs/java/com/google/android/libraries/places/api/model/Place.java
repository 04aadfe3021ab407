// Stand-in for the Google Places SDK's Place: a place with the fields that were asked for (only the
// address is ever asked for, so that is the only field kept).
package com.google.android.libraries.places.api.model;

public class Place {
    public enum Field {
        ADDRESS
    }

    private final String address;

    public Place(String address) {
        this.address = address;
    }
}
