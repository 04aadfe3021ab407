/*
 * Tests CommunityRegisterHomeAct for a signed-in user who belongs to no community yet. Each test
 * builds server state through Residents, stores only the user's token in SPUtils and starts the
 * screen. The screen then looks up any waiting invitation and offers it in a dialog. Accepting a
 * house invitation should store identity_type 1 and the household as community_data. Accepting a
 * staff invitation should store identity_type 2 and the community. With no invitation, the role
 * rows stay usable. tearDown closes every screen so no activity reaches the next test.
 */
package com.fenveno.homestay.moudle.outbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.resident.ResidentRegisterAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose a community role, or join by accepting the invitation waiting for me. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRegisterHomeActInvitedTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void acceptingTheWaitingInvitationOpensTheResidentHome() {
        Residents.House house = Residents.house("北京");
        // The phone is invited before it ever logs in, so the invitation is already waiting when
        // the account is made and the screen loads.
        String phone = Residents.freshPhone();
        Residents.invite(house, "李四", phone);
        SPUtils.instance().setStringValue("token", Residents.login(phone));

        Activity register = Screens.start(CommunityRegisterHomeAct.class, new Intent());
        // The dialog text joins the community name with the building and house that
        // Residents.house creates, 1栋 and 101.
        Screens.waitFor(() -> Screens.texts(register).contains("邀请您加入" + house.name + "1栋101"));
        // tvSure accepts; clickInDialog also idles the main looper so the work the accept posts
        // runs before the next screen is read.
        Residents.clickInDialog(R.id.tvSure);

        Activity home = Screens.next(register);
        assertTrue(home instanceof ManagerHomeAct);
        assertTrue(register.isFinishing());
        assertEquals(1, SPUtils.instance().getIntValue("identity_type"));
        // community_data must parse as a ResidentHouse whose house_id is the invited house.
        ResidentHouse kept = new Gson().fromJson(SPUtils.instance().getStringValue("community_data"), ResidentHouse.class);
        assertEquals(house.houseId, kept.getHouse_id());
        assertTrue(Screens.texts(home), Screens.texts(home).contains(house.name + "1栋101"));
    }

    @Test
    public void acceptingAStaffInvitationOpensTheManagerHome() {
        Residents.House house = Residents.house("上海");
        String phone = Residents.freshPhone();
        // A staff invitation is built by hand because Residents.invite only makes house ones. It
        // uses biz_type 1 with the community id and role 2, where the house invitation uses
        // biz_type 2, the house id and role 1.
        JsonObject staff = new JsonObject();
        staff.addProperty("biz_type", 1);
        staff.addProperty("biz_id", house.communityId);
        staff.addProperty("role", 2);
        staff.addProperty("name", "周七");
        staff.addProperty("phone", phone);
        Residents.call(house.managerToken, "POST", "community/v1/invitations", staff);
        SPUtils.instance().setStringValue("token", Residents.login(phone));

        Activity register = Screens.start(CommunityRegisterHomeAct.class, new Intent());
        // Here the message names only the community, with no building or house after it.
        Screens.waitFor(() -> Screens.texts(register).contains("邀请您加入" + house.name));
        Residents.clickInDialog(R.id.tvSure);
        Activity home = Screens.next(register);
        assertEquals(2, SPUtils.instance().getIntValue("identity_type"));
        assertEquals(house.communityId, new Gson().fromJson(SPUtils.instance().getStringValue("community_data"),
                ManagerCommunity.class).getCommunity_id());
        // A visible tvManager marks the manager form of the home.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvManager).getVisibility());
        assertTrue(Screens.texts(home).contains(house.name));
    }

    @Test
    public void withNoInvitationTheRolesAreOffered() {
        SPUtils.instance().setStringValue("token", Residents.login(Residents.freshPhone()));
        Activity register = Screens.start(CommunityRegisterHomeAct.class, new Intent());
        // rlMsg turning GONE shows the invitation lookup has finished and found nothing, so the
        // role rows can be tried.
        Screens.waitFor(() -> register.findViewById(R.id.rlMsg).getVisibility() == View.GONE);
        Screens.click(register, R.id.rlResident);
        Activity resident = Screens.next(register);
        assertTrue(resident instanceof ResidentRegisterAct);
        // imgTitleClose finishes the resident form.
        Screens.click(resident, R.id.imgTitleClose);
        assertTrue(resident.isFinishing());
    }
}
