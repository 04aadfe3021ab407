/*
 * Read-only invitation record. id identifies the invitation itself, while biz_id points to the
 * community or house that biz_type selects. message and content are the texts sent with it.
 */
package com.fenveno.homestay.bean.community;

/**
 * An invitation to join a community (biz_type 1) or a house (biz_type 2); status 0 means not answered yet.
 */
public class CommunityInvited {

    private int id;
    private int biz_type;
    private int biz_id;
    private int status;
    private String message;
    private String content;

    public int getId() {
        return id;
    }

    public int getBiz_type() {
        return biz_type;
    }

    public int getBiz_id() {
        return biz_id;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
