/*
 * Covers collections end to end: adding from a room's detail, then listing, opening and removing
 * on the collection screen, with each screen change checked against the server's wish list read
 * through Trips.call. The second test adds two wishes with the same id but different biz_type, and
 * checks that removing the building leaves only the room wish.
 */
package com.fenveno.homestay.moudle.main.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;
import com.fenveno.homestay.moudle.detail.multi.MultiRoomHomeActivity;
import com.fenveno.homestay.moudle.main.home.Home;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A room collected from its detail, listed under "Mine > my collection", opened and removed there. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActTest {
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * The whole wish list as JSON text, so the checks are substring matches or, when empty, a
     * comparison with "[]".
     */
    private static String wishes(String token) {
        return Trips.call(token, "GET", "acm/v1/wishes", null).toString();
    }

    /** 我的 → 我的收藏. */
    private static Activity wishList(Activity main) {
        // Switches to the mine tab first, since the collection entry lives there.
        Screens.clickText(main.getWindow().getDecorView(), "我的");
        Screens.click(main, R.id.rlCollect);
        return Screens.next(main);
    }

    @Test
    public void aRoomCollectedFromItsDetailIsListedOpenedAndRemoved() {
        Activity main = Home.open();
        // The token that Home.open left in preferences, used to read this user's wishes straight
        // from the server.
        String token = SPUtils.instance().getStringValue("token");
        Screens.clickText(Home.view(main), "外滩江景一居室");
        Activity detail = Screens.next(main);
        // Waits for the area text so the detail has loaded before its collect icon is tapped.
        Screens.waitFor(() -> Screens.texts(detail).contains("平方米"));
        Screens.click(detail, R.id.imgCollect);
        Screens.waitFor(() -> wishes(token).contains("外滩江景一居室"));

        Activity collect = wishList(main);
        // An exact match: the screen holds only the title and this single row with its price.
        Screens.waitFor(() -> Screens.texts(collect).equals("我的收藏 | 外滩江景一居室 | ¥458"));

        Screens.clickText(collect.getWindow().getDecorView(), "外滩江景一居室");
        Activity opened = Screens.next(collect);
        assertEquals(RoomDetailActivity.class, opened.getClass());
        Screens.waitFor(() -> Screens.texts(opened).contains("外滩江景一居室 | 公寓"));

        // findViewById returns the first matching icon, which is this row's because the list has
        // only one row.
        Screens.click(collect, R.id.imgCollect);
        Dialog sure = ShadowDialog.getLatestDialog();
        Screens.clickText(sure.getWindow().getDecorView(), "确认");
        Screens.waitFor(() -> Screens.texts(collect).equals("我的收藏"));
        assertEquals("[]", wishes(token));
    }

    @Test
    public void aWishedBuildingOpensTheBuildingAndItsRemovalLeavesTheRoomOfTheSameId() {
        String host = Hosts.newHost();
        int building = Trips.call(host, "POST", "acm/v1/buildingshost/0", "{\"title\":\"西湖边整栋小楼\",\"city\":\"杭州\"}")
                .getAsJsonObject().get("id").getAsInt();
        Trips.call(host, "POST", "acm/v1/buildingshost/" + building + "/status?status=1", null);
        Activity main = Home.open();
        String token = SPUtils.instance().getStringValue("token");
        // The same id is wished twice, once with biz_type 2 for the building and once with
        // biz_type 1.
        Trips.call(token, "POST", "acm/v1/wishes", "{\"biz_type\":2,\"biz_id\":" + building + "}");
        Trips.call(token, "POST", "acm/v1/wishes", "{\"biz_type\":1,\"biz_id\":" + building + "}");
        Activity collect = wishList(main);
        Screens.waitFor(() -> Screens.texts(collect).contains("西湖边整栋小楼"));

        Screens.clickText(collect.getWindow().getDecorView(), "西湖边整栋小楼");
        Activity opened = Screens.next(collect);
        assertEquals(MultiRoomHomeActivity.class, opened.getClass());
        // The building id is passed on as a string under the extra name as written.
        assertEquals("" + building, opened.getIntent().getStringExtra("buildding_id"));

        // Two rows share the icon id, so the row is found by its title first and the icon inside
        // it is clicked.
        Hosts.row(collect.findViewById(R.id.loading_content), "西湖边整栋小楼").findViewById(R.id.imgCollect).performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Screens.waitFor(() -> !Screens.texts(collect).contains("西湖边整栋小楼"));
        String left = wishes(token);
        // Only the wish with business_type 2 is gone; the wish with business_type 1 and the same
        // id is still there.
        assertTrue(left, left.contains("\"business_type\":1") && !left.contains("\"business_type\":2"));
    }
}
