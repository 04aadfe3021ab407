/*
 * Serializable holder of house rules. It has five Integer settings (smoking, party, child, baby,
 * pet) and two free-text fields for other check-in rules and precautions, each behind a getter and
 * a setter.
 */
package com.fenveno.homestay.bean.homestay;

import java.io.Serializable;

public class RulesBean implements Serializable {

    /**
     * Boxed Integer, so each setting can stay null when unset instead of defaulting to 0 as an int
     * would.
     */
    private Integer smoking;
    private Integer party ;
    private Integer child;
    private Integer baby;
    private Integer pet;
    private String  othercheckinrules;
    private String  otherprecautions;

    public Integer getSmoking() {
        return smoking;
    }

    public void setSmoking(Integer smoking) {
        this.smoking = smoking;
    }

    public Integer getParty() {
        return party;
    }

    public void setParty(Integer party) {
        this.party = party;
    }

    public Integer getChild() {
        return child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }

    /**
     * The accessors are named getbaby and setbaby with a lowercase b, so callers must use that
     * exact spelling.
     */
    public Integer getbaby() {
        return baby;
    }

    public void setbaby(Integer baby) {
        this.baby = baby;
    }

    public Integer getPet() {
        return pet;
    }

    public void setPet(Integer pet) {
        this.pet = pet;
    }

    public String getOthercheckinrules() {
        return othercheckinrules;
    }

    public void setOthercheckinrules(String othercheckinrules) {
        this.othercheckinrules = othercheckinrules;
    }

    public String getOtherprecautions() {
        return otherprecautions;
    }

    public void setOtherprecautions(String otherprecautions) {
        this.otherprecautions = otherprecautions;
    }
}
