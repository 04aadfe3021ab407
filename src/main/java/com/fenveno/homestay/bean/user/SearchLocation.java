package com.fenveno.homestay.bean.user;

/**
 * Empty type; nothing reads a field of it.
 */
public class SearchLocation {
}
