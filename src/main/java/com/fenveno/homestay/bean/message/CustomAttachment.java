/*
 * Base for custom attachments. It stores the numeric type code, passes incoming data to parseData
 * unless that data is null, and builds outgoing JSON by wrapping the subclass's packData result
 * through CustomAttachParser.packData.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data){
        if(data != null){
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();


}
