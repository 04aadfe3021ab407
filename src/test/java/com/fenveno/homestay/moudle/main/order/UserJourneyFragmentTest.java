/*
 * Tests that the journey tab and the order centre's six status tabs list what the server holds for
 * a guest. Orders are made and moved between statuses directly on the server through Trips, then
 * the screens are opened and each list is waited on until its count matches. The first test spans
 * all statuses and reaches the order centre from the journey tab. The second starts the order
 * centre on one tab, recreates it, and checks every tab's count again.
 */
package com.fenveno.homestay.moudle.main.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The journey tab and the order centre's six status tabs list the guest's orders from the server. */
@RunWith(RobolectricTestRunner.class)
public class UserJourneyFragmentTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theJourneyShowsTheComingTripsAndEachOrderTabItsStatus() {
        String token = Trips.newGuest();
        Trips.book(token, 1);                          // 1 unpaid
        Trips.pay(token, Trips.book(token, 1));        // 2 awaiting the landlord
        int confirmed = Trips.book(token, 1);          // 4 to check in
        Trips.pay(token, confirmed);
        // Paying alone leaves the order awaiting the landlord; this confirm moves it on to
        // check-in.
        Trips.confirm(confirmed);
        int cancelled = Trips.book(token, 1);          // 32 cancelled
        // Cancels through the status endpoint with a landlord-cancel event and a reason.
        Trips.call(token, "POST", "trade/v1/reservations/" + cancelled + "/status", "{\"event\":\"landlord_cancel\",\"reason\":\"行程有变\"}");
        Trips.finishedStay(token);                     // 16 finished

        MainActivity main = Screens.start(MainActivity.class, new Intent());
        Screens.clickText(main.findViewById(R.id.navigationBar), "行程");
        Fragment journey = journey(main);
        RecyclerView trips = journey.getView().findViewById(R.id.recycleView);
        // Of the five orders, the journey tab must list three.
        Screens.waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 3);

        // This link opens the order centre on page 4, the finished tab.
        Screens.click(main, R.id.tvToReview);
        UserOrderAct orders = (UserOrderAct) Screens.next(main);
        ViewPager pager = orders.findViewById(R.id.customViewPager);
        assertEquals(4, pager.getCurrentItem());
        int[] expected = {5, 2, 1, 0, 1, 1}; // all, unconfirmed (unpaid + awaiting), to check in, checked in, finished, cancelled
        // Each tab loads its list separately, so each count is waited on in turn.
        for (int i = 0; i < 6; i++) {
            Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            RecyclerView list = tab.getView().findViewById(R.id.slideRecycleView);
            int count = expected[i];
            Screens.waitFor(() -> list.getAdapter().getItemCount() == count);
        }
    }

    @Test
    public void eachOrderTabKeepsItsStatusWhenTheScreenIsRecreated() {
        String token = Trips.newGuest();
        Trips.book(token, 1);                          // unpaid: unconfirmed
        int cancelled = Trips.book(token, 1);
        Trips.call(token, "POST", "trade/v1/reservations/" + cancelled + "/status", "{\"event\":\"landlord_cancel\",\"reason\":\"行程有变\"}");
        // Starts on tab 1, the unconfirmed tab.
        UserOrderAct orders = Screens.start(UserOrderAct.class, new Intent().putExtra(UserOrderAct.KEY_TAB_PSOTION, 1));

        UserOrderAct again = Screens.recreate(orders); // a rotation
        ViewPager pager = again.findViewById(R.id.customViewPager);
        // One unpaid and one cancelled order: 2 under all, and 1 each under unconfirmed and
        // cancelled.
        int[] expected = {2, 1, 0, 0, 0, 1}; // all, unconfirmed, to check in, checked in, finished, cancelled
        for (int i = 0; i < 6; i++) {
            RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView().findViewById(R.id.slideRecycleView);
            int count = expected[i];
            Screens.waitFor(() -> list.getAdapter().getItemCount() == count);
        }
    }

    /**
     * Finds the journey fragment among the main screen's fragments, failing if it was never added.
     */
    private static Fragment journey(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserJourneyFragment) {
                return f;
            }
        }
        throw new AssertionError("no journey tab");
    }
}
