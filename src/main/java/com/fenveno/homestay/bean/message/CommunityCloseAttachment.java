/*
 * Custom message attachment of type MSG_TYPE_COMMUNITY_CLOSE. It stores its incoming data object
 * as a JSON string and parses that string back into an object when packed for sending.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSONObject;

public class CommunityCloseAttachment extends CustomAttachment {

    private String msgClose;

    public CommunityCloseAttachment() {
        super(SelfDefinedMsgType.MSG_TYPE_COMMUNITY_CLOSE);
    }

    @Override
    protected void parseData(JSONObject data) {
        msgClose = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(msgClose);
    }

    public String getMsg() {
        return msgClose;
    }

    public void setMsg(String msgClose) {
        this.msgClose = msgClose;
    }

}
