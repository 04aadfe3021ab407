/*
 * Type codes for custom attachments: 1001 and 1002 for room and order, and 2001 to 2003 for
 * community events.
 */
package com.fenveno.homestay.bean.message;

public interface SelfDefinedMsgType {

    int MSG_TYPE_ROOM = 1001;
    int MSG_TYPE_ORDER = 1002;

    int MSG_TYPE_COMMUNITY_INVITED = 2001;
    int MSG_TYPE_COMMUNITY_QUARANTINE = 2002;
    int MSG_TYPE_COMMUNITY_CLOSE = 2003;



}
