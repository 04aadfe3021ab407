/*
 * Tests the host's side of bookings in Robolectric. Each test uses Hosts to make a fresh host, a
 * published room and a guest with paid bookings, then signs the host in and opens one tab of the
 * order list. From there it drives the order detail screen, checking results on screen through the
 * status label and on the server through the reservation record the guest sees. The tests cover
 * accepting, refusing with a preset or typed reason, a refusal retried after a network failure, a
 * confirmed booking in its own tab, a failed refresh and a recreated screen. App.userInfo is set
 * to null at the start of every test, before any sign-in.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.order.detail.OrderDetailOwnerAct;
import com.fenveno.homestay.moudle.pay.order.OrderDetailUserAct;
import com.fenveno.homestay.moudle.personal.PersonalCenterUserAct;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A guest's paid booking reaches the host, who accepts one and refuses another with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OwnerOrderFragmentTest {

    /**
     * Runs after every test, pass or fail, so the screens it opened are closed before the next
     * test starts.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Reads the status label's current text; callers poll it inside waitFor because the detail
     * screen loads and changes after actions.
     */
    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvOrderStatus)).getText().toString();
    }

    /** The order at that place of the list (oldest first), opened. */
    private static OrderDetailOwnerAct openOrder(RecyclerView list, int place, int order) {
        Screens.row(list, place).performClick();
        // The list's context is cast to Activity to get the screen that opened the detail.
        OrderDetailOwnerAct detail = (OrderDetailOwnerAct) Hosts.next((Activity) list.getContext());
        // Waiting for the pending status makes sure the detail has loaded before its order number
        // is compared.
        Screens.waitFor(() -> "待确认".equals(status(detail)));
        // Prepending an empty string turns the int id into the text being compared; for example,
        // 42 becomes "42".
        assertEquals("" + order, ((TextView) detail.findViewById(R.id.tvOrderNum)).getText().toString());
        return detail;
    }

    @Test
    public void theHostAcceptsOneBookingAndRefusesAnother() {
        Screens.server();
        App.userInfo = null;
        String host = Hosts.newHost();
        String title = "河边的木屋" + System.nanoTime();
        int room = Hosts.publishedRoom(host, title);
        String guest = Hosts.newGuest();
        // Both bookings are for the same room. The first one made sits at place 0 of the
        // oldest-first list and the second at place 1, which is how openOrder finds them below.
        int accepted = Hosts.bookedAndPaid(guest, room, 3);
        int refused = Hosts.bookedAndPaid(guest, room, 5);
        Hosts.signIn(host);

        // Both the tab label and its pager index are passed; the pending tab is at index 1.
        RecyclerView waiting = Hosts.orders("待确认", 1);
        Screens.waitFor(() -> waiting.getAdapter().getItemCount() == 2);
        // The list's texts serve as the failure message, so a failed assertion shows what was
        // actually on screen.
        assertTrue(Hosts.listTexts(waiting), Hosts.listTexts(waiting).contains(title) && Hosts.listTexts(waiting).contains("1人·1晚"));

        OrderDetailOwnerAct detail = openOrder(waiting, 0, accepted);
        assertTrue(Screens.texts(detail), Screens.texts(detail).contains(title));
        // lbLeft accepts the booking; the same detail screen then changes its status to 待入住
        // without being reopened.
        Screens.click(detail, R.id.lbLeft);
        Screens.waitFor(() -> "待入住".equals(status(detail)));

        // chat with the guest and look at the guest's page
        Screens.click(detail, R.id.tvChat);
        // The chat screen's intent is taken from Robolectric's queue of started activities;
        // getNextStartedActivity also removes it from that queue.
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(P2PMsgActivity.class.getName(), chat.getComponent().getClassName());
        // If the account extra is missing, this line throws a NullPointerException instead of
        // failing the assertion.
        assertTrue(chat.getStringExtra("account").startsWith("g"));
        Screens.click(detail, R.id.roundImageViewGuest);
        assertTrue(Screens.next(detail) instanceof PersonalCenterUserAct);

        // The waiting list from before is used again; the refused booking was made second, so it
        // is at place 1.
        OrderDetailOwnerAct other = openOrder(waiting, 1, refused);
        Screens.click(other, R.id.lbRight);
        Activity reason = Screens.next(other);
        assertEquals("拒绝预订", ((TextView) reason.findViewById(R.id.tvTitleCenter)).getText().toString());
        assertFalse(reason.findViewById(R.id.lbSave).isEnabled()); // no reason picked yet
        Hosts.row(reason.findViewById(R.id.recyclerView), "房源暂不接待").performClick();
        Hosts.tap(reason, R.id.lbSave);
        // The status is polled only after the reason screen's result has been handed back to the
        // order detail.
        Screens.returnResult(other, reason);
        Screens.waitFor(() -> "已取消".equals(status(other)));

        // what the guest sees
        Hosts.signIn(guest);
        // Signed in as the guest, the test opens both order ids in the guest's detail screen,
        // passing each id as a string extra.
        Activity mine = Screens.start(OrderDetailUserAct.class, new Intent().putExtra("order_id", "" + accepted));
        Screens.waitFor(() -> "待入住".equals(status(mine)));
        Activity gone = Screens.start(OrderDetailUserAct.class, new Intent().putExtra("order_id", "" + refused));
        Screens.waitFor(() -> "已取消".equals(status(gone)));
        // definite_name is the cancelled label and the chosen reason joined by a full-width colon.
        assertEquals("已取消：房源暂不接待", Hosts.call("GET", "trade/v1/reservations/" + refused, guest, null)
                .getAsJsonObject().get("definite_name").getAsString());
    }

    @Test
    public void theHostRefusesABookingWithATypedReason() {
        Screens.server();
        App.userInfo = null;
        String host = Hosts.newHost();
        int room = Hosts.publishedRoom(host, "湖边的木屋" + System.nanoTime());
        String guest = Hosts.newGuest();
        int refused = Hosts.bookedAndPaid(guest, room, 3);
        Hosts.signIn(host);

        RecyclerView waiting = Hosts.orders("待确认", 1);
        Screens.waitFor(() -> waiting.getAdapter().getItemCount() == 1);
        // With only one booking waiting, it is at place 0.
        OrderDetailOwnerAct detail = openOrder(waiting, 0, refused);
        Screens.click(detail, R.id.lbRight);
        Activity reason = Screens.next(detail);
        Hosts.row(reason.findViewById(R.id.recyclerView), "其他原因").performClick();
        // Picking the other-reason row and typing into etReason sends the typed text as the
        // reason; the server record below shows it after the colon.
        Screens.type(reason, R.id.etReason, "房间正在装修");
        Hosts.tap(reason, R.id.lbSave);
        Screens.returnResult(detail, reason);
        Screens.waitFor(() -> "已取消".equals(status(detail)));
        assertEquals("已取消：房间正在装修", Hosts.call("GET", "trade/v1/reservations/" + refused, guest, null)
                .getAsJsonObject().get("definite_name").getAsString());

        // The order pager is found through the activity that holds the waiting list.
        ViewPager pages = ((Activity) waiting.getContext()).findViewById(R.id.customViewPager);
        ((OwnerOrderListFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1)).onRefresh(); // pull to refresh
        // After the refresh, the refused booking has left the pending tab, so its count drops to
        // zero.
        Screens.waitFor(() -> waiting.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aRefusalSentWithTheNetworkDownSaysSoAndCanBeSentAgain() {
        Screens.server();
        App.userInfo = null;
        String host = Hosts.newHost();
        int refused = Hosts.bookedAndPaid(Hosts.newGuest(), Hosts.publishedRoom(host, "山顶的木屋" + System.nanoTime()), 3);
        Hosts.signIn(host);
        RecyclerView waiting = Hosts.orders("待确认", 1);
        Screens.waitFor(() -> waiting.getAdapter().getItemCount() == 1);
        OrderDetailOwnerAct detail = openOrder(waiting, 0, refused);
        Screens.click(detail, R.id.lbRight);
        Activity reason = Screens.next(detail);
        Hosts.row(reason.findViewById(R.id.recyclerView), "房源暂不接待").performClick();
        // The network is cut after the reason is picked, so only the save request times out.
        Screens.offline();
        Hosts.tap(reason, R.id.lbSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // The server comes back while the reason screen is still open, so the second tap retries
        // from the same screen.
        Screens.server();
        Hosts.tap(reason, R.id.lbSave); // the button works again
        Screens.returnResult(detail, reason);
        Screens.waitFor(() -> "已取消".equals(status(detail)));
    }

    @Test
    public void aConfirmedBookingShowsItsStatusInTheList() {
        Screens.server();
        App.userInfo = null;
        String host = Hosts.newHost();
        String title = "林间小屋" + System.nanoTime();
        int order = Hosts.bookedAndPaid(Hosts.newGuest(), Hosts.publishedRoom(host, title), 3);
        // The booking is confirmed directly through the API as the host, so it is already in the
        // 待入住 tab (index 2) when the host signs in.
        Hosts.call("POST", "trade/v1/reservations/" + order + "/status", host, "{\"event\":\"confirm\"}");
        Hosts.signIn(host);
        RecyclerView coming = Hosts.orders("待入住", 2);
        Screens.waitFor(() -> Hosts.listTexts(coming).contains(title));
        // The row must show its status text 待入住 as well as the room title.
        assertTrue(Hosts.listTexts(coming), Hosts.listTexts(coming).contains("待入住"));
    }

    @Test
    public void aRefreshWithTheNetworkDownEndsAndSaysSo() {
        Screens.server();
        App.userInfo = null;
        Hosts.signIn(Hosts.newHost());
        RecyclerView all = Hosts.orders("全部", 0);
        ViewPager pages = ((Activity) all.getContext()).findViewById(R.id.customViewPager);
        // The same page object is used twice: once to reach its refresh layout and once to call
        // onRefresh on it.
        OwnerOrderListFragment page = (OwnerOrderListFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        RefreshLayout refresh = page.getView().findViewById(R.id.loading_content);
        Screens.waitFor(() -> refresh.getVisibility() == View.VISIBLE); // the first load is done
        Screens.offline();
        refresh.setRefreshing(true); // pull to refresh
        page.onRefresh();
        // The refresh indicator has to stop even though the request failed.
        Screens.waitFor(() -> !refresh.isRefreshing());
        Screens.server();
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
        // After the failed refresh, the list stays visible beside the error toast 网络出错.
        assertEquals(View.VISIBLE, refresh.getVisibility());
    }

    @Test
    public void theBookingsShowAgainWhenTheScreenIsRecreated() {
        Screens.server();
        App.userInfo = null;
        String host = Hosts.newHost();
        String title = "山顶小屋" + System.nanoTime();
        Hosts.bookedAndPaid(Hosts.newGuest(), Hosts.publishedRoom(host, title), 3);
        Hosts.signIn(host);
        RecyclerView waiting = Hosts.orders("待确认", 1);
        Screens.waitFor(() -> Hosts.listTexts(waiting).contains(title));

        Activity again = Screens.recreate((Activity) waiting.getContext()); // a rotation
        Hosts.clickText(again, "订单"); // the navigation bar comes back on its first tab
        Hosts.clickText(again, "待确认");
        ViewPager pages = again.findViewById(R.id.customViewPager);
        // After recreation the old list view is no longer used, so the list is looked up again
        // from page 1 of the new activity's pager.
        RecyclerView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.slideRecycleView);
        Screens.waitFor(() -> Hosts.listTexts(list).contains(title));
    }
}
