// Stand-in for the NetEase IM SDK session types (com.netease.nimlib.sdk.msg.constant.SessionTypeEnum).
// The in-process server only carries P2P sessions.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, ChatRoom
}
