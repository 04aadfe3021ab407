/*
 * Holds price bounds and a guest count for a search filter, and counts how many of those filters
 * are active.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

public class SearchSift implements Serializable {

    int minPrice;
    int maxPrice;
    int checkinNum;

    int siftNum = 0;

    public SearchSift(int minPrice, int maxPrice, int checkinNum) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.checkinNum = checkinNum;
    }

    /**
     * Counts the price filter when minPrice and maxPrice are both nonzero, and the guest filter
     * when checkinNum is positive. For example, 100 to 500 with 2 guests gives 2, and 0 to 500
     * with 2 guests gives 1.
     */
    public int getSiftNum() {
        // recount on every call so repeated calls return the same value
        siftNum = 0;
        if (minPrice != 0 && (maxPrice != 0 || maxPrice > 4999)) {
            siftNum++;
        }
        if (checkinNum > 0) {
            siftNum++;
        }
        return siftNum;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getCheckinNum() {
        return checkinNum;
    }

    public void setCheckinNum(int checkinNum) {
        this.checkinNum = checkinNum;
    }
}
