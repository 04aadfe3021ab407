/*
 * Extends CreateStoreRequest, so one object carries the store fields, set through the inherited
 * setters, plus property_name.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for registering (or changing) a managed community: the store fields plus the property
 * company name.
 */
public class CreateCommunityRequest extends CreateStoreRequest {

    private String property_name;

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }
}
