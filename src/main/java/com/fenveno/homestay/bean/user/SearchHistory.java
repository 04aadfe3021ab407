/*
 * Read-only record of a past search; no constructor or setter here assigns q or city.
 */
package com.fenveno.homestay.bean.user;

/**
 * A past search: the query text q, or only a city.
 */
public class SearchHistory {

    private String q;
    private String city;

    public String getQ() {
        return q;
    }

    public String getCity() {
        return city;
    }
}
