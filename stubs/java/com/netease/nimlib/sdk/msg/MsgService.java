// Stand-in for the NetEase IM SDK message service (com.netease.nimlib.sdk.msg.MsgService): sends and reads
// the logged-in account's P2P messages on the in-process ImServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.standin.ImServer;

import java.util.List;

public class MsgService {

    /** The parser that turns a received custom attachment's JSON back into an attachment. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImServer.get().setParser(parser);
    }

    /** Fails with 1000 when nobody is logged in. resend is accepted for the caller's sake only. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return new InvocationFuture<>(null, ImServer.get().send(message) ? 200 : 1000);
    }

    /**
     * The messages with account, oldest first: skips the newest offset ones and returns up to limit
     * before them.
     */
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        // sessionType is ignored here and in clearUnreadCount because messages are kept per peer
        // account only, whereas the SDK tells sessions apart by account and type.
        List<IMMessage> list = ImServer.get().history(account, offset, limit);
        return new InvocationFuture<>(list, list == null ? 1000 : 200);
    }

    /** One entry per peer, newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = ImServer.get().recentContacts();
        return new InvocationFuture<>(list, list == null ? 1000 : 200);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        ImServer.get().clearUnread(account);
    }

    public int getTotalUnreadCount() {
        return ImServer.get().totalUnread();
    }
}
