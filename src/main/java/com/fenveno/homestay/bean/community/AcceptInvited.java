/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.fenveno.homestay.bean.community;

public class AcceptInvited {
}
