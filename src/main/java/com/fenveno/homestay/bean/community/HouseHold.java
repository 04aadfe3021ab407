/*
 * Household summary read from the server. Only the emergency contact can change locally:
 * setContact swaps it, and Contact has its own setters, so an edited name and phone stay on the
 * same object.
 */
package com.fenveno.homestay.bean.community;

/**
 * The household of the signed-in resident: health flag, the active quarantine and closed-city notices
 * (null when none) and the emergency contact.
 */
public class HouseHold {

    /**
     * An int flag, not a boolean, kept as the server sends it.
     */
    private int is_symptom;
    private QuarantineBean quarantine;
    private ClosedCityBean closed_city;
    private Contact contact;

    public int getIs_symptom() {
        return is_symptom;
    }

    public QuarantineBean getQuarantine() {
        return quarantine;
    }

    public ClosedCityBean getClosed_city() {
        return closed_city;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public static class QuarantineBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class ClosedCityBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * The only mutable part of the household; name and phone have setters as well as getters.
     */
    public static class Contact {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
