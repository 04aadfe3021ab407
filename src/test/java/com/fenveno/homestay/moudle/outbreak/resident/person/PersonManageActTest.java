/*
 * Works the household member screen opened from the community home. It waits for the list to show
 * the signed-in resident, then tries to confirm the add dialog while it is empty. Next it invites
 * a fresh phone by name, and checks both the list and the server's open invitation, read as that
 * phone's own account.
 */
package com.fenveno.homestay.moudle.outbreak.resident.person;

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

/** My household members listed, and one invited by name and phone. */
@RunWith(RobolectricTestRunner.class)
public class PersonManageActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void anInvitedMemberIsListedAndInvited() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        Activity members = Community.openFromHome(R.id.tvResidentManage);
        // The list loads from the server, so the test waits until the resident's own phone is
        // shown.
        Screens.waitFor(() -> Screens.texts(members).contains(me.phone));
        assertTrue(Screens.texts(members).contains("住户" + me.phone.substring(7)));

        // The title's right action opens the add dialog; confirming with both fields empty only
        // raises a toast.
        Screens.click(members, R.id.tvTitleRight);
        Residents.clickInDialog(R.id.lbSure);
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        // A phone no other test has used, so the invitation query below sees only this one.
        String phone = Residents.freshPhone();
        Residents.typeInDialog(R.id.etName, "赵六");
        Residents.typeInDialog(R.id.etPhone, phone);
        Residents.clickInDialog(R.id.lbSure);
        Screens.waitFor(() -> Screens.texts(members).contains(phone));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(members).contains("赵六"));

        // Logs in as the invited phone; status=0 lists the invitations still open for it.
        JsonArray invited = Residents.call(Residents.login(phone), "GET", "community/v1/invitations?status=0", null).getAsJsonArray();
        assertEquals(1, invited.size());
        JsonObject invitation = invited.get(0).getAsJsonObject();
        // The invitation has biz_type 2, and its biz_id is the resident's house id.
        assertEquals(2, invitation.get("biz_type").getAsInt());
        assertEquals(me.house.houseId, invitation.get("biz_id").getAsInt());
    }
}
