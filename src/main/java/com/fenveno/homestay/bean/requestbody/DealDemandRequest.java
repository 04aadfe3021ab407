/*
 * Write-only pair of a status and a remark; status is a plain int, so it stays 0 if never set.
 */
package com.fenveno.homestay.bean.requestbody;

/**
 * Request body for handling a resident demand; status 2 in progress, 4 done.
 */
public class DealDemandRequest {

    private int status;
    private String remark;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
