package com.fenveno.homestay.adapter.community;

/**
 * Empty type; nothing reads a field of it.
 */
public class SuperviseDetail {
}
