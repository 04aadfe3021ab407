/*
 * Custom message attachment of type MSG_TYPE_COMMUNITY_INVITED. It keeps its data payload as a
 * JSON string, written by parseData and parsed back into an object by packData.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSONObject;

public class CommunityInvitedAttachment  extends CustomAttachment {

    private String msgInvited;

    public CommunityInvitedAttachment() {
        super(SelfDefinedMsgType.MSG_TYPE_COMMUNITY_INVITED);
    }


    @Override
    protected void parseData(JSONObject data) {
        msgInvited = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(msgInvited);
    }

    public String getMsg() {
        return msgInvited;
    }

    public void setMsg(String msgInvited) {
        this.msgInvited = msgInvited;
    }

}
