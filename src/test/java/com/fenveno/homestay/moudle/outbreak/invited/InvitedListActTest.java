/*
 * Tests InvitedListAct, started directly. One phone is invited to two houses before its account
 * exists. The inbox is expected to list the later invitation above the earlier one. Accepting one
 * from the list should create exactly one household on the server, for that house.
 */
package com.fenveno.homestay.moudle.outbreak.invited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invitation inbox (a screen nothing in the app starts): newest first, one accepted from the list. */
@RunWith(RobolectricTestRunner.class)
public class InvitedListActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void anInvitationIsAcceptedFromTheList() {
        Residents.House first = Residents.house("北京");
        Residents.House second = Residents.house("上海");
        String phone = Residents.freshPhone();
        Residents.invite(first, "王五", phone);
        // The second house's invitation is made last, so it is the newest.
        Residents.invite(second, "王五", phone);
        String token = Residents.login(phone);
        SPUtils.instance().setStringValue("token", token);

        Activity inbox = Screens.start(InvitedListAct.class, new Intent());
        Screens.waitFor(() -> Screens.texts(inbox).contains(second.name));
        String shown = Screens.texts(inbox);
        // Position in the joined screen text stands for order on screen, so the second house must
        // come first.
        assertTrue(shown, shown.indexOf(second.name) < shown.indexOf(first.name));

        // Element 1 of the server's list is taken as the message to tap; the final check expects
        // the second house, so that element is its invitation.
        String newest = Residents.call(token, "GET", "community/v1/invitations", null).getAsJsonArray().get(1)
                .getAsJsonObject().get("message").getAsString();
        Screens.clickText(inbox.getWindow().getDecorView(), newest);
        // tvSure in the dialog accepts the tapped invitation.
        Residents.clickInDialog(R.id.tvSure);
        // Accepting runs asynchronously, so the server's house list is polled until the one new
        // household appears.
        Screens.waitFor(() -> Residents.call(token, "GET", "community/v1/houses", null).getAsJsonArray().size() == 1);
        JsonArray houses = Residents.call(token, "GET", "community/v1/houses", null).getAsJsonArray();
        assertEquals(second.houseId, houses.get(0).getAsJsonObject().get("house_id").getAsInt());
    }
}
