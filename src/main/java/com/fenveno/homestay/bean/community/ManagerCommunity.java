/*
 * A managed community record. CommunityBean holds the community's name, city and address, and
 * ResidentHouse reuses it.
 */
package com.fenveno.homestay.bean.community;

/**
 * A community the user manages: id is the record (hold) id, community_id the community itself.
 */
public class ManagerCommunity {

    /**
     * Use community_id, not this id, wherever the community itself is meant; this id is the
     * record.
     */
    private int id;
    private int community_id;
    private CommunityBean community;

    public int getId() {
        return id;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    public static class CommunityBean {

        private String name;
        private String city;
        private String address;

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }
}
