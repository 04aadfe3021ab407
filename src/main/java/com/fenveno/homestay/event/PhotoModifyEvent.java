/*
 * Describes an action on the photo at a given position, where the action code is CODE_COVER (set
 * as cover) or CODE_DELETE (delete the photo). Both values stay mutable through setters.
 */
package com.fenveno.homestay.event;

public class PhotoModifyEvent {
    public static final int CODE_COVER  = 0;//设为封面
    public static final int CODE_DELETE = 1;//删除照片

    int position;
    /**
     * Not checked against the two codes; any int is stored.
     */
    int modifyType;

    public PhotoModifyEvent(int position, int modifyType) {
        this.position = position;
        this.modifyType = modifyType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }
}
