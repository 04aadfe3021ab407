package com.fenveno.homestay.bean.owner;

import java.io.Serializable;
import java.util.List;

/**
 * A reservation in the landlord's order list; snapshot is the room as booked.
 */
public class OwnerOrder {

    private int id;
    private int status;
    private String checkin;
    private String checkout;
    private int days;
    private int guest_num;
    private int landlord_review_status;
    private SnapshotBean snapshot;
    private HostBean host;
    private GuestBean guest;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public int getDays() {
        return days;
    }

    public int getGuest_num() {
        return guest_num;
    }

    public int getLandlord_review_status() {
        return landlord_review_status;
    }

    public SnapshotBean getSnapshot() {
        return snapshot;
    }

    public HostBean getHost() {
        return host;
    }

    public GuestBean getGuest() {
        return guest;
    }

    public static class SnapshotBean {

        private String title;
        private List<String> photos;

        public String getTitle() {
            return title;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }

    public static class HostBean {

        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class GuestBean implements Serializable {

        private int id;
        private String name;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
