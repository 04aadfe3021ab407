/*
 * One row of a bed-count editor: id, code and bed name are fixed by the constructor, and only the
 * count can change afterwards, through setBenCount.
 */
package com.fenveno.homestay.bean.owner;

import java.io.Serializable;

/**
 * One bed type with its count for the bed editor; a null count means none of this type.
 */
public class HomestayBeds implements Serializable {

    private int id;
    private String code;
    private String bedName;
    /**
     * Boxed, so null can stand apart from an explicit 0.
     */
    private Integer benCount;

    public HomestayBeds(int id, String code, String bedName, Integer benCount) {
        this.id = id;
        this.code = code;
        this.bedName = bedName;
        this.benCount = benCount;
    }

    public String getBedName() {
        return bedName;
    }

    public Integer getBenCount() {
        return benCount;
    }

    public void setBenCount(Integer benCount) {
        this.benCount = benCount;
    }
}
