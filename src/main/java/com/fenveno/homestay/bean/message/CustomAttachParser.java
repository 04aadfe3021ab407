/*
 * Turns NIM attachment JSON of the shape {type, data} into one of the CustomAttachment subclasses
 * chosen by the type code, and packData builds the same shape for outgoing messages. parse reads
 * the type, creates the matching subclass, then passes the data object to fromJson. An unknown
 * type, or any exception while parsing, makes parse return null.
 */
package com.fenveno.homestay.bean.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger returns an Integer. If the type key is missing, unboxing null throws, and
            // the catch turns that into a null result.
            int type = object.getInteger("type");
            JSONObject data = object.getJSONObject("data");

            switch (type) {
                //  拼房权限
                case SelfDefinedMsgType.MSG_TYPE_ROOM:
                    attachment = new MsgRoomAttachment();
                    break;
                //进入拼房、预订权限
                case SelfDefinedMsgType.MSG_TYPE_ORDER:
                    attachment = new MsgOrderAttachment();
                    break;

                case SelfDefinedMsgType.MSG_TYPE_COMMUNITY_INVITED:
                    attachment = new CommunityInvitedAttachment();
                    break;
                case SelfDefinedMsgType.MSG_TYPE_COMMUNITY_QUARANTINE:
                    attachment = new CommunityQuarantineAttachment();
                    break;
                case SelfDefinedMsgType.MSG_TYPE_COMMUNITY_CLOSE:
                    attachment = new CommunityCloseAttachment();
                    break;
                default:
                    break;
            }

            if (attachment != null) {
                // The data key may be absent. fromJson then skips parseData, so the subclass keeps
                // its string field null.
                attachment.fromJson(data);
            }
        } catch (Exception e) {
        }

        return attachment;
    }

    /**
     * Builds {"type":type,"data":data}. With null data the data key is left out, so type 2003
     * gives {"type":2003}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        if (data != null) {
            object.put("data", data);
        }

        return object.toJSONString();
    }
}
