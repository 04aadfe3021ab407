/*
 * Checks the messages tab against IM messages sent from outside the UI. A guest is signed in and
 * main[0] receives the main activity; then two messages arrive from h1. The contact row must show
 * the unread count, the sender's name and the latest text. Opening the row must show the earlier
 * message in the chat and then hide the row's red dot. tearDown closes all screens after the test.
 */
package com.fenveno.homestay.moudle.main.contact;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.chat.Chats;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.netease.nimlib.standin.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab lists recent contacts with their unread counts; a row opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactsUserFragmentTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aNewMessageShowsOnTheMessagesTabUntilItsChatIsRead() {
        Screens.server();
        // A one-element array lets Chats.asGuest hand the main activity back, and lets the lambdas
        // below read it.
        Activity[] main = new Activity[1];
        String guest = Chats.asGuest(Chats.freshPhone(), 2, main);
        ImServer.get().sendMessage("h1", guest, "您的房间已准备好", null);
        ImServer.get().sendMessage("h1", guest, "入住时间14点", null);

        // The row's texts joined in order: unread count 2 for the two messages, the sender's name,
        // then the last message sent.
        Screens.waitFor(() -> Screens.texts(main[0]).contains("2 | 林房东 | 入住时间14点"));

        Chats.row(main[0], "林房东").performClick();
        P2PMsgActivity chat = (P2PMsgActivity) Screens.next(main[0]);
        assertTrue(Screens.texts(chat), Screens.texts(chat).contains("您的房间已准备好"));
        // The dot hides only after the chat has been read, so the test waits for it instead of
        // asserting at once.
        Screens.waitFor(() -> Chats.row(main[0], "林房东").findViewById(R.id.tvOrderPayRedDot).getVisibility() == View.GONE);
    }
}
