/*
 * Empty marker class in the community package; its type is the whole message.
 */
package com.fenveno.homestay.event.community;

public class RefreshCommunityEvent {

}
