package com.fenveno.homestay.bean.user;

import java.io.Serializable;
import java.util.List;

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
    private SnapshotBean snapshot;
    private GuestBean guest;
    private HostBean host;

    /**
     * The first photo of the booked room, or null when it has none.
     */
    public String getPhoto() {
        if (snapshot == null || snapshot.photos == null || snapshot.photos.isEmpty()) {
            return null;
        }
        return snapshot.photos.get(0);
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

    public SnapshotBean getSnapshot() {
        return snapshot;
    }

    public GuestBean getGuest() {
        return guest;
    }

    public HostBean getHost() {
        return host;
    }

    public static class SnapshotBean {

        private String title;
        private List<String> photos;
        private RoomsBean rooms;

        public String getTitle() {
            return title;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public RoomsBean getRooms() {
            return rooms;
        }

        public static class RoomsBean {

            private Integer bedroom;
            private Integer hall;
            private Integer toilet;
            private Integer kitchen;

            public Integer getBedroom() {
                return bedroom;
            }

            public Integer getHall() {
                return hall;
            }

            public Integer getToilet() {
                return toilet;
            }

            public Integer getKitchen() {
                return kitchen;
            }
        }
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

    public static class HostBean implements Serializable {

        private int id;

        public int getId() {
            return id;
        }
    }
}
