/*
 * Custom message attachment of type MSG_TYPE_COMMUNITY_QUARANTINE. It keeps its data payload as a
 * JSON string: parseData serialises the incoming object, and packData parses the string back for
 * sending.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSONObject;

public class CommunityQuarantineAttachment extends CustomAttachment {

    private String msgQuarantine;

    public CommunityQuarantineAttachment() {
        super(SelfDefinedMsgType.MSG_TYPE_COMMUNITY_QUARANTINE);
    }

    @Override
    protected void parseData(JSONObject data) {
        msgQuarantine = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(msgQuarantine);
    }

    public String getMsg() {
        return msgQuarantine;
    }

    public void setMsg(String msgQuarantine) {
        this.msgQuarantine = msgQuarantine;
    }
}
