/*
 * Describes one selectable identity document option. It holds a type code, a country type, a
 * display name and whether the option is selected.
 */
package com.fenveno.homestay.bean.user;

public class IdentityType {

    /**
     * Type codes 0 to 3 meant for identityType; neither the constructor nor the setter checks that
     * a stored value is one of them.
     */
    public static final int KEY_IDENTITY_REALNAME = 0;
    public static final int KEY_IDENTITY_PASSWORD = 1;
    public static final int KEY_IDENTITY_LICENCE = 2;
    public static final int KEY_IDENTITY_IDCARD = 3;

    /**
     * 证件类型，取 KEY_IDENTITY_* 之一
     */
    int identityType;
    int countryType;
    String name;
    /**
     * The single constructor always assigns isSelect, so this false default is overwritten.
     * Passing null there leaves getSelect() returning null.
     */
    Boolean isSelect = false;

    public IdentityType(int identityType, int countryType, String name, Boolean isSelect) {
        this.identityType = identityType;
        this.countryType = countryType;
        this.name = name;
        this.isSelect = isSelect;
    }

    public int getCountryType() {
        return countryType;
    }

    public void setCountryType(int countryType) {
        this.countryType = countryType;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }


}
