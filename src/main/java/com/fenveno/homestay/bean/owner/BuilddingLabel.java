/*
 * Serializable building label. It pairs a building id and label text with an optional
 * property_entire value and a label_position, matching the sample JSON above. Three constructors
 * fill these fields in growing sets.
 */
package com.fenveno.homestay.bean.owner;

import java.io.Serializable;

public class BuilddingLabel implements Serializable {


//            "building_id": 1,
//            "label": "First Floor",
//            "property_entire": 0,
//            "label_position": 1

    private Integer building_id;
    private String label;
    private Integer property_entire;

    /**
     * Primitive int, so it is 0 after either of the first two constructors. property_entire, by
     * contrast, stays null unless it is passed in.
     */
    private int label_position;

    /**
     * Leaves property_entire null and label_position 0.
     */
    public BuilddingLabel(Integer building_id,String label){
        this.building_id = building_id;
        this.label = label;
    }

    public BuilddingLabel(Integer building_id,String label,Integer property_entire){
        this.building_id = building_id;
        this.label = label;
        this.property_entire = property_entire;
    }


    /**
     * The only constructor that sets label_position, which it takes as the first argument ahead of
     * the other three.
     */
    public BuilddingLabel(int label_position,Integer building_id,String label,Integer property_entire){
        this.label_position = label_position;
        this.building_id = building_id;
        this.label = label;
        this.property_entire = property_entire;
    }


    public int getLabel_position() {
        return label_position;
    }

    public void setLabel_position(int label_position) {
        this.label_position = label_position;
    }

    public Integer getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(Integer building_id) {
        this.building_id = building_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getProperty_entire() {
        return property_entire;
    }

    public void setProperty_entire(Integer property_entire) {
        this.property_entire = property_entire;
    }
}
