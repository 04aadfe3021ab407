/*
 * Walks the manager's building and house screens. An empty name is refused, a new building 2栋 is
 * created, and creating it a second time is answered with the server's own message. A house 201 is
 * then created inside it, and its owner is invited after the name and phone checks. Finally the
 * invitation is read back as the invited phone, checking its type, its role, and that its message
 * ends with the community, building and house names.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buildings and houses created and listed, and a house owner invited. */
@RunWith(RobolectricTestRunner.class)
public class RoomsManageActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Shared create step for both screens: it opens the dialog, types the name, confirms, and
     * waits for the name in the list before checking the 创建成功 toast.
     */
    private static void createInDialog(Activity screen, String name) {
        Screens.click(screen, R.id.tvCreate);
        Residents.typeInDialog(R.id.etName, name);
        Residents.clickInDialog(R.id.tvSure);
        Screens.waitFor(() -> Screens.texts(screen).contains(name));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theManagerAddsABuildingAndAHouseAndInvitesItsOwner() {
        Residents.House house = Residents.house("北京");
        Community.signInAsManager(house);
        Activity buildings = Community.openFromHome(R.id.tvResident);
        // 1栋 is the building the test expects the fresh house to have already.
        Screens.waitFor(() -> Screens.texts(buildings).contains("1栋"));
        assertTrue(Screens.texts(buildings).contains(house.name));

        Screens.click(buildings, R.id.tvCreate);
        // Confirming with no name typed gives only the 请输入名称 toast.
        Residents.clickInDialog(R.id.tvSure);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        createInDialog(buildings, "2栋");
        Screens.click(buildings, R.id.tvCreate);
        Residents.typeInDialog(R.id.etName, "2栋");
        Residents.clickInDialog(R.id.tvSure);
        // This toast text is the server's error passed through, so the line depends on its exact
        // wording.
        Screens.waitFor(() -> "building 2栋 exists".equals(ShadowToast.getTextOfLatestToast())); // the server's answer

        Screens.clickText(buildings.getWindow().getDecorView(), "2栋");
        Activity houses = Screens.next(buildings);
        assertEquals(HouseManageAct.class, houses.getClass());
        createInDialog(houses, "201");
        // The new building's house list must hold 201 and not the 101 that belongs to 1栋.
        assertTrue(!Screens.texts(houses).contains("101"));

        Screens.clickText(houses.getWindow().getDecorView(), "201");
        Activity owner = Screens.next(houses);
        assertEquals(ProprietorManageAct.class, owner.getClass());
        Screens.click(owner, R.id.lbSave);
        assertEquals("请输入业主姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(owner, R.id.etName, "赵六");
        Screens.click(owner, R.id.lbSave);
        assertEquals("请输入业主电话", ShadowToast.getTextOfLatestToast());
        String phone = Residents.freshPhone();
        Screens.type(owner, R.id.etPhone, phone);
        Screens.click(owner, R.id.lbSave);
        // The owner screen closes itself once the invite succeeds, and the toast is checked after
        // that.
        Screens.waitFor(owner::isFinishing);
        assertEquals("邀请成功，请勿重复邀请", ShadowToast.getTextOfLatestToast());

        // Logging in as the invited phone shows the invitation reached that number; get(0) assumes
        // it is that phone's only invitation.
        JsonArray invitations = Residents.call(Residents.login(phone), "GET", "community/v1/invitations", null).getAsJsonArray();
        JsonObject invitation = invitations.get(0).getAsJsonObject();
        // The server must record biz_type 2 and role 1 for this owner invitation.
        assertEquals(2, invitation.get("biz_type").getAsInt());
        assertEquals(1, invitation.get("role").getAsInt());
        assertTrue(invitation.get("message").getAsString().endsWith(house.name + "2栋201"));
    }
}
