/*
 * Drives the chat's order screens through Screens against the backend replacement. One test closes
 * an order list and checks that its unpaid row's countdown text stops changing. The other books
 * two orders for a new guest, pays one, and sends both as cards from the guest's chat. The guest's
 * unpaid card opens payment for the right order. Then the host, in the same chat, starts a
 * rejection for the paid order and accepts it, and the server's status is checked afterward.
 */
package com.fenveno.homestay.moudle.chat.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.chat.Chats;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.owner.main.order.detail.OwnerOrderModifyReasonAct;
import com.fenveno.homestay.moudle.pay.order.OrderPayAct;
import com.fenveno.homestay.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Order cards sent from the chat; the guest pays from one, the host accepts or rejects from the other; a closed order list stops its countdowns. */
@RunWith(RobolectricTestRunner.class)
public class ChatOrderActTest {

    @After
    public void tearDown() {
        // Each test starts its own screens, and without this the next test would find them still
        // alive.
        Screens.closeAll();
    }

    /** Sends the order whose row shows that status from ChatOrderAct; the chat then holds that many cards. */
    private static void sendOrder(P2PMsgActivity chat, String status, int cards) {
        Screens.click(chat, R.id.tvSendOrder);
        ChatOrderAct orders = (ChatOrderAct) Screens.next(chat);
        View[] row = new View[1];
        // A lambda cannot assign a local variable, so the found view is passed out through a
        // one-element array.
        Screens.waitFor(() -> (row[0] = Chats.find(orders.getWindow().getDecorView(), R.id.tvStatus, status)) != null);
        // The status text sits inside the row layout, so this climbs parents until it reaches the
        // view that is a direct child of the list, which is the row itself.
        while (row[0].getParent() != orders.findViewById(R.id.recyclerView)) {
            row[0] = (View) row[0].getParent();
        }
        assertTrue(Screens.texts(row[0]), Screens.texts(row[0]).contains(" · ¥588/晚 · ")); // room 1: 58800 cents a night
        row[0].performClick();
        // Choosing an order finishes ChatOrderAct, and the card then appears in the chat, which is
        // why the card count is awaited next.
        Screens.waitFor(orders::isFinishing);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == cards);
    }

    @Test
    public void aClosedOrderListStopsTheCountdownOfItsUnpaidOrder() {
        Screens.server();
        Trips.book(Trips.newGuest(), 130);
        ChatOrderAct orders = Screens.start(ChatOrderAct.class, new Intent().putExtra(ChatOrderAct.KEY_PERSONAL_ID, "h1"));
        View[] row = new View[1];
        Screens.waitFor(() -> (row[0] = Chats.find(orders.getWindow().getDecorView(), R.id.tvStatus, "待支付")) != null);
        while (row[0].getParent() != orders.findViewById(R.id.recyclerView)) {
            row[0] = (View) row[0].getParent();
        }
        TextView time = row[0].findViewById(R.id.tvTime);
        // Closing before reading the text means any tick after this moment would come from a
        // countdown that outlived its screen.
        Screens.closeAll();
        String shown = time.getText().toString();
        assertTrue(shown, shown.startsWith("剩余"));
        // Three seconds of looper time would tick a running once-a-second countdown about three
        // times, so unchanged text shows it stopped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(shown, time.getText().toString());
    }

    @Test
    public void theGuestPaysFromOneCardAndTheHostAcceptsTheOther() {
        Screens.server();
        String phone = Chats.freshPhone();
        String guest = Chats.asGuest(phone, 0, null);
        String token = SPUtils.instance().getStringValue("token");
        int unpaid = Trips.book(token, 120);
        int paid = Trips.book(token, 125);
        // Paying moves this order to the host's confirmation, so its row shows "待确认", while the
        // other stays "待支付".
        Trips.pay(token, paid);

        P2PMsgActivity chat = Screens.start(P2PMsgActivity.class, new Intent().putExtra(P2PMsgActivity.KEY_ACCOUNT, "h1"));
        sendOrder(chat, "待确认", 1);
        sendOrder(chat, "待支付", 2);
        View waitingCard = Screens.row(chat.findViewById(R.id.recyclerView), 0);
        assertFalse(Screens.texts(waitingCard), waitingCard.findViewById(R.id.tvToRight).isShown()); // the host confirms it, not the guest
        View unpaidCard = Screens.row(chat.findViewById(R.id.recyclerView), 1);
        Chats.find(unpaidCard, R.id.tvToRight, "去支付").performClick();
        OrderPayAct pay = (OrderPayAct) Screens.next(chat);
        // The order id reaches the payment screen as a string extra, not an int.
        assertEquals(String.valueOf(unpaid), pay.getIntent().getStringExtra("order_id"));
        Screens.closeAll();

        Activity[] host = new Activity[1];
        Chats.asHost(host);
        // The host's chat list names the guest "user" followed by the phone's characters from
        // index 7; for an 11-digit number that is its last four digits.
        Chats.row(host[0], "user" + phone.substring(7)).performClick();
        P2PMsgActivity hostChat = (P2PMsgActivity) Screens.next(host[0]);
        assertEquals(guest, hostChat.getIntent().getStringExtra(P2PMsgActivity.KEY_ACCOUNT));
        RecyclerView cards = hostChat.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> cards.getAdapter().getItemCount() == 2);
        cards.scrollToPosition(0);
        // scrollToPosition lays out on a later pass, so the test waits until the layout manager
        // really holds a view at position 0.
        Screens.waitFor(() -> cards.getLayoutManager().findViewByPosition(0) != null);
        View paidCard = cards.getLayoutManager().findViewByPosition(0);
        paidCard.findViewById(R.id.tvToLeft).performClick();
        // The rejection screen is only checked through its intent and is never created, so the
        // order stays paid for the accept below.
        Intent reject = shadowOf(hostChat).getNextStartedActivity();
        assertEquals(OwnerOrderModifyReasonAct.class.getName(), reject.getComponent().getClassName());
        assertEquals(String.valueOf(paid), reject.getStringExtra("order_id"));
        assertEquals("reject", reject.getStringExtra("order_status"));

        Chats.find(paidCard, R.id.tvToRight, "接单").performClick();
        Screens.waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast()));
        // After accepting, the server reports status 4 for the paid order.
        assertEquals(4, Trips.status(token, paid).get("status").getAsInt());
    }
}
