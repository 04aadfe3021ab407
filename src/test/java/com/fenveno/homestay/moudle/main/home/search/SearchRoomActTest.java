/*
 * Drives room search from the home page. search() opens the result list and waits for a known room
 * to appear. Helpers then reach into it by id: rooms for the results, option and chip for the
 * option row, heart for the first result's wish icon. Tests change criteria on picker screens and
 * hand each choice back with Screens.returnResult, then wait for the list to change. Wish toggles
 * are checked both on the icon and on the server, through Trips.call with the guest token read
 * after Home.open().
 */
package com.fenveno.homestay.moudle.main.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;
import com.fenveno.homestay.moudle.main.home.Home;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Searching rooms from the home page, as a list and on the map, with filters, area and sort. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoomActTest {
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The search screen opened from the home page's search button, with its first results shown. */
    private static Activity search(Activity main) {
        Home.tap(main, R.id.tvSearch);
        Activity search = Screens.next(main);
        Screens.waitFor(() -> Screens.rows(rooms(search)).toString().contains("故宫旁四合院整套"));
        return search;
    }

    private static RecyclerView rooms(Activity search) {
        // Looks up recyclerView only inside frameLayout, so the list taken is the one in that
        // container.
        return search.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView);
    }

    /** Opens the picker behind that option chip (0 dates, 1 area, 2 filters, 3 sort). */
    private static Activity option(Activity search, int chip) {
        Screens.clickRow(search.findViewById(R.id.recyclerViewSearchOptions), chip);
        return Screens.next(search);
    }

    private static ImageView heart(Activity search) {
        return Screens.row(rooms(search), 0).findViewById(R.id.imgCollect);
    }

    /** The label of that option chip, scrolled into view. */
    private static String chip(Activity search, int chip) {
        return Screens.texts(Screens.row(search.findViewById(R.id.recyclerViewSearchOptions), chip));
    }

    @Test
    public void theListKeepsTheRoomsForTheGuestsTogglesTheWishAndShowsOnTheMap() {
        Activity main = Home.open();
        // Read after Home.open() has signed the guest in, so it is that guest's token for the
        // direct server calls below.
        String token = SPUtils.instance().getStringValue("token");
        Activity search = search(main);
        assertTrue(Screens.rows(rooms(search)).contains("外滩江景一居室 | 落地窗看黄浦江夜景，近地铁。 | ¥458"));

        Activity sift = option(search, 2);
        // Picks three guests; lbSure confirms the choice and returnResult carries it back to the
        // search screen.
        Screens.clickText(sift.getWindow().getDecorView(), "3人");
        Screens.click(sift, R.id.lbSure);
        Screens.returnResult(search, sift);
        // Waits for the list to drop that room before reading the first row.
        Screens.waitFor(() -> !Screens.rows(rooms(search)).toString().contains("外滩江景一居室"));
        assertEquals("故宫旁四合院整套 | 胡同里的安静小院，步行十分钟到故宫。 | ¥588", Screens.rows(rooms(search)).get(0));
        // The filter chip shows the number of active filters, here one: the guest count.
        assertEquals("筛选条件(1)", chip(search, 2));

        heart(search).performClick();
        // Tells the selected heart from the plain one by the resource its drawable was created
        // from, once the server has replied.
        Screens.waitFor(() -> shadowOf(heart(search).getDrawable()).getCreatedFromResId() == R.mipmap.ic_personal_owner_collect_select);
        assertTrue(Trips.call(token, "GET", "acm/v1/wishes", null).toString().contains("故宫旁四合院整套"));
        heart(search).performClick();
        Screens.waitFor(() -> shadowOf(heart(search).getDrawable()).getCreatedFromResId() == R.mipmap.ic_roomdetail_collect);
        // Toggling again must leave the wish list empty, returned as an empty JSON array.
        assertEquals("[]", Trips.call(token, "GET", "acm/v1/wishes", null).toString());

        Screens.click(search, R.id.imgMap);
        Screens.waitFor(() -> Screens.texts(search).contains("故宫旁四合院整套 | ¥588"));   // its card below the map
        MapView map = search.findViewById(R.id.mapView);
        // Latitude 39.9125 is compared within 1e-6 degrees.
        assertEquals(39.9125, map.getMap().getMapStatus().target.latitude, 1e-6);

        // A second click on imgMap switches back to the list, whose first row opens the detail
        // screen.
        Screens.click(search, R.id.imgMap);
        Screens.clickRow(rooms(search), 0);
        assertEquals(RoomDetailSingleActivity.class, Screens.next(search).getClass());
    }

    @Test
    public void theHeartOnABuildingPutsTheBuildingInTheWishList() {
        String host = Hosts.newHost();
        // As a host, creates a building and reads back its id. It then adds a room with that
        // building_id and sets room and building status to 1 before the guest searches. The test
        // then expects the building in the list.
        int building = Trips.call(host, "POST", "acm/v1/buildingshost/0", "{\"title\":\"西湖边整栋小楼\",\"city\":\"杭州\"}")
                .getAsJsonObject().get("id").getAsInt();
        Hosts.roomStatus(host, Hosts.room(host, "{\"building_id\":" + building + ",\"title\":\"湖景大床房\",\"price\":39900}"), 1);
        Trips.call(host, "POST", "acm/v1/buildingshost/" + building + "/status?status=1", null);
        Activity main = Home.open();
        String token = SPUtils.instance().getStringValue("token");
        Activity search = search(main);

        List<String> rows = Screens.rows(rooms(search));
        int row = 0;
        // Scans for the building's row; if no row starts with its title, rows.get throws
        // IndexOutOfBoundsException and the test fails.
        while (!rows.get(row).startsWith("西湖边整栋小楼")) {
            row++;
        }
        Screens.row(rooms(search), row).findViewById(R.id.imgCollect).performClick();
        // Polls the server's wish list until it names the building.
        Screens.waitFor(() -> Trips.call(token, "GET", "acm/v1/wishes", null).toString().contains("西湖边整栋小楼"));
    }

    @Test
    public void anAreaOfTheCityNarrowsTheListAndTheSortIsShown() {
        Activity main = Home.open();
        Home.tap(main, R.id.tvCity);
        Activity city = Screens.next(main);
        Screens.waitFor(() -> Screens.texts(city).contains("北京"));
        Screens.clickText(city.getWindow().getDecorView(), "北京");
        // A city must be chosen first; anAreaNeedsACityFirst shows the area chip refuses to open
        // without one.
        Screens.returnResult(main, city);
        Activity search = search(main);

        Activity area = option(search, 1);
        Screens.waitFor(() -> Screens.texts(area).contains("朝阳区"));
        Screens.clickText(area.getWindow().getDecorView(), "朝阳区");
        // Picks a district and then a place within it. The list is then expected to drop the room
        // that was shown before.
        Screens.clickText(area.getWindow().getDecorView(), "三里屯");
        Screens.click(area, R.id.lbSure);
        Screens.returnResult(search, area);
        Screens.waitFor(() -> !Screens.rows(rooms(search)).toString().contains("故宫旁四合院整套"));

        Activity sort = option(search, 3);
        Screens.clickText(sort.getWindow().getDecorView(), "价格从低到高");
        Screens.click(sort, R.id.lbSure);
        Screens.returnResult(search, sort);
        // Both chips now show the chosen area and sort labels.
        assertEquals("三里屯", chip(search, 1));
        assertEquals("价格从低到高", chip(search, 3));
    }

    @Test
    public void anAreaNeedsACityFirst() {
        Activity main = Home.open();
        Activity search = search(main);
        // Clicks the area chip directly rather than through option(), because here no screen
        // should open.
        Screens.clickRow(search.findViewById(R.id.recyclerViewSearchOptions), 1);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).peekNextStartedActivity());
    }
}
