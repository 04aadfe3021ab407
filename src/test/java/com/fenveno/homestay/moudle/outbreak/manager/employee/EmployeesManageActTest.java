/*
 * Opens the staff list from the manager's home and invites a new colleague through the dialog. A
 * name alone is refused with the 请把信息填写完整 toast. Once a fresh phone number is added, the invitee
 * appears in the list with that phone, and 邀请成功 is the latest toast.
 */
package com.fenveno.homestay.moudle.outbreak.manager.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The community's staff, listed and invited. */
@RunWith(RobolectricTestRunner.class)
public class EmployeesManageActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theManagerInvitesAColleagueWhoIsThenListed() {
        Residents.House house = Residents.house("北京");
        Community.signInAsManager(house);
        Activity staff = Community.openFromHome(R.id.tvEmployee);
        assertEquals(EmployeesManageAct.class, staff.getClass());
        // The test waits for a non-empty list first, so the later check for the new name cannot
        // race a list that is still loading.
        Screens.waitFor(() -> Screens.texts(staff.findViewById(R.id.recyclerView)).length() > 0);

        // A fresh phone number keeps the invitee distinct from every other resident these tests
        // create.
        String phone = Residents.freshPhone();
        Screens.click(staff, R.id.tvTitleRight);
        Residents.typeInDialog(R.id.etName, "王五");
        Residents.clickInDialog(R.id.lbSure);
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        Residents.typeInDialog(R.id.etPhone, phone);
        Residents.clickInDialog(R.id.lbSure);
        // The name is awaited because the list refreshes only after the server accepts the invite.
        Screens.waitFor(() -> Screens.texts(staff).contains("王五"));
        assertTrue(Screens.texts(staff).contains(phone));

        // the invite is confirmed with a message
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
    }
}
