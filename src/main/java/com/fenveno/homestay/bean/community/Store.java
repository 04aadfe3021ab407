/*
 * Holds one store the user runs: a numeric id plus a nested StoreBean with its name and address,
 * all filled from outside and only read here.
 */
package com.fenveno.homestay.bean.community;

/**
 * A store the user runs.
 */
public class Store {

    private int store_id;
    private StoreBean store;

    public int getStore_id() {
        return store_id;
    }

    public StoreBean getStore() {
        return store;
    }

    public static class StoreBean {

        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
