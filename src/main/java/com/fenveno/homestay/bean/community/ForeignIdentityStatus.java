/*
 * Holds a verification status code and reports whether the code means approved.
 */
package com.fenveno.homestay.bean.community;

public class ForeignIdentityStatus {

    int VerifyStatus;//0 1 2
    //    {"status":"0","status_intro":"Identity approving"}
//    {"status":"1","status_intro":"Identity approved"}
//    {"status":"2","status_intro":"Identity failed"}

    public Boolean isIdentitySuccess() {

        // Only 1 counts as success, so the codes 0 and 2 both return false.
        return VerifyStatus == 1;
    }




}
