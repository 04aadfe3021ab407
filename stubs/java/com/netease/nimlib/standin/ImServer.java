// Part of the NetEase IM stand-in (not an SDK class): the IM cloud, in this process. It keeps the accounts
// (token, profile), every account's P2P messages and unread counts, and the one client of this process: the
// account logged in through NIMClient, its observers and its custom attachment parser.
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImServer {

    private static final ImServer INSTANCE = new ImServer();

    public static ImServer get() {
        return INSTANCE;
    }

    private static class Account {
        String token;
        String name;
        String avatar;
        final List<StandInMessage> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private String online;
    private MsgAttachmentParser parser;
    private Context context;

    private ImServer() {
    }

    /**
     * What the backend does when it issues an IM token: the account, its token and its profile (name,
     * avatar path). An account that was never registered is created by its first login.
     */
    public synchronized void registerAccount(String accid, String token, String name, String avatar) {
        Account account = account(accid);
        account.token = token;
        account.name = name;
        account.avatar = avatar;
    }

    /**
     * What the backend does through the IM server's send API: a text (attachJson null) or a custom message
     * (attachJson = the attachment's JSON) from one account to another.
     */
    public void sendMessage(String from, String to, String text, String attachJson) {
        StandInMessage message = attachJson == null
                ? StandInMessage.outgoing(from, to, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null)
                : StandInMessage.outgoing(from, to, SessionTypeEnum.P2P, MsgTypeEnum.custom, "", parse(attachJson));
        deliver(message);
    }

    public boolean login(String accid, String token) {
        List<RecentContact> synced;
        synchronized (this) {
            Account account = account(accid);
            if (account.token == null) {
                account.token = token;
            } else if (!account.token.equals(token)) {
                return false;
            }
            online = accid;
            synced = recentContacts();
        }
        // As the SDK's sync after a login: the conversations, with what came in while offline, reach the observers.
        notify(recentObservers, synced.isEmpty() ? null : synced);
        return true;
    }

    public synchronized void logout() {
        online = null;
    }

    synchronized String account() {
        return online;
    }

    /** Sends a message the logged-in account built; false when it is not logged in (any more). */
    public boolean send(IMMessage message) {
        StandInMessage out = (StandInMessage) message;
        synchronized (this) {
            if (online == null || !online.equals(out.getFromAccount())) {
                return false;
            }
        }
        deliver(out);
        return true;
    }

    private void deliver(StandInMessage out) {
        // A custom attachment travels as its JSON and is rebuilt by the receiver's parser; a file stays on
        // this device, so the receiver sees the same attachment.
        MsgAttachment attachment = out.getAttachment();
        if (out.getMsgType() == MsgTypeEnum.custom && attachment != null) {
            attachment = parse(attachment.toJson(true));
        }
        StandInMessage in = out.received(attachment);
        String from = out.getFromAccount();
        String to = out.getSessionId();
        List<IMMessage> received = null;
        List<RecentContact> changed = null;
        synchronized (this) {
            account(from).messages.add(out);
            Account receiver = account(to);
            receiver.messages.add(in);
            Integer unread = receiver.unread.get(from);
            receiver.unread.put(from, unread == null ? 1 : unread + 1);
            if (to.equals(online)) {
                received = Collections.singletonList(in);
                changed = Collections.singletonList(contact(receiver, in));
            } else if (from.equals(online)) {
                changed = Collections.singletonList(contact(account(from), out));
            }
        }
        notify(receiveObservers, received);
        notify(recentObservers, changed);
    }

    public synchronized List<IMMessage> history(String peer, long offset, int limit) {
        if (online == null) {
            return null;
        }
        List<IMMessage> session = new ArrayList<>();
        for (StandInMessage message : account(online).messages) {
            if (message.getSessionId().equals(peer)) {
                session.add(message);
            }
        }
        int end = (int) Math.max(0, session.size() - offset);
        return new ArrayList<>(session.subList(Math.max(0, end - limit), end));
    }

    public synchronized List<RecentContact> recentContacts() {
        if (online == null) {
            return null;
        }
        Account account = account(online);
        Map<String, RecentContact> contacts = new LinkedHashMap<>();
        for (int i = account.messages.size() - 1; i >= 0; i--) {
            StandInMessage message = account.messages.get(i);
            if (!contacts.containsKey(message.getSessionId())) {
                contacts.put(message.getSessionId(), contact(account, message));
            }
        }
        return new ArrayList<>(contacts.values());
    }

    public void clearUnread(String peer) {
        List<RecentContact> changed = null;
        synchronized (this) {
            if (online == null || account(online).unread.remove(peer) == null) {
                return;
            }
            for (RecentContact contact : recentContacts()) {
                if (contact.getContactId().equals(peer)) {
                    changed = Collections.singletonList(contact);
                }
            }
        }
        notify(recentObservers, changed);
    }

    public synchronized int totalUnread() {
        int total = 0;
        if (online != null) {
            for (int count : account(online).unread.values()) {
                total += count;
            }
        }
        return total;
    }

    /** The account's profile, or null while it has none. */
    public synchronized UserInfo userInfo(String accid) {
        Account account = accounts.get(accid);
        if (account == null || (account.name == null && account.avatar == null)) {
            return null;
        }
        return new UserInfo(account.name, account.avatar);
    }

    public synchronized void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public synchronized void setContext(Context context) {
        this.context = context;
    }

    public synchronized File thumbDir() {
        File dir = context != null ? new File(context.getCacheDir(), "nim_thumb")
                : new File(System.getProperty("java.io.tmpdir"), "nim_thumb");
        dir.mkdirs();
        return dir;
    }

    public void observeReceive(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    public void observeRecent(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    private synchronized <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** Observers are called on the main thread, as UI code expects. */
    private <T> void notify(List<Observer<T>> observers, final T event) {
        if (event == null) {
            return;
        }
        final List<Observer<T>> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        Runnable run = () -> {
            for (Observer<T> observer : copy) {
                observer.onEvent(event);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    private synchronized MsgAttachment parse(String json) {
        return parser == null ? null : parser.parse(json);
    }

    private RecentContact contact(Account account, StandInMessage last) {
        Integer unread = account.unread.get(last.getSessionId());
        return new StandInRecentContact(last, unread == null ? 0 : unread);
    }

    private Account account(String accid) {
        Account account = accounts.get(accid);
        if (account == null) {
            account = new Account();
            accounts.put(accid, account);
        }
        return account;
    }
}
