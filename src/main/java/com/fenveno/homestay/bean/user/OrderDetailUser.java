/*
 * Models a guest's reservation: its state, countdowns, stay dates and length, guest count, paid
 * amount, a snapshot of the booked room, the host, the registered people and the charge lines. The
 * nested types are shared: CheckoutBill reuses SnapshotBean, the host has the type
 * UserOrder.HostBean, and identity details use CheckInPerson.InfoBean. All fields are filled only
 * by reflection and exposed only through getters, so the object is read-only once built.
 */
package com.fenveno.homestay.bean.user;

import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import java.util.List;

/**
 * A reservation as the guest sees it. status: 1 unpaid, 2 unconfirmed, 4 to check in, 8 checked in,
 * 16 finished, 32 cancelled; time_left / time_until are seconds. fee lists the charges, the one of
 * type "TOTAL" is the sum.
 */
public class OrderDetailUser {

    private int id;
    /**
     * Stays 0 when it is absent from the response.
     */
    private int status;
    private String definite_name;
    /**
     * Seconds held as a plain int. For display, 3661 splits into 1 hour, 1 minute and 1 second.
     */
    private int time_left;
    private int time_until;
    private String checkin;
    private String checkout;
    /**
     * Kept as received and never recomputed from checkin and checkout.
     */
    private int days;
    private int guest_num;
    /**
     * This is a string, unlike the int price in SnapshotBean, so parse it before comparing it with
     * prices or fee amounts.
     */
    private String actual_amount;
    private SnapshotBean snapshot;
    private UserOrder.HostBean host;
    private List<IdentitiesBean> identities;
    private List<FeeBean> fee;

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

    public int getTime_until() {
        return time_until;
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

    public String getActual_amount() {
        return actual_amount;
    }

    public SnapshotBean getSnapshot() {
        return snapshot;
    }

    public UserOrder.HostBean getHost() {
        return host;
    }

    public List<IdentitiesBean> getIdentities() {
        return identities;
    }

    public List<FeeBean> getFee() {
        return fee;
    }

    /**
     * Room details held with the order. lat and lng are strings and must be parsed before use as
     * coordinates, while price is an int that stays 0 when absent.
     */
    public static class SnapshotBean {

        private String title;
        private List<String> photos;
        private String address;
        private String lat;
        private String lng;
        private String checkintime;
        private String checkouttime;
        private int price;
        private int person_capacity;
        private HomestayInfo.RoomsBean rooms;

        public String getTitle() {
            return title;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getCheckintime() {
            return checkintime;
        }

        public String getCheckouttime() {
            return checkouttime;
        }

        public int getPrice() {
            return price;
        }

        public int getPerson_capacity() {
            return person_capacity;
        }

        public HomestayInfo.RoomsBean getRooms() {
            return rooms;
        }
    }

    /**
     * Has no type field, unlike CheckInPerson. Whether name or firstname and lastname are filled
     * must therefore be judged from which values are non-null.
     */
    public static class IdentitiesBean {

        private CheckInPerson.InfoBean info;

        public CheckInPerson.InfoBean getInfo() {
            return info;
        }
    }

    /**
     * amount is a string. To find the sum, scan the list for the entry whose type is TOTAL, since
     * nothing here marks its position.
     */
    public static class FeeBean {

        private String type;
        private String title;
        private String amount;
        private String extension;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getExtension() {
            return extension;
        }
    }
}
