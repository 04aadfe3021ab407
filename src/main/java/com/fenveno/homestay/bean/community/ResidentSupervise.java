package com.fenveno.homestay.bean.community;

/**
 * A supervision report raised by a resident, with the fields of a demand; passed whole to the result
 * screen.
 */
public class ResidentSupervise extends ResidentDemand {
}
