/*
 * Holds three counts, for communities, houses and stores, and checks whether their total is above
 * zero.
 */
package com.fenveno.homestay.bean.community;

public class UserHold {

    private int count_community;
    private int count_house;
    private int count_store;


    public int getCount_community() {
        return count_community;
    }

    public void setCount_community(int count_community) {
        this.count_community = count_community;
    }

    public int getCount_house() {
        return count_house;
    }

    public void setCount_house(int count_house) {
        this.count_house = count_house;
    }

    public int getCount_store() {
        return count_store;
    }

    public void setCount_store(int count_store) {
        this.count_store = count_store;
    }

    public Boolean isHold(){
        // For example, counts of 0, 2 and 0 sum to 2, so the result is true. All zeros give false.
        int count = count_community + count_house + count_store;
        return count>0;
    }
}
