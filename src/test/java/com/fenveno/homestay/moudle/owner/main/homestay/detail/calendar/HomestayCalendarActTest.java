/*
 * Robolectric tests drive a host through a listing's price and calendar screens against the test
 * server that Screens.server() starts, then read the stored values back through Hosts.call to
 * check what was saved. The first test sets a base price and closes one day, then opens the same
 * room as a guest to see both values in the guest's month grid. The second switches the network
 * off with Screens.offline(): a calendar that cannot load must finish, and a save that fails must
 * leave the save button usable. The helpers cell and findGrid find a day's cell in a month view by
 * its text.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.modify.HomestayModifyAct;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A listing's base price and the days it is closed, as the host sets them and a guest sees them; the calendar with the network down. */
@RunWith(RobolectricTestRunner.class)
public class HomestayCalendarActTest {
    /**
     * The 10th of next month, worked out once when the class loads. The tests tap the "10" cell in
     * the month row that the comment below names as next month, so this is the date expected on
     * the server. For example, if the tests run on 15 March, this is 10 April.
     */
    private static final LocalDate CLOSED = LocalDate.now().plusMonths(1).withDayOfMonth(10);

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The cell of a month grid that shows this day of the month. */
    private static View cell(View month, String day) {
        // Searches depth first, so the first GridView under the month view is taken as its grid of
        // days.
        GridView grid = findGrid(month);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Both the cell's text and the day are wrapped in " | " so that a whole entry must
            // match, which relies on Screens.texts separating a view's texts with " | ". For
            // example, day "1" is not found in " | 10 | ¥258 | ", but day "10" is.
            if ((" | " + Screens.texts(cell) + " | ").contains(" | " + day + " | ")) {
                return cell;
            }
        }
        // If no cell matches, the test fails and names the missing day instead of acting on a null
        // cell.
        throw new AssertionError("no day " + day);
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup ends
        // the loop at once and falls through to null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            GridView found = findGrid(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void thePriceAndAClosedDayShowInTheGuestsCalendar() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"海岛上的白房子\",\"summary\":\"面朝大海的白色小楼，有一个种满花的院子。\","
                + "\"area\":60,\"person_capacity\":2,\"beds\":{\"bigdouble\":1},\"property_entire\":1,\"property_rental\":1}");
        // Sets the room's status to 1 through the host API before any screen opens. The group test
        // counts status 1 as published after a batch publish.
        Hosts.roomStatus(token, id, 1);
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("海岛上的白房子"));
        // Opens the 房源设置 section in the editor before its price and calendar rows are clicked.
        Hosts.clickText(modify, "房源设置");

        Screens.click(modify, R.id.rlPrice);
        Activity price = Screens.next(modify);
        // Saving before any price is typed must be refused with a toast, and the screen must stay
        // open.
        Hosts.tap(price, R.id.tvSave);
        assertEquals("请输入单日价格", ShadowToast.getTextOfLatestToast());
        Screens.type(price, R.id.etPrice, "258");
        Screens.type(price, R.id.etPrePrice, "500");
        Hosts.tap(price, R.id.tvSave);
        Screens.waitFor(price::isFinishing);
        JsonObject room = Hosts.call("GET", "acm/v1/roomshost/" + id, token, null).getAsJsonObject();
        // The server stores both prices in hundredths: 258 typed becomes 25800, and 500 becomes
        // 50000.
        assertEquals(25800, room.get("price").getAsInt());
        assertEquals(50000, room.get("pre_price").getAsInt());

        Screens.click(modify, R.id.rlCalendar);
        Activity calendar = Hosts.next(modify);
        Screens.click(calendar, R.id.tvLookRule);
        assertTrue(Screens.next(calendar) instanceof HomestayCalendarRuleAct);
        RecyclerView months = calendar.findViewById(R.id.recyclerView);
        // Gives the month list a second to lay out its rows before row 2 is read.
        Screens.settle(1000);
        cell(Screens.row(months, 2), "10").findViewById(R.id.tvDay).performClick(); // months: last, this, next
        Hosts.tap(calendar, R.id.tvSave);
        Screens.waitFor(calendar::isFinishing);
        boolean closed = false;
        // ORs over every day the server returns, so the check passes if any entry is CLOSED, in
        // LocalDate's yyyy-MM-dd form, with status 0.
        for (JsonElement day : Hosts.call("GET", "acm/v1/roomshost/" + id + "/calendars", token, null).getAsJsonArray()) {
            closed |= CLOSED.toString().equals(day.getAsJsonObject().get("day").getAsString())
                    && day.getAsJsonObject().get("status").getAsInt() == 0;
        }
        assertTrue(closed);

        // a guest's view of the room: next month, the 10th has no room, the 11th costs the base price
        App.userInfo = null;
        Hosts.newGuest();
        // The room id is passed as a String extra here, while the editor screens take it as an
        // int.
        Activity detail = Screens.start(RoomDetailSingleActivity.class, new Intent().putExtra("room_id", "" + id));
        // Waits for the 今天 (today) label, which shows that the guest's calendar has drawn.
        Screens.waitFor(() -> Screens.texts(detail).contains("今天"));
        detail.findViewById(R.id.ibNextMonth).performClick();
        ViewPager pages = detail.findViewById(R.id.customViewPager);
        // Reads the view of the fragment the pager shows after moving to next month.
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
        Screens.waitFor(() -> Screens.texts(cell(page, "10")).contains("无房"));
        // The cell's own text is the failure message, so a wrong price shows what the cell held.
        assertTrue(Screens.texts(cell(page, "11")), Screens.texts(cell(page, "11")).contains("¥258"));
    }

    @Test
    public void aCalendarThatFailsToLoadClosesAndOneThatFailsToSaveCanBeSavedAgain() {
        Screens.server();
        String token = Hosts.newHost();
        // This room has only a title, which is enough for the calendar screen to open.
        int id = Hosts.room(token, "{\"title\":\"草原上的蒙古包\"}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("草原上的蒙古包"));
        Hosts.clickText(modify, "房源设置");

        // not loaded: the screen says so and closes, so its default days cannot be saved over the listing's
        Screens.offline();
        Screens.click(modify, R.id.rlCalendar);
        Activity unloaded = Screens.next(modify);
        // 请求超时 is the timeout toast that the offline server produces on each failing call in these
        // tests.
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unloaded.isFinishing());
        Screens.server();

        Screens.click(modify, R.id.rlCalendar);
        Activity calendar = Hosts.next(modify);
        Screens.settle(1000);
        cell(Screens.row(calendar.findViewById(R.id.recyclerView), 2), "10").findViewById(R.id.tvDay).performClick();
        // Clears the load failure's toast so the wait below can only be met by a new toast from
        // the failed save.
        ShadowToast.reset();
        Screens.offline();
        Hosts.tap(calendar, R.id.tvSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
        Hosts.tap(calendar, R.id.tvSave); // the button works again
        Screens.waitFor(calendar::isFinishing);
    }
}
