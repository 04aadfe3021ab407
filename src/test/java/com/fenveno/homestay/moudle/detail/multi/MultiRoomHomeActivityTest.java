/*
 * Creates a published building with two rooms through the host API, then checks it as a guest. One
 * test finds the building in the home list and opens MultiRoomHomeActivity from it. It then checks
 * the room list, opens a room's dialog, adds a room to the cart with its checkbox, and verifies
 * the count, the server's cart and the cart dialog. The other test starts the screen directly,
 * adds a room and recreates the screen, expecting the rooms and the checked state to come back.
 */
package com.fenveno.homestay.moudle.detail.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.main.home.Home;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A building of several rooms opened from the home page; a room's detail, the cart. */
@RunWith(RobolectricTestRunner.class)
public class MultiRoomHomeActivityTest {
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** A published building of a new host with two published rooms; returns its id. */
    private static int building() {
        // Each room is created with the building's id and then published; the building itself is
        // published last. Both rooms are priced 39900, which is shown as ¥399.
        String host = Hosts.newHost();
        int id = Trips.call(host, "POST", "acm/v1/buildingshost/0", "{\"title\":\"西湖边整栋小楼\",\"summary\":\"四间客房\","
                + "\"city\":\"杭州\",\"address\":\"西湖区北山街\",\"lat\":30.26,\"lng\":120.14,\"photos\":[\"seed-room.png\"]}")
                .getAsJsonObject().get("id").getAsInt();
        for (String title : new String[]{"湖景大床房", "庭院双床房"}) {
            int room = Trips.call(host, "POST", "acm/v1/roomshost/0", "{\"building_id\":" + id + ",\"label\":\"标准间\",\"title\":\""
                    + title + "\",\"summary\":\"推窗见湖\",\"price\":39900,\"person_capacity\":2,\"photos\":[\"seed-room.png\"]}")
                    .getAsJsonObject().get("id").getAsInt();
            Trips.call(host, "POST", "acm/v1/roomshost/" + room + "/status?status=1", null);
        }
        Trips.call(host, "POST", "acm/v1/buildingshost/" + id + "/status?status=1", null);
        return id;
    }

    @Test
    public void aBuildingShowsItsRoomsAndTheCartKeepsTheRoomsAdded() {
        int id = building();
        Activity main = Home.open();
        String token = SPUtils.instance().getStringValue("token");
        // The home list mixes entries of different business types, so a match needs both this id
        // and business_type 2. If nothing matches, listed.get runs past the end and throws, which
        // fails the test.
        JsonArray listed = Trips.call(token, "GET", "acm/v2/rooms", null).getAsJsonArray();
        int position = 0;
        while (listed.get(position).getAsJsonObject().get("id").getAsInt() != id
                || listed.get(position).getAsJsonObject().get("business_type").getAsInt() != 2) {
            position++;
        }
        // The position is taken from the server's list and tapped in the home page's recommended
        // list.
        Home.tapRecommended(main, position);
        Activity building = Screens.next(main);
        assertEquals(MultiRoomHomeActivity.class, building.getClass());
        Screens.waitFor(() -> Screens.texts(building).contains("湖景大床房 | ¥399"));
        // The building title is followed by its tab labels.
        assertTrue(Screens.texts(building).contains("西湖边整栋小楼 | 房间 | 详情 | 评价 | 推荐"));

        Screens.clickText(building.getWindow().getDecorView(), "湖景大床房");
        // The room dialog opens asynchronously, so the test waits for it.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog room = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(room.getWindow().getDecorView()).contains("湖景大床房 | 推窗见湖"));
        room.dismiss();

        // findViewById returns the first cbSelect, the checkbox on the first room row; checking it
        // sets the count to 1.
        building.findViewById(R.id.cbSelect).performClick();
        assertEquals("1", Screens.texts(building.findViewById(R.id.tvRoomAccount)));
        // The cart is saved asynchronously, so the test polls the server until it holds the room,
        // then expects exactly one item.
        Screens.waitFor(() -> Trips.call(token, "GET", "trade/v1/buildings/" + id + "/carts", null).toString().contains("湖景大床房"));
        JsonObject cart = Trips.call(token, "GET", "trade/v1/buildings/" + id + "/carts", null).getAsJsonObject();
        assertEquals(1, cart.getAsJsonArray("items").size());

        // Tapping rlRoomCard opens a dialog that lists the rooms in the cart.
        Screens.click(building, R.id.rlRoomCard);
        View cartList = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(cartList).contains("湖景大床房 | ¥399"));
    }

    @Test
    public void theRoomsAndTheCartMarksShowAgainWhenTheScreenIsRecreated() {
        int id = building();
        Trips.newGuest();
        // The screen is opened directly with the building id passed as a String extra.
        Activity building = Screens.start(MultiRoomHomeActivity.class,
                new Intent().putExtra(MultiRoomHomeActivity.KEY_BUILDDING_ID, String.valueOf(id)));
        Screens.waitFor(() -> Screens.texts(building).contains("湖景大床房 | ¥399"));
        building.findViewById(R.id.cbSelect).performClick();
        String token = SPUtils.instance().getStringValue("token");
        Screens.waitFor(() -> Trips.call(token, "GET", "trade/v1/buildings/" + id + "/carts", null).toString().contains("湖景大床房"));

        Activity again = Screens.recreate(building); // a rotation
        // The recreated screen must show the rooms and have the first checkbox checked again,
        // matching the cart on the server.
        Screens.waitFor(() -> Screens.texts(again).contains("湖景大床房 | ¥399") && ((CheckBox) again.findViewById(R.id.cbSelect)).isChecked());
        assertEquals("1", Screens.texts(again.findViewById(R.id.tvRoomAccount)));
    }
}
