/*
 * Runs the chat room-card flow on Robolectric. In the first test a guest opens a chat with account
 * h1, picks a room and a two-night stay on the picker's calendar page, and sends it as a card. The
 * host side then opens that conversation and approves the card. The guest logs in again and books
 * from the approved card, and the test checks the reservation intent's extras. A second test sends
 * a card for nights that are already booked and expects the approval to be refused. A third
 * recreates the picker. The helpers page, tapDay and dayLabel find the calendar fragment, page its
 * months forward and tap one day cell.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.bean.message.MsgRoomAttachment;
import com.fenveno.homestay.moudle.chat.Chats;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.detail.order.reserve.ReserveOrderDetailActivity;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A room card with dates sent from the chat; the host pre-approves it, the guest books from it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseRoomActTest {
    /**
     * Title of room 1. It is matched in tvRoomTitle rows and in chat texts, and it is also written
     * into the hand-built card in the second test so that card names the same room.
     */
    private static final String ROOM = "故宫旁四合院整套";

    @After
    public void tearDown() {
        // @After runs even when an assertion failed, so every screen a test opened is closed
        // before the next test starts.
        Screens.closeAll();
    }

    @Test
    public void aGuestAsksAboutDatesTheHostPreApprovesAndTheGuestBooks() {
        // Called before any login, quote or chat call in the test.
        Screens.server();
        String phone = Chats.freshPhone();
        // The returned account string is compared later with the KEY_ACCOUNT that the host's chat
        // is opened with.
        String guest = Chats.asGuest(phone, 0, null);
        // The reply's checkin is the first day tapped on the calendar, and the stay ends two days
        // after it.
        JsonObject free = Trips.quote(SPUtils.instance().getStringValue("token"), 60, 2);
        LocalDate in = LocalDate.parse(free.get("checkin").getAsString());

        P2PMsgActivity chat = Screens.start(P2PMsgActivity.class, new Intent().putExtra(P2PMsgActivity.KEY_ACCOUNT, "h1"));
        Screens.click(chat, R.id.tvSendRoom);
        // The send-room button must open ChooseRoomAct carrying the chat peer's account, h1, as
        // KEY_PERSONAL_ID.
        ChooseRoomAct choose = (ChooseRoomAct) Screens.next(chat);
        assertEquals("h1", choose.getIntent().getStringExtra(ChooseRoomAct.KEY_PERSONAL_ID));
        // A one-element array holds the row because a lambda can only capture effectively final
        // locals. waitFor polls until a row titled ROOM is rendered, and then that row's parent is
        // clicked.
        View[] room = new View[1];
        Screens.waitFor(() -> (room[0] = Chats.find(choose.getWindow().getDecorView(), R.id.tvRoomTitle, ROOM)) != null);
        ((View) room[0].getParent()).performClick();
        // Choosing a room shows a ChatRoomCalendarFragment inside the same activity, so it is
        // found among the activity's fragments rather than as a new screen.
        Fragment calendar = page(choose, ChatRoomCalendarFragment.class);
        // The first tap sets check-in and the second sets check-out two days later, which gives
        // two nights.
        tapDay(calendar, in);
        tapDay(calendar, in.plusDays(2));
        calendar.getView().findViewById(R.id.lbSend).performClick();
        // Sending finishes the picker; the chat is read only after that has happened.
        Screens.waitFor(choose::isFinishing);

        // The card is in the chat once both the room title and the "立即预订" action appear among its
        // texts.
        Screens.waitFor(() -> Screens.texts(chat).contains(ROOM));
        assertTrue(Screens.texts(chat), Screens.texts(chat).contains("立即预订"));
        // Closes the guest's screens before switching to the host side.
        Screens.closeAll();

        Activity[] host = new Activity[1];
        Chats.asHost(host);
        // substring(7) keeps the characters from index 7 onward. For an 11-digit phone number that
        // is the last four digits, which complete the host's conversation label.
        Chats.row(host[0], "user" + phone.substring(7)).performClick();
        P2PMsgActivity hostChat = (P2PMsgActivity) Screens.next(host[0]);
        assertEquals(guest, hostChat.getIntent().getStringExtra(P2PMsgActivity.KEY_ACCOUNT));
        // The card's tvToRight reading "去审批" is the approve action.
        Chats.find(hostChat.getWindow().getDecorView(), R.id.tvToRight, "去审批").performClick();
        RecyclerView hostCards = hostChat.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> hostCards.getAdapter().getItemCount() == 2); // the approved card went back
        // Row 1 is the second card, the one the approval produced.
        View sent = Screens.row(hostCards, 1);
        assertFalse(Screens.texts(sent), sent.findViewById(R.id.tvToRight).isShown()); // approved: nothing more to approve
        Screens.closeAll();

        Activity[] main = new Activity[1];
        // main is a holder array filled by Chats.asGuest and read on the next line.
        Chats.asGuest(phone, 2, main);
        Chats.row(main[0], "林房东").performClick();
        P2PMsgActivity guestChat = (P2PMsgActivity) Screens.next(main[0]);
        RecyclerView cards = guestChat.findViewById(R.id.recyclerView);
        // findViewByPosition returns null until row 1 is laid out, so the test polls for it before
        // reading it.
        Screens.waitFor(() -> cards.getLayoutManager().findViewByPosition(1) != null);
        View approved = cards.getLayoutManager().findViewByPosition(1);
        assertTrue(Screens.texts(approved), Screens.texts(approved).contains("已审批"));
        // On the approved card, the same tvToRight opens the reservation screen.
        approved.findViewById(R.id.tvToRight).performClick();
        ReserveOrderDetailActivity reserve = (ReserveOrderDetailActivity) Screens.next(guestChat);
        // Waits for the total price to be filled, so the reservation screen has finished loading
        // before its intent is read.
        Screens.waitFor(() -> ((TextView) reserve.findViewById(R.id.tvRoomTotalPrice)).getText().length() > 0);
        Intent book = reserve.getIntent();
        // LocalDate.toString gives yyyy-MM-dd, so the extras must hold the dates in that form,
        // with the check-out date two days after check-in.
        assertEquals("1", book.getStringExtra("key_room_id"));
        assertEquals(in.toString(), book.getStringExtra("key_checkin_date"));
        assertEquals(in.plusDays(2).toString(), book.getStringExtra("key_checkout_date"));
    }

    @Test
    public void datesAlreadyBookedAreNotPreApproved() {
        Screens.server();
        // The returned id forms the guest's chat account "g" + id.
        int id = Screens.login(Chats.freshPhone(), null);
        String token = SPUtils.instance().getStringValue("token");
        // booked holds the check-in and check-out dates of a stay already booked under this token.
        JsonObject booked = Trips.status(token, Trips.book(token, 150));
        MsgRoomAttachment card = new MsgRoomAttachment();
        // The card is built by hand for room 1 using exactly the booked nights, so approving it
        // has to clash with the booking.
        card.setMsgRoom("{\"id\":1,\"title\":\"" + ROOM + "\",\"startTime\":\"" + booked.get("checkin").getAsString()
                + "\",\"endTime\":\"" + booked.get("checkout").getAsString() + "\"}");
        // The card is sent straight from "g" + id to h1, without going through the guest's
        // screens.
        ImServer.get().sendMessage("g" + id, "h1", null, card.toJson(true));

        // A null holder is passed because the host's chat is started directly on the next line.
        Chats.asHost(null);
        P2PMsgActivity hostChat = Screens.start(P2PMsgActivity.class, new Intent().putExtra(P2PMsgActivity.KEY_ACCOUNT, "g" + id));
        RecyclerView cards = hostChat.findViewById(R.id.recyclerView);
        // Messages load asynchronously, so the test waits for the approve action to appear before
        // clicking it.
        Screens.waitFor(() -> Chats.find(hostChat.getWindow().getDecorView(), R.id.tvToRight, "去审批") != null);
        Chats.find(hostChat.getWindow().getDecorView(), R.id.tvToRight, "去审批").performClick();
        Screens.waitFor(() -> "the room is not free on these dates".equals(ShadowToast.getTextOfLatestToast())); // the server's reason
        // The refused approval adds no card; in the first test an accepted one brought the count
        // to 2.
        assertEquals(1, cards.getAdapter().getItemCount());
    }

    @Test
    public void theHostsRoomsShowAgainWhenTheScreenIsRecreated() {
        Screens.server();
        Screens.login(Chats.freshPhone(), null);
        ChooseRoomAct choose = Screens.start(ChooseRoomAct.class, new Intent().putExtra(ChooseRoomAct.KEY_PERSONAL_ID, "h1"));
        Screens.waitFor(() -> Chats.find(choose.getWindow().getDecorView(), R.id.tvRoomTitle, ROOM) != null);

        // The new instance must load the host's rooms again on its own.
        ChooseRoomAct again = Screens.recreate(choose); // a rotation
        Screens.waitFor(() -> Chats.find(again.getWindow().getDecorView(), R.id.tvRoomTitle, ROOM) != null);
    }

    /** The day label (tvDay) showing exactly that text. */
    private static View dayLabel(View view, String text) {
        // Matches on both the tvDay id and the exact text, so other TextViews showing the same
        // number are not picked.
        if (view.getId() == R.id.tvDay && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first search that returns the first match in child order, or null when none is
        // found. The instanceof test in the loop condition stops at leaf views before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = dayLabel(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(ChooseRoomAct choose, Class<T> type) {
        // Returns the first fragment of the requested type; an AssertionError fails the test and
        // names the missing class.
        for (Fragment f : choose.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a day of the calendar page, turning its months with the next button as a user does. */
    private static void tapDay(Fragment calendar, LocalDate day) {
        ViewPager pager = calendar.getView().findViewById(R.id.customViewPager);
        // The month adapter is set asynchronously, so the test waits for it before reading pages.
        Screens.waitFor(() -> pager.getAdapter() != null);
        LocalDate now = LocalDate.now();
        // Counts the months from now to the day, which is the page index when page 0 is the
        // current month. For example, now in November and a day in January of the next year gives
        // 12 + 1 − 11 = 2.
        int month = (day.getYear() - now.getYear()) * 12 + day.getMonthValue() - now.getMonthValue();
        // Clicks the next-month button, as a user would, until the pager reaches that page,
        // letting queued work run after each click.
        while (pager.getCurrentItem() < month) {
            calendar.getView().findViewById(R.id.ibNextMonth).performClick();
            Screens.waitFor(() -> true);
        }
        // Gets the page fragment at that index from the adapter so its view can be searched.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, month);
        // Today's cell shows "今天" instead of its day number, so the search text changes for today.
        View label = dayLabel(page.getView(), day.equals(now) ? "今天" : String.valueOf(day.getDayOfMonth()));
        View cell = label;
        // Climbs from the label to its rlDayContent ancestor, which is the cell that takes the
        // tap.
        while (cell.getId() != R.id.rlDayContent) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        Screens.waitFor(() -> true);
    }
}
