/*
 * Serializable holder of one popular search term's name, readable only through its getter.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A popular search term.
 */
public class HotRecommend implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
