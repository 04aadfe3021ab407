/*
 * Marker class with no fields; receivers can tell it apart only by its type.
 */
package com.fenveno.homestay.event;

public class PaySuccessEvent {
}
