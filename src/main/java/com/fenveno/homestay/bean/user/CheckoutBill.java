package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * The reservation created from a checkout; id is the new order id.
 */
public class CheckoutBill {

    private int id;
    private SnapshotBean snapshot;

    public int getId() {
        return id;
    }

    public SnapshotBean getSnapshot() {
        return snapshot;
    }

    public static class SnapshotBean {

        private List<String> photos;

        public List<String> getPhotos() {
            return photos;
        }
    }
}
