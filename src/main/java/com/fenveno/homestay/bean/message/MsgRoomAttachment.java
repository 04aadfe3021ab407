/*
 * Custom message attachment of type MSG_TYPE_ROOM. It keeps its data payload as a JSON string, set
 * by parseData or setMsgRoom and parsed back by packData.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSONObject;

public class MsgRoomAttachment extends CustomAttachment {

    private String msgRoom;

    public MsgRoomAttachment() {
        super(SelfDefinedMsgType.MSG_TYPE_ROOM);
    }

    @Override
    protected void parseData(JSONObject data) {
        msgRoom = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(msgRoom);
    }

    public String getMsgRoom() {
        return msgRoom;
    }

    public void setMsgRoom(String msgRoom) {
        this.msgRoom = msgRoom;
    }

}
