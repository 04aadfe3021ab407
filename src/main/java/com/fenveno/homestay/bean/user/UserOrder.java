/*
 * Read-only reservation summary. It carries the status, a name, time-left and day-left counters
 * and the review status, plus a snapshot of the room and nested guest and host parts. getPhoto
 * derives the list thumbnail from the snapshot.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A reservation in the guest's lists; status as in OrderDetailUser.
 */
public class UserOrder {

    private int id;
    private int status;
    private String definite_name;
    private int time_left;
    private int day_left;
    private int guest_review_status;
    /**
     * The room snapshot reuses the detail type's nested bean, so the list and the detail screens
     * read photos the same way.
     */
    private OrderDetailUser.SnapshotBean snapshot;
    private GuestBean guest;
    private HostBean host;

    /**
     * The first photo of the booked room, or null when it has none.
     */
    public String getPhoto() {
        // Any missing level, whether no snapshot, no photo list or an empty list, gives null
        // instead of throwing, so the caller only has to handle a null photo.
        if (snapshot == null || snapshot.getPhotos() == null || snapshot.getPhotos().isEmpty()) {
            return null;
        }
        return snapshot.getPhotos().get(0);
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getDefinite_name() {
        return definite_name;
    }

    public int getTime_left() {
        return time_left;
    }

    public int getDay_left() {
        return day_left;
    }

    public int getGuest_review_status() {
        return guest_review_status;
    }

    public OrderDetailUser.SnapshotBean getSnapshot() {
        return snapshot;
    }

    public GuestBean getGuest() {
        return guest;
    }

    public HostBean getHost() {
        return host;
    }

    public static class GuestBean {

        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * HostBean is Serializable even though UserOrder is not, so the host part can be passed on
     * alone, with its id.
     */
    public static class HostBean implements Serializable {

        private int id;

        public int getId() {
            return id;
        }
    }
}
