// Stand-in for the NetEase IM SDK file attachment (com.netease.nimlib.sdk.msg.attachment.FileAttachment):
// the file stays where it is on this device, so its path is what is sent.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.standin.ImServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public abstract class FileAttachment implements MsgAttachment {

    private final String path;

    protected FileAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The thumbnail saved for this file, or null while there is none. */
    public String getThumbPath() {
        String thumb = getThumbPathForSave();
        return new File(thumb).exists() ? thumb : null;
    }

    /** Where a thumbnail of this file is to be saved. */
    public String getThumbPathForSave() {
        return new File(ImServer.get().thumbDir(), Integer.toHexString(path.hashCode()) + ".jpg").getPath();
    }

    @Override
    public String toJson(boolean send) {
        try {
            // The send flag is ignored and only the local path is written, while the SDK's file
            // attachment JSON also carries the uploaded file's url, size and md5.
            return new JSONObject().put("path", path).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
