/*
 * Read-only two-level list: each group has an id, a name and its items, and each item has its own
 * id and name. A selection therefore needs both levels: the group chosen on the left decides which
 * item list is shown on the right.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A group of business circles of a city (left list) with its circles (items, right list).
 */
public class SearchRecommendLocation {

    private String id;
    private String name;
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Items carry only an id and a name, with no link back to their group; the group is known from
     * the list that holds them.
     */
    public static class ItemsBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
