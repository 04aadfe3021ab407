/*
 * Drives the guest's order detail screen in Robolectric. It is always reached the way a guest
 * reaches it: by opening the order centre and tapping the only row on its first page. Orders are
 * made through Trips and their stored state read back from it, so each action on screen is checked
 * against the reservation record. The tests cover cancelling with a reason and then deleting, a
 * cancellation that fails offline, the payment, chat and host-profile links, and the countdown on
 * a paid order. The tall-screen qualifier lays out every control so that clicks reach it without
 * scrolling.
 */
package com.fenveno.homestay.moudle.pay.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderAct;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderListFragment;
import com.fenveno.homestay.moudle.personal.PersonalCenterOwnerAct;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The guest's order detail: cancel with a reason, delete the cancelled trip, pay, chat with and view the host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a tall phone: the whole form is on screen without scrolling
public class OrderDetailUserActTest {

    @Test
    public void anOrderIsCancelledWithTheGuestsOwnReasonThenDeleted() {
        String token = Trips.newGuest();
        int order = Trips.book(token, 1);
        UserOrderAct orders = Screens.start(UserOrderAct.class, new Intent());
        OrderDetailUserAct detail = detail(orders);
        Screens.waitFor(() -> Screens.texts(detail).contains("待支付"));

        // On an unpaid order, tvToLeft first shows a confirm dialog and only then opens the reason
        // screen.
        Screens.click(detail, R.id.tvToLeft);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        UserOrderModifyReasonAct reason = (UserOrderModifyReasonAct) Screens.next(detail);
        View save = reason.findViewById(R.id.lbSave);
        // Save is enabled only when there is a reason: a preset reason enables it, picking the
        // free-text option turns it off again, and typing text turns it back on.
        assertFalse(save.isEnabled());
        Screens.clickText(reason.findViewById(R.id.recyclerView), "行程有变");
        assertTrue(save.isEnabled());
        Screens.clickText(reason.findViewById(R.id.recyclerView), "其他原因");
        assertFalse(save.isEnabled());
        Screens.type(reason, R.id.etReason, "航班取消了");
        assertTrue(save.isEnabled());
        Screens.click(reason, R.id.lbSave);
        // The reason screen finishes itself after a successful save; only then is its result
        // handed back to the detail.
        Screens.waitFor(reason::isFinishing);
        Screens.returnResult(detail, reason);
        Screens.waitFor(() -> Screens.texts(detail).contains("已取消：航班取消了"));
        // The status is read from the server; the offline test below shows that an order which was
        // not cancelled still reads 1.
        assertEquals(32, Trips.status(token, order).get("status").getAsInt());

        // On a cancelled order the same left button deletes it, again behind a confirm dialog, and
        // the detail screen then finishes.
        Screens.click(detail, R.id.tvToLeft);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Screens.waitFor(detail::isFinishing);
        // After the deletion the guest's reservation list on the server is empty.
        assertEquals(0, Trips.call(token, "GET", "trade/v1/reservations", null).getAsJsonArray().size());
        ViewPager pager = orders.findViewById(R.id.customViewPager);
        UserOrderListFragment all = (UserOrderListFragment) pager.getAdapter().instantiateItem(pager, 0);
        all.onRefresh(); // pull to refresh
        // The list counts as empty once the recycler has no child views left after the refresh.
        Screens.waitFor(() -> ((RecyclerView) all.getView().findViewById(R.id.slideRecycleView)).getChildCount() == 0);
    }

    @Test
    public void aCancellationSentWithTheNetworkDownSaysSoAndStaysOpen() {
        String token = Trips.newGuest();
        int order = Trips.book(token, 1);
        OrderDetailUserAct detail = detail();
        Screens.waitFor(() -> Screens.texts(detail).contains("待支付"));
        Screens.click(detail, R.id.tvToLeft);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        UserOrderModifyReasonAct reason = (UserOrderModifyReasonAct) Screens.next(detail);
        Screens.clickText(reason.findViewById(R.id.recyclerView), "行程有变");
        // The network is cut after a preset reason is picked, so only the save request fails.
        Screens.offline();
        Screens.click(reason, R.id.lbSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
        // A failed save keeps the reason screen open and leaves the stored status at 1.
        assertFalse(reason.isFinishing());
        assertEquals(1, Trips.status(token, order).get("status").getAsInt());
    }

    @Test
    public void anUnpaidOrderGoesToPaymentAndTheHostCanBeReachedAndViewed() {
        String token = Trips.newGuest();
        int order = Trips.book(token, 1);
        OrderDetailUserAct detail = detail();
        Screens.waitFor(() -> Screens.texts(detail).contains("待支付"));
        JsonObject host = Trips.status(token, order).getAsJsonObject("host");

        Screens.click(detail, R.id.tvChat);
        Intent chat = waitForStart(detail);
        assertEquals(P2PMsgActivity.class.getName(), chat.getComponent().getClassName());
        // The chat account is the host id with an h in front; for example, id 7 gives h7.
        assertEquals("h" + host.get("id").getAsInt(), chat.getStringExtra(P2PMsgActivity.KEY_ACCOUNT));

        Screens.click(detail, R.id.roundImageViewOwner);
        Intent owner = waitForStart(detail);
        assertEquals(PersonalCenterOwnerAct.class.getName(), owner.getComponent().getClassName());
        // The profile intent carries the same host id as a string under personal_id.
        assertEquals(host.get("id").getAsString(), owner.getStringExtra("personal_id"));

        Screens.click(detail, R.id.tvToRight);
        OrderPayAct pay = (OrderPayAct) Screens.next(detail);
        // Opening payment finishes the detail screen.
        assertTrue(detail.isFinishing());
        RecyclerView methods = pay.findViewById(R.id.recyclerView);
        // The payment screen is counted as loaded once its list shows four methods.
        Screens.waitFor(() -> methods.getChildCount() == 4);
    }

    @Test
    public void aPaidOrderCountsDownToTheHostsConfirmation() {
        String token = Trips.newGuest();
        Trips.pay(token, Trips.book(token, 1));
        OrderDetailUserAct detail = detail();
        Screens.settle(300); // some ticks of the countdown
        String tip = ((TextView) detail.findViewById(R.id.tvTimeTip)).getText().toString();
        // Only the two ends of the tip are checked, because the remaining time between them
        // changes with every tick.
        assertTrue(tip, tip.startsWith("剩余") && tip.endsWith("等待房东确认"));
    }

    /** The detail of the guest's only order, opened from the order centre as the guest does. */
    private static OrderDetailUserAct detail() {
        return detail(Screens.start(UserOrderAct.class, new Intent()));
    }

    /**
     * Clicks the only row on the pager's first page; the wait needs exactly one row, so this
     * helper suits a guest with a single order.
     */
    private static OrderDetailUserAct detail(UserOrderAct orders) {
        ViewPager pager = orders.findViewById(R.id.customViewPager);
        RecyclerView all = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.slideRecycleView);
        Screens.waitFor(() -> all.getChildCount() == 1);
        all.getChildAt(0).performClick();
        return (OrderDetailUserAct) Screens.next(orders);
    }

    /**
     * Waits until an activity start has been queued, then takes that intent off the queue, so the
     * next call sees only later starts.
     */
    private static Intent waitForStart(OrderDetailUserAct from) {
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
