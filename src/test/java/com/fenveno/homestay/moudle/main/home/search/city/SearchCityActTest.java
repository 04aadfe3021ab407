/*
 * Checks the home page's search pickers: city (hot cities, auto-complete, history, near me),
 * keyword, guest count and dates. pick() taps a home-page view and returns the screen it opens.
 * Each choice is handed back with Screens.returnResult and then read from the home fragment's
 * texts. tearDown clears the device location set by the near-me test and closes all screens, so no
 * state leaks into the next test.
 */
package com.fenveno.homestay.moudle.main.home.search.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.main.home.Home;
import com.fenveno.homestay.moudle.main.home.search.CheckinNumberAct;
import com.fenveno.homestay.moudle.main.home.search.calendar.SearchCalendarAct;
import com.fenveno.homestay.moudle.main.home.search.content.SearchContentAct;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The search criteria pickers of the home page, each handing its choice back. */
@RunWith(RobolectricTestRunner.class)
public class SearchCityActTest {
    @After
    public void tearDown() {
        LocationClient.clearDeviceLocation();
        Screens.closeAll();
    }

    /** Opens the picker behind that view of the home page. */
    private static Activity pick(Activity main, int id) {
        Home.tap(main, id);
        return Screens.next(main);
    }

    @Test
    public void eachPickerHandsItsChoiceBackToTheHomePage() {
        Activity main = Home.open();
        Activity city = pick(main, R.id.tvCity);
        // The hot cities are expected in this order once they have loaded.
        Screens.waitFor(() -> Screens.texts(city).contains("北京 | 上海 | 成都"));
        Screens.clickText(city.getWindow().getDecorView(), "上海");                  // a hot city
        Screens.returnResult(main, city);
        assertEquals("上海", ((TextView) Home.view(main).findViewById(R.id.tvCity)).getText().toString());

        Activity city2 = pick(main, R.id.tvCity);
        Screens.type(city2, R.id.etSearchContent, "杭");                           // auto-complete
        // The suggestion shows the city and its region on two lines, joined by a newline in the
        // collected text.
        Screens.waitFor(() -> Screens.texts(city2).contains("杭州\n浙江, 中国"));
        Screens.clickText(city2.getWindow().getDecorView(), "杭州");
        Screens.returnResult(main, city2);

        Activity content = pick(main, R.id.tvSearchContent);
        assertEquals(SearchContentAct.class, content.getClass());
        Screens.type(content, R.id.etSearchContent, "西");
        RecyclerView predictions = content.findViewById(R.id.recyclerView);
        // startsWith requires 西湖 to be the first prediction before it is clicked.
        Screens.waitFor(() -> Screens.texts(predictions).startsWith("西湖"));
        Screens.clickText(predictions, "西湖");
        Screens.returnResult(main, content);

        Activity guests = pick(main, R.id.llCheckinPerson);
        assertEquals(CheckinNumberAct.class, guests.getClass());
        Screens.clickText(guests.getWindow().getDecorView(), "3人");
        Screens.returnResult(main, guests);

        Activity calendar = pick(main, R.id.llCheckInTime);
        assertEquals(SearchCalendarAct.class, calendar.getClass());
        // Uses next month's page, so days 10 and 12 always lie after today.
        View nextMonth = month(calendar, 1);
        Screens.clickText(nextMonth, "10");
        assertTrue(Screens.texts(calendar).contains("请选择离店日期")); // the check-out date is missing
        Screens.clickText(nextMonth, "12");
        Screens.click(calendar, R.id.lbSure);
        Screens.returnResult(main, calendar);

        CalendarUtil days = new CalendarUtil();
        // The expected dates are rebuilt from that same next month, days 10 and 12.
        String in = LocalDate.now().plusMonths(1).withDayOfMonth(10).toString();
        String out = LocalDate.now().plusMonths(1).withDayOfMonth(12).toString();
        assertTrue(Screens.texts(Home.view(main)).contains("杭州 | 西湖 | "));
        // Formats both dates with CalendarUtil the way the home page shows them. A 10th check-in
        // and 12th check-out gives 2晚 (two nights), followed by the three guests picked earlier.
        assertTrue(Screens.texts(Home.view(main)).contains(days.dateTransMD(in) + days.dateTranWeek(in) + " | "
                + days.dateTransMD(out) + days.dateTranWeek(out) + " | 2晚 | 3人"));
    }

    /** The month at that index of the calendar's month list, scrolled into view. */
    private static View month(Activity calendar, int index) {
        return Screens.row(calendar.findViewById(R.id.recyclerView), index);
    }

    @Test
    public void nearMeFillsInTheCityAndPlaceWhereTheDeviceIs() {
        Activity main = Home.open();
        // The location is set after Home.open() and before near me is tapped; tearDown clears it
        // again.
        LocationClient.setDeviceLocation(39.9163, 116.3972);
        Home.tap(main, R.id.llMyNear);
        Screens.waitFor(() -> Screens.texts(Home.view(main)).contains("北京市 | 故宫博物院"));
    }

    @Test
    public void theKeywordHistoryIsKeptAndCleared() {
        Activity main = Home.open();
        String token = SPUtils.instance().getStringValue("token");
        Activity hot = pick(main, R.id.tvCity);
        Screens.waitFor(() -> Screens.texts(hot).contains("北京"));
        Screens.clickText(hot.getWindow().getDecorView(), "北京");
        Screens.returnResult(main, hot);
        Home.tap(main, R.id.tvSearch);                                             // a search in 北京
        Activity search = Screens.next(main);
        // This search in the chosen city is what the history block below is expected to list.
        Screens.waitFor(() -> Screens.texts(search).contains("故宫旁四合院整套"));

        Activity city = pick(main, R.id.tvCity);
        Screens.waitFor(() -> Screens.texts(city.findViewById(R.id.rlHistory)).contains("北京"));
        Screens.click(city, R.id.tvHistoryDelete);
        // The history block hides once it has been deleted, and the server's history must then be
        // empty too.
        Screens.waitFor(() -> city.findViewById(R.id.rlHistory).getVisibility() == View.GONE);
        assertEquals("[]", Trips.call(token, "GET", "acm/v1/histories", null).toString());
    }

    @Test
    public void aKeywordBeforeAnyCityAsksForTheCityFirst() {
        Activity main = Home.open();
        // With no city chosen, tapping the keyword field opens the city picker instead of
        // SearchContentAct.
        assertEquals(SearchCityAct.class, pick(main, R.id.tvSearchContent).getClass());
    }
}
