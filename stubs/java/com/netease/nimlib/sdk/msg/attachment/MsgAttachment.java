// Stand-in for the NetEase IM SDK attachment contract (com.netease.nimlib.sdk.msg.attachment.MsgAttachment).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {

    /** The attachment as JSON; send is true when it goes to the server. */
    String toJson(boolean send);
}
