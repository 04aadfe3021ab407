/*
 * Holds one reservation in full for the landlord: status, time left, check-in and check-out
 * strings, creation time, nights, guest count, guest review status, the booked-room snapshot, the
 * guest, identity records and fees. All members are read-only. IdentitiesBean and FeeBean only
 * subclass the OrderDetailUser types and add no fields.
 */
package com.fenveno.homestay.bean.owner;

import com.fenveno.homestay.bean.user.OrderDetailUser;
import java.io.Serializable;
import java.util.List;

/**
 * A reservation as the landlord sees it. fee lists the charges; the one of type "TOTAL" is the sum.
 */
public class OwnerOrderDetail {

    private int id;
    private int status;
    private int time_left;
    private String checkin;
    private String checkout;
    /**
     * A plain int, so a missing value reads as 0; GuestBean.created_at has the same form.
     */
    private int created_at;
    private int days;
    private int guest_num;
    private int guest_review_status;
    private OrderDetailUser.SnapshotBean snapshot;
    private GuestBean guest;
    private List<IdentitiesBean> identities;
    /**
     * The list may hold several charges, and nothing here picks out the total, so a reader must
     * scan for the entry whose type is "TOTAL".
     */
    private List<FeeBean> fee;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getTime_left() {
        return time_left;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getDays() {
        return days;
    }

    public int getGuest_num() {
        return guest_num;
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

    public List<IdentitiesBean> getIdentities() {
        return identities;
    }

    public List<FeeBean> getFee() {
        return fee;
    }

    /**
     * Serializable, unlike the outer class, so a guest can be written on its own with standard
     * Java serialization; OwnerOrder.GuestBean extends it.
     */
    public static class GuestBean implements Serializable {

        private int id;
        private String name;
        private String avatar;
        private int is_realauth;
        private int created_at;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_realauth() {
            return is_realauth;
        }

        public int getCreated_at() {
            return created_at;
        }
    }

    public static class IdentitiesBean extends OrderDetailUser.IdentitiesBean {
    }

    public static class FeeBean extends OrderDetailUser.FeeBean {
    }
}
