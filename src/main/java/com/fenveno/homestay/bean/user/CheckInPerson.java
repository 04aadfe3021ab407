/*
 * Stores a saved person with an id, a document type and the document details. It also carries a
 * view flag for the current pick, which is the only field with a setter.
 */
package com.fenveno.homestay.bean.user;

import java.io.Serializable;

/**
 * A saved check-in person: type "idcard" carries name, any other type (passport) first and last name.
 * choose is view state: picked for the current booking.
 */
public class CheckInPerson implements Serializable {

    private int id;
    private String type;
    private InfoBean info;
    /**
     * This field is not transient, so Java serialization carries the current pick along with the
     * person.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Also Serializable, because serializing a CheckInPerson with non-null info would otherwise
     * throw NotSerializableException. Which name fields are filled depends on the outer type
     * value.
     */
    public static class InfoBean implements Serializable {

        private String name;
        private String firstname;
        private String lastname;
        private String number;

        public String getName() {
            return name;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getNumber() {
            return number;
        }
    }
}
