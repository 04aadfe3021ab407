/*
 * Drives booking from start to finish against the backend reached through Trips and Screens. A new
 * guest gets one saved check-in person and a quote from the server. The UI then picks that night
 * on the room's calendar, reserves, chooses the person and reaches payment, and the server's
 * reservation list is checked against what the pay screen shows. The second test starts the
 * reserve screen with the dates in its extras and has another guest book the same night first, so
 * the server's message must show as a toast and neither a payment screen nor an order may exist.
 * tapDay is the calendar helper used by the first test.
 */
package com.fenveno.homestay.moudle.detail.order.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.detail.order.checkin.CheckInPersonAct;
import com.fenveno.homestay.moudle.pay.order.OrderPayAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Dates picked on the room, a check-in person, the bill from the server, the order created, then payment. */
@RunWith(RobolectricTestRunner.class)
public class ReserveOrderDetailActivityTest {

    @Test
    public void aNightPickedOnTheRoomIsBookedForTheChosenGuestAndGoesToPayment() {
        // The same token adds the person, asks for the quote and later reads back this guest's
        // reservations, so all three refer to one account.
        String token = Trips.newGuest();
        Trips.addPerson(token, "李雷", "110101199203034567");
        JsonObject free = Trips.quote(token, 1, 2);
        // The quoted check-in is the night tapped below, and the day after it is tapped as
        // checkout, giving exactly one night.
        LocalDate in = LocalDate.parse(free.get("checkin").getAsString());

        RoomDetailSingleActivity room = Screens.start(RoomDetailSingleActivity.class, new Intent().putExtra("room_id", "1"));
        tapDay(room, in);
        tapDay(room, in.plusDays(1));
        Screens.click(room, R.id.tvReserve);

        ReserveOrderDetailActivity reserve = (ReserveOrderDetailActivity) Screens.next(room);
        // An empty total means the bill has not come back yet, so the label checks wait for it.
        Screens.waitFor(() -> ((TextView) reserve.findViewById(R.id.tvRoomTotalPrice)).getText().length() > 0);
        assertTrue(Screens.texts(reserve), Screens.texts(reserve).contains("房费"));
        // The check-in and checkout times arrive separately from the price, so this waits; the
        // checkout line is then asserted without waiting.
        Screens.waitFor(() -> Screens.texts(reserve).contains("14:00之后入住"));
        assertTrue(Screens.texts(reserve), Screens.texts(reserve).contains("12:00之前退房"));
        // Reserving before a person is chosen must be refused with the add-a-person toast, and the
        // screen stays put.
        Screens.click(reserve, R.id.tvReserve);
        assertEquals("请添加入住人", ShadowToast.getTextOfLatestToast());

        Screens.click(reserve, R.id.tvAddCheckInPeople);
        CheckInPersonAct persons = (CheckInPersonAct) Screens.next(reserve);
        RecyclerView list = persons.findViewById(R.id.recyclerView);
        // One row is expected because exactly one person was added to this guest; clicking it
        // selects that person before saving.
        Screens.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Screens.click(persons, R.id.tvSave);
        // Hands the person screen's result back to the reserve screen, which then shows the name
        // and ID joined by " | ".
        Screens.returnResult(reserve, persons);
        assertTrue(Screens.texts(reserve), Screens.texts(reserve).contains("李雷 | 身份证 110101199203034567"));

        Screens.click(reserve, R.id.tvReserve);
        OrderPayAct pay = (OrderPayAct) Screens.next(reserve);
        // Read straight from the server, so the order must exist there and not only on screen.
        JsonArray trips = Trips.call(token, "GET", "trade/v1/reservations", null).getAsJsonArray();
        assertEquals(1, trips.size());
        JsonObject trip = trips.get(0).getAsJsonObject();
        // The pay button's amount must equal the server's actual_amount string, so client and
        // server agree on the price.
        assertTrue(Screens.texts(pay), Screens.texts(pay).contains("确认支付 ¥" + trip.get("actual_amount").getAsString()));
        // Status 1 is what the journey test's comments call unpaid.
        assertEquals(1, trip.get("status").getAsInt());
        assertEquals(in.toString(), trip.get("checkin").getAsString());
        // The stored identity must be the person picked in the list, not just any person of the
        // account.
        assertEquals("李雷", trip.getAsJsonArray("identities").get(0).getAsJsonObject().getAsJsonObject("info").get("name").getAsString());
    }

    @Test
    public void aNightAnotherGuestBooksMeanwhileIsRefusedWithTheServersReason() {
        String token = Trips.newGuest();
        Trips.addPerson(token, "李雷", "110101199203034567");
        JsonObject free = Trips.quote(token, 1, 1);
        // Skips the calendar: room, check-in, checkout and a day count of 1 come in as extras
        // taken from the quote.
        ReserveOrderDetailActivity reserve = Screens.start(ReserveOrderDetailActivity.class, new Intent().putExtra("key_room_id", "1")
                .putExtra("key_checkin_date", free.get("checkin").getAsString())
                .putExtra("key_checkout_date", free.get("checkout").getAsString()).putExtra("key_day_num", 1));
        Screens.waitFor(() -> ((TextView) reserve.findViewById(R.id.tvRoomTotalPrice)).getText().length() > 0);
        Screens.click(reserve, R.id.tvAddCheckInPeople);
        CheckInPersonAct persons = (CheckInPersonAct) Screens.next(reserve);
        RecyclerView list = persons.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Screens.click(persons, R.id.tvSave);
        Screens.returnResult(reserve, persons);

        // A second, fresh guest takes the same night; the argument is the check-in's distance from
        // today in days, e.g. a check-in three days ahead gives 3.
        Trips.book(Trips.newGuest(), (int) (LocalDate.parse(free.get("checkin").getAsString()).toEpochDay() - LocalDate.now().toEpochDay()));
        // Puts this guest's token back in the stored preferences before reserving, so the request
        // is made as the guest who chose the person.
        SPUtils.instance().setStringValue("token", token);
        Screens.click(reserve, R.id.tvReserve);
        Screens.waitFor(() -> "the room is not free on these dates any more".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity means the payment screen was never opened after the refusal.
        assertEquals(null, shadowOf(reserve).getNextStartedActivity());
        // The refused request must leave this guest with no reservation at all.
        assertEquals(0, Trips.call(token, "GET", "trade/v1/reservations", null).getAsJsonArray().size());
    }

    /** Taps a day of the room's calendar, turning its months with the next button as a user does. */
    private static void tapDay(RoomDetailSingleActivity room, LocalDate day) {
        ViewPager pager = room.findViewById(R.id.customViewPager);
        // The adapter is set only once the calendar is built; reading pages before that would
        // fail.
        Screens.waitFor(() -> pager.getAdapter() != null);
        LocalDate now = LocalDate.now();
        // Pages are counted in months from the current one, e.g. a day in January while it is now
        // November gives (1 × 12) + 1 − 11 = 2.
        int month = (day.getYear() - now.getYear()) * 12 + day.getMonthValue() - now.getMonthValue();
        // Moves with the next-month button as a user would, one click per month, until the pager
        // shows the wanted page.
        while (pager.getCurrentItem() < month) {
            Screens.click(room, R.id.ibNextMonth);
        }
        // Gets the page fragment at that index so its day grid can be searched.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, month);
        GridView grid = page.getView().findViewById(R.id.gridView);
        // Today's cell carries a word label instead of its day number, so a plain number would
        // never match it.
        String label = day.equals(now) ? "今天" : String.valueOf(day.getDayOfMonth());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (label.equals(((TextView) cell.findViewById(R.id.tvDay)).getText().toString())) {
                // The tap goes to the inner content view of the cell, not to the cell itself.
                cell.findViewById(R.id.rlDayContent).performClick();
                Screens.waitFor(() -> true);
                return;
            }
        }
        // Reached only when no cell in the grid carries the label, for example a day outside the
        // page.
        throw new AssertionError("no day " + day);
    }
}
