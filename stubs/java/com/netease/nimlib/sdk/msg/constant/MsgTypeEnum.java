// Stand-in for the NetEase IM SDK message types (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, video, notification, custom
}
