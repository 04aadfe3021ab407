package com.fenveno.homestay.bean.owner;

/**
 * Empty type; nothing reads a field of it.
 */
public class HomestayType {
}
