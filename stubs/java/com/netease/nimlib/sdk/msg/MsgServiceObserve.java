// Stand-in for the NetEase IM SDK message observers (com.netease.nimlib.sdk.msg.MsgServiceObserve): events
// of the in-process ImServer for the logged-in account, handed over on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.standin.ImServer;

import java.util.List;

public class MsgServiceObserve {

    /** Messages that reach the logged-in account. register false removes the observer. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ImServer.get().observeReceive(observer, register);
    }

    /** The logged-in account's recent contacts that a sent or received message changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImServer.get().observeRecent(observer, register);
    }
}
