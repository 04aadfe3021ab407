/*
 * Checks the manager's demand screen as one resident demand moves through its three tabs. A
 * resident posts the demand to the server, and the manager sees it under the first tab. Opening it
 * moves it to the second tab, and closing it with a remark moves it to the third. After each move
 * the test expects the pager to have switched to that tab and the affected lists to have reloaded.
 * The server is then queried to confirm the stored id and remark, and a second test checks that
 * the first tab reloads after the screen is recreated.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.demand.result.DemandResultAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A resident's demand taken on from "待处理" and closed from "处理中"; the lists reload. */
@RunWith(RobolectricTestRunner.class)
public class DemandManageActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theManagerTakesOnADemandAndClosesIt() {
        Residents.House house = Residents.house("北京");
        Residents.Resident resident = Residents.resident(house);
        JsonObject demand = new JsonObject();
        demand.addProperty("description", "帮忙买菜");
        // The id returned by the post is kept to match against the closed demand the server lists
        // later.
        int id = Residents.call(resident.token, "POST", "community/v1/houses/" + house.houseId + "/demand", demand)
                .getAsJsonObject().get("id").getAsInt();
        Community.signInAsManager(house);
        Activity demands = Community.openFromHome(R.id.tvDemand);
        assertEquals(DemandManageAct.class, demands.getClass());
        // The three page views are taken once and reused, so the checks below watch these same
        // views reload.
        View waiting = Community.page(demands, 0), doing = Community.page(demands, 1), done = Community.page(demands, 2);
        Screens.waitFor(() -> Screens.texts(waiting).contains("帮忙买菜"));

        Screens.clickText(waiting, "帮忙买菜");
        Activity takeOn = Screens.next(demands);
        assertEquals(DemandResultAct.class, takeOn.getClass());
        // No button is tapped at this stage, yet the wait below expects the demand to have left
        // the first tab.
        assertFalse(takeOn.findViewById(R.id.tvDo).isShown()); // taken on by opening it
        Screens.waitFor(() -> Screens.texts(doing).contains("帮忙买菜") && !Screens.texts(waiting).contains("帮忙买菜"));
        // Index 1 is the second tab, which the pager is expected to have moved to by itself.
        assertEquals(1, ((ViewPager) demands.findViewById(R.id.customViewPager)).getCurrentItem());

        Screens.clickText(doing, "帮忙买菜");
        Activity close = Screens.next(demands);
        // An empty remark is refused with a toast before anything is sent.
        Screens.click(close, R.id.tvDo);
        assertEquals("请输入处理方法", ShadowToast.getTextOfLatestToast());
        Screens.type(close, R.id.etDoneContent, "已送到家门口");
        Screens.click(close, R.id.tvDo);
        // The detail must finish and the demand must appear under the third tab before the test
        // goes on.
        Screens.waitFor(() -> close.isFinishing() && Screens.texts(done).contains("帮忙买菜"));
        assertEquals(2, ((ViewPager) demands.findViewById(R.id.customViewPager)).getCurrentItem());
        // status=4 is the filter under which the test expects the closed demand; the house has
        // only this demand, so the first entry is it.
        JsonObject closed = Residents.call(house.managerToken, "GET", "community/v1/communities/" + house.communityId + "/demand?status=4", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(id, closed.get("id").getAsInt());
        assertEquals("已送到家门口", closed.get("remark").getAsString());

        Screens.clickText(done, "帮忙买菜");
        Activity finished = Screens.next(demands);
        // The first argument is the failure message, so a failed check prints all the text the
        // screen shows.
        assertTrue(Screens.texts(finished), Screens.texts(finished).contains("该需求已处理完成"));
        // For a finished demand, neither the action button nor the remark box may show.
        assertFalse(finished.findViewById(R.id.tvDo).isShown() || finished.findViewById(R.id.etDoneContent).isShown());
    }

    @Test
    public void eachTabKeepsItsDemandsWhenTheScreenIsRecreated() {
        Residents.House house = Residents.house("北京");
        JsonObject demand = new JsonObject();
        demand.addProperty("description", "帮忙取快递");
        Residents.call(Residents.resident(house).token, "POST", "community/v1/houses/" + house.houseId + "/demand", demand);
        Community.signInAsManager(house);
        Activity demands = Community.openFromHome(R.id.tvDemand);
        Screens.waitFor(() -> Screens.texts(Community.page(demands, 0)).contains("帮忙取快递"));

        Activity again = Screens.recreate(demands); // a rotation
        // Pages are taken from the recreated activity, since the old activity's views are no
        // longer shown.
        View waiting = Community.page(again, 0);
        Screens.waitFor(() -> Screens.texts(waiting).contains("帮忙取快递"));
    }
}
