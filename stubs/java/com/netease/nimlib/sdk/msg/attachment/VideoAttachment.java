// Stand-in for the NetEase IM SDK video attachment (com.netease.nimlib.sdk.msg.attachment.VideoAttachment).
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {

    public VideoAttachment(String path) {
        super(path);
    }
}
