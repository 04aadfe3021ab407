/*
 * Tests the single-page RoomDetailSingleActivity and the tabbed RoomDetailActivity against a test
 * server. Most tests open a detail through detail(), which signs in a new guest and waits until
 * both the room info and today's calendar label are drawn. They then move the calendar one month
 * forward with nextMonth, tap two days, and compare the nights and the total with price(). After
 * that they read the extras of the reservation intent without launching it. Other tests cover
 * recreation, the toasts asking for missing dates, a host-made room with closed nights, and
 * disabled previous-month buttons for a room that does not exist.
 */
package com.fenveno.homestay.moudle.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.detail.order.reserve.ReserveOrderDetailActivity;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A room's detail (single page and the older tabbed one), its calendar and the stay it books. */
@RunWith(RobolectricTestRunner.class)
public class RoomDetailSingleActivityTest {
    /**
     * Computed once when the class loads. Days 10 to 13 are tapped on the page that nextMonth
     * moves to, one month after the current one, so they fall in this month.
     */
    private static final LocalDate NEXT_MONTH = LocalDate.now().plusMonths(1);

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    static Activity detail(String roomId) {
        // A fresh guest is created before every detail opened here.
        Trips.newGuest();
        Activity detail = Screens.start(RoomDetailSingleActivity.class, new Intent().putExtra("room_id", roomId));
        // "平方米" comes from the room's area line and "今天" from the calendar, so waiting for both
        // means both halves have loaded.
        Screens.waitFor(() -> Screens.texts(detail).contains("平方米") && Screens.texts(detail).contains("今天"));
        return detail;
    }

    @Test
    public void theTabbedDetailShowsTheRoomAgainWhenTheScreenIsRecreated() {
        Trips.newGuest();
        RoomDetailActivity detail = Screens.start(RoomDetailActivity.class, new Intent().putExtra(RoomDetailActivity.KEY_ROOM_ID, "1"));
        Screens.waitFor(() -> Screens.texts(detail).contains("故宫旁四合院整套") && !shown(detail, R.id.tvMonth).isEmpty());
        // The month shown before recreation must be the same one shown after it.
        String month = shown(detail, R.id.tvMonth);

        RoomDetailActivity again = Screens.recreate(detail); // a rotation
        // After recreation, the details tab of the new instance must show the host's name again.
        Screens.waitFor(() -> Screens.texts(details(again)).contains("林房东") && month.equals(shown(again, R.id.tvMonth)));
    }

    /** The view of the details tab of the older tabbed detail. */
    private static View details(RoomDetailActivity detail) {
        // Returns the view of the RoomdetailFragment found among the activity's fragments; an
        // AssertionError fails the test when there is none.
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page instanceof RoomdetailFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no details tab");
    }

    /** The calendar page shown after moving on to next month with the month button of that calendar. */
    static View nextMonth(Activity detail, View calendar) {
        // Works on whichever calendar root is passed in: the decor view for the single page, or a
        // tab's view for the tabbed detail. After the click it asks the adapter's getItem for the
        // pager's current position and returns that fragment's view.
        calendar.findViewById(R.id.ibNextMonth).performClick();
        ViewPager months = calendar.findViewById(R.id.customViewPager);
        return ((FragmentPagerAdapter) months.getAdapter()).getItem(months.getCurrentItem()).getView();
    }

    static String shown(Activity screen, int id) {
        // Casts the view with the given id to TextView and returns its text as a String.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheRoomAndReservesTheNightsPicked() {
        Activity detail = detail("1");
        String texts = Screens.texts(detail);
        // Each expected string must appear verbatim in the screen's texts, and the string itself
        // is the failure message.
        for (String part : new String[]{"故宫旁四合院整套 | 独栋别墅 | 3床：大双人床x1 | 80平方米 | 2室1厅1卫1厨 | 宜住4人",
                "胡同里的安静小院，步行十分钟到故宫。", "¥588", "林房东 | 在北京、上海和成都经营民宿，欢迎入住。 | 东城区南池子大街",
                "无线网络 | 空调 | 暖气 | 厨房 | 洗衣机", "禁止吸烟 | 禁止聚会 | 适合儿童 | 适合婴幼儿 | 不可携带宠物 | 入住时间：14:00 | 退房时间：12:00"}) {
            assertTrue(part, texts.contains(part));
        }
        // The banner's first child is the RecyclerView of photos; room 1 has exactly one photo.
        RecyclerView photos = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(1, photos.getAdapter().getItemCount());
        // Recommendations load separately, so the test waits until at least three are listed.
        Screens.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recyclerViewRecommend)).getAdapter().getItemCount() >= 3);

        Screens.click(detail, R.id.llBeds);
        // The beds row opens a popup, which is read through Robolectric's shadow of the
        // application.
        PopupWindow beds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("大双人床x1 | 中单人床x2", Screens.texts(beds.getContentView()));
        beds.dismiss();

        View page = nextMonth(detail, detail.getWindow().getDecorView());
        Screens.clickText(page, "10");
        Screens.clickText(page, "12");
        // Check-out night is not charged, so two taps on the 10th and the 12th give the nights of
        // the 10th and 11th. For example, if the 10th is a Friday the total is 688 + 688 = 1376,
        // shown as "共2晚 ¥1376".
        int price = price(NEXT_MONTH.withDayOfMonth(10)) + price(NEXT_MONTH.withDayOfMonth(11));
        assertEquals("共2晚 ¥" + price, shown(detail, R.id.tvTotalDay) + " " + shown(detail, R.id.tvTotalPrice));
        Screens.click(detail, R.id.tvReserve);
        // getNextStartedActivity returns the intent that was started without launching its screen.
        Intent reserve = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReserveOrderDetailActivity.class.getName(), reserve.getComponent().getClassName());
        // The expected extras are room id 1, the two ISO dates, and a night count of 2.
        assertEquals("1 " + NEXT_MONTH.withDayOfMonth(10) + " " + NEXT_MONTH.withDayOfMonth(12) + " 2",
                reserve.getStringExtra("key_room_id") + " " + reserve.getStringExtra("key_checkin_date") + " "
                        + reserve.getStringExtra("key_checkout_date") + " " + reserve.getIntExtra("key_day_num", 0));
    }

    /** Room 1's price for a night in yuan: 688 on Fridays and Saturdays, 588 on other days. */
    static int price(LocalDate night) {
        // DayOfWeek.getValue runs from 1 for Monday to 7 for Sunday, so 5 and 6 are Friday and
        // Saturday.
        return night.getDayOfWeek().getValue() == 5 || night.getDayOfWeek().getValue() == 6 ? 688 : 588;
    }

    @Test
    public void reservingAsksForBothDatesFirst() {
        Activity detail = detail("1");
        // Reserving with no dates picked asks for a check-in date; with only the 10th picked, it
        // asks for a check-out date.
        Screens.click(detail, R.id.tvReserve);
        assertEquals("请选择入住日期", ShadowToast.getTextOfLatestToast());
        Screens.clickText(nextMonth(detail, detail.getWindow().getDecorView()), "10");
        Screens.click(detail, R.id.tvReserve);
        assertEquals("请选择退房日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStayOverAClosedNightStartsAgainFromTheDayTapped() {
        String host = Hosts.newHost();
        // The room's price is sent as 30000 and the screen later shows ¥300, a factor of 100.
        JsonObject room = Trips.call(host, "POST", "acm/v1/roomshost/0", "{\"title\":\"关门一晚的小屋\",\"price\":30000,"
                + "\"person_capacity\":2,\"area\":20,\"city\":\"北京\",\"address\":\"东城区\",\"photos\":[\"seed-room.png\"]}").getAsJsonObject();
        String id = room.get("id").getAsString();
        // Status 0 closes the 11th and the 1st of next month.
        Trips.call(host, "POST", "acm/v1/roomshost/" + id + "/calendars", "[{\"day\":\"" + NEXT_MONTH.withDayOfMonth(11) + "\",\"status\":0},"
                + "{\"day\":\"" + NEXT_MONTH.withDayOfMonth(1) + "\",\"status\":0}]");
        // status=1 publishes the room so a guest can open it.
        Trips.call(host, "POST", "acm/v1/roomshost/" + id + "/status?status=1", null);

        Activity detail = detail(id);
        View page = nextMonth(detail, detail.getWindow().getDecorView());
        GridView days = page.findViewById(R.id.gridView);
        for (int i = 0; i < days.getChildCount(); i++) { // the closed 1st shows no room too
            View day = days.getChildAt(i);
            if ("1".contentEquals(((TextView) day.findViewById(R.id.tvDay)).getText())) {
                assertTrue(Screens.texts(day), Screens.texts(day).contains("无房"));
            }
        }
        // A stay from the 10th to the 13th would span the closed 11th. The assertions expect the
        // summary to read one night at ¥300 and reserving to still ask for a check-out date, so
        // only a check-in is held after the second tap.
        Screens.clickText(page, "10");
        Screens.clickText(page, "13");
        assertEquals("共1晚 ¥300", shown(detail, R.id.tvTotalDay) + " " + shown(detail, R.id.tvTotalPrice));
        Screens.click(detail, R.id.tvReserve);
        assertEquals("请选择退房日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderTabbedDetailPricesAndReservesTheNightsPicked() {
        Activity single = detail("1");
        // Index 2 of the recommendations opens the tabbed detail; the extras checked below show it
        // is room 3.
        Screens.waitFor(() -> ((RecyclerView) single.findViewById(R.id.recyclerViewRecommend)).getAdapter().getItemCount() >= 3);
        Screens.clickRow(single.findViewById(R.id.recyclerViewRecommend), 2);
        Activity detail = Screens.next(single);
        assertEquals(RoomDetailActivity.class, detail.getClass());
        Screens.waitFor(() -> Screens.texts(detail).contains("宽窄巷子川味小屋 | 公寓 | 1床：中双人床x1 | 30平方米 | 1室0厅1卫0厨 | 宜住2人"));
        Screens.waitFor(() -> Screens.texts(detail).contains("¥199"));

        // In the tabbed detail, the first fragment's view holds the calendar that nextMonth works
        // on.
        View page = nextMonth(detail, ((RoomDetailActivity) detail).getSupportFragmentManager().getFragments().get(0).getView());
        Screens.clickText(page, "10");
        Screens.clickText(page, "12");
        // Two nights at ¥199 each: 2 × 199 = 398.
        assertEquals("共2晚 ¥398", shown(detail, R.id.tvTotalDay) + " " + shown(detail, R.id.tvTotalPrice));
        Screens.click(detail, R.id.tvReserve);
        Intent reserve = shadowOf(detail).getNextStartedActivity();
        assertEquals("3 2", reserve.getStringExtra("key_room_id") + " " + reserve.getIntExtra("key_day_num", 0));

        // the details tab, whose view goes while another tab is shown, comes back
        Screens.clickText(detail.getWindow().getDecorView(), "推荐");
        Screens.clickText(detail.getWindow().getDecorView(), "详情");
        assertTrue(Screens.texts(detail), Screens.texts(detail).contains("宽窄巷子川味小屋"));
    }

    @Test
    public void neitherDetailCanGoBackAMonthBeforeItsMonthsArrive() {
        Trips.newGuest();
        // Both screens are opened for room 999, which has no data.
        RoomDetailActivity detail = Screens.start(RoomDetailActivity.class, new Intent().putExtra(RoomDetailActivity.KEY_ROOM_ID, "999"));
        Activity single = Screens.start(RoomDetailSingleActivity.class, new Intent().putExtra("room_id", "999"));
        // There is no condition to poll for here, so the test settles for a fixed time before
        // checking.
        Screens.settle(500); // no such room: its months never arrive
        // With no months loaded, the previous-month button must be disabled on both screens.
        assertFalse(detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ibPreMonth).isEnabled());
        assertFalse(single.findViewById(R.id.ibPreMonth).isEnabled());
    }
}
