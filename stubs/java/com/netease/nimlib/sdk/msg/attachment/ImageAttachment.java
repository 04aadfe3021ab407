// Stand-in for the NetEase IM SDK picture attachment (com.netease.nimlib.sdk.msg.attachment.ImageAttachment).
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {

    public ImageAttachment(String path) {
        super(path);
    }
}
