/*
 * Declares an empty class with no fields or methods beyond those from Object.
 */
package com.fenveno.homestay.bean.user;

public class UserCollect {
}
