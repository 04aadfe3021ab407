/*
 * Custom message attachment of type MSG_TYPE_ORDER. It keeps its data payload as a JSON string,
 * set by parseData or setMsgOrder and parsed back into an object by packData.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSONObject;

public class MsgOrderAttachment extends CustomAttachment {

    private String msgOrder;

    public MsgOrderAttachment() {
        super(SelfDefinedMsgType.MSG_TYPE_ORDER);
    }

    @Override
    protected void parseData(JSONObject data) {
        msgOrder = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(msgOrder);
    }

    public String getMsgOrder() {
        return msgOrder;
    }

    public void setMsgOrder(String msgOrder) {
        this.msgOrder = msgOrder;
    }


}
