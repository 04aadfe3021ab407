/*
 * Holds a name and an index string set once in the constructor; there are no accessors.
 */
package com.fenveno.homestay.bean.requestbody;

public class MultiRoomLabelRequest {

    String name;
    String index;

    public MultiRoomLabelRequest(String name, String index) {
        this.name = name;
        this.index = index;
    }
}
