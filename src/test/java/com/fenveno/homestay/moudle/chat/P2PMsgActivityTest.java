/*
 * Drives P2PMsgActivity for a fresh guest signed in through Chats.asGuest, with host messages
 * injected by ImServer. The first scenario reaches the chat from the detail of room "1" and checks
 * that both sides of the exchange appear. The second checks that a message from another account is
 * kept out of the open chat yet counted as unread. tearDown closes every screen, so each test
 * starts from nothing.
 */
package com.fenveno.homestay.moudle.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.standin.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 1:1 chat between a guest and a host over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class P2PMsgActivityTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aGuestChatsWithTheHostOfARoom() {
        Screens.server();
        String guest = Chats.asGuest(Chats.freshPhone(), 0, null);
        RoomDetailActivity room = Screens.start(RoomDetailActivity.class, new Intent().putExtra(RoomDetailActivity.KEY_ROOM_ID, "1"));
        Screens.waitFor(() -> Screens.texts(room).contains("故宫旁四合院整套"));
        Screens.click(room, R.id.tvChat);
        P2PMsgActivity chat = (P2PMsgActivity) Screens.next(room);
        // The chat button fills KEY_ACCOUNT with the room host's IM account; h1 is "h" plus user
        // id 1.
        String host = chat.getIntent().getStringExtra(P2PMsgActivity.KEY_ACCOUNT);
        assertEquals("h1", host);

        Screens.type(chat, R.id.etMessage, "周末还有空房吗");
        Screens.click(chat, R.id.tvSend);
        // The reply goes through ImServer from host to guest, so it can reach the open chat only
        // through the IM client's receive path.
        ImServer.get().sendMessage(host, guest, "有的，欢迎入住", null);
        Screens.waitFor(() -> Screens.texts(chat).contains("有的，欢迎入住"));
        // The screen's text begins with the host's name followed by the separator, so the title
        // shows the chat partner.
        assertTrue(Screens.texts(chat), Screens.texts(chat).startsWith("林房东 | "));
        assertTrue(Screens.texts(chat).contains("周末还有空房吗"));
    }

    @Test
    public void aMessageFromSomeoneElseStaysOutOfTheOpenChatAndCountsAsUnread() {
        Screens.server();
        String guest = Chats.asGuest(Chats.freshPhone(), 0, null);
        P2PMsgActivity chat = Screens.start(P2PMsgActivity.class, new Intent().putExtra(P2PMsgActivity.KEY_ACCOUNT, "h1"));
        // The other account's message is sent first, so by the time the h1 message shows it should
        // already have been handled; its absence then points to filtering rather than delay.
        ImServer.get().sendMessage("h999", guest, "另一位房东的消息", null);
        ImServer.get().sendMessage("h1", guest, "这位房东的消息", null);
        Screens.waitFor(() -> Screens.texts(chat).contains("这位房东的消息"));
        assertFalse(Screens.texts(chat).contains("另一位房东的消息"));
        // Exactly 1: the h999 message stays unread, while the one shown in the open chat does not
        // count.
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }
}
