// Part of the NetEase IM stand-in (not an SDK class): one message as seen by one of its two accounts.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public class StandInMessage implements IMMessage {

    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final MsgDirectionEnum direct;
    private final MsgTypeEnum msgType;
    private final String content;
    private final MsgAttachment attachment;
    private final long time;

    private StandInMessage(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount,
                           MsgDirectionEnum direct, MsgTypeEnum msgType, String content, MsgAttachment attachment, long time) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.direct = direct;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
    }

    /** A new message from the logged-in account to sessionId. */
    public static StandInMessage outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        return outgoing(ImServer.get().account(), sessionId, sessionType, msgType, content, attachment);
    }

    static StandInMessage outgoing(String from, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        return new StandInMessage(UUID.randomUUID().toString(), sessionId, sessionType, from, MsgDirectionEnum.Out,
                msgType, content, attachment, System.currentTimeMillis());
    }

    /** The same message on the receiver's side, carrying the attachment rebuilt there. */
    StandInMessage received(MsgAttachment receivedAttachment) {
        return new StandInMessage(uuid, fromAccount, sessionType, fromAccount, MsgDirectionEnum.In,
                msgType, content, receivedAttachment, time);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }
}
