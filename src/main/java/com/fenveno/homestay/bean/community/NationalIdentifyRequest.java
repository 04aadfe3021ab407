/*
 * Write-only request body: it has setters and no getters, so nothing reads the values back except
 * through reflection.
 */
package com.fenveno.homestay.bean.community;

/**
 * Request body for a mainland identity check: name and ID card number.
 */
public class NationalIdentifyRequest {

    private String name;
    private String number;

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
