/*
 * Signs a resident in with one photo on the device and opens the profile from the community home.
 * A blank nickname must be refused. A picked photo and a new nickname must then be saved to the
 * server, with the avatar served from the test server's files/ path, and the profile must return
 * RESULT_CODE_MODIFY. Finally, logging out from the reopened profile must open the password login,
 * finish both the profile and the home, and leave no user logged in.
 */
package com.fenveno.homestay.moudle.outbreak.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.utils.UserManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My community profile: nickname and avatar changed, then logging out. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPersonalActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void iChangeMyNameAndAvatarThenLogOut() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        // One photo is placed on the device so the picker has something to choose.
        Screens.photosOnDevice(1);
        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        Screens.click(home, R.id.rlResidentHead);
        Activity personal = Screens.next(home);
        assertTrue(Screens.texts(personal).contains(me.phone));

        // A single space counts as empty here, so saving must give the 请输入昵称 toast.
        Screens.type(personal, R.id.etNickName, " ");
        Screens.click(personal, R.id.tvTitleRight);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        Screens.click(personal, R.id.roundImageView);
        Activity picker = Screens.next(personal);
        Screens.pickPhotos(picker, 1);
        // The picked photo goes back to the profile screen, which starts the upload.
        Screens.returnResult(personal, picker);
        Screens.settle(1000); // the photo uploads while the user types
        Screens.type(personal, R.id.etNickName, "小区新邻居");
        Screens.click(personal, R.id.tvTitleRight);
        Screens.waitFor(personal::isFinishing);
        assertEquals(CommunityPersonalAct.RESULT_CODE_MODIFY, shadowOf(personal).getResultCode());
        // The result is handed back to the home before the profile is opened again from it.
        Screens.returnResult(home, personal);
        JsonObject user = Residents.call(me.token, "GET", "account/v1/users", null).getAsJsonObject();
        assertEquals("小区新邻居", user.get("name").getAsString());
        // The avatar must point at the test server's files/ path, showing the upload went through.
        assertTrue(user.get("avatar").getAsString().startsWith(Screens.server().baseUrl() + "files/"));

        Screens.click(home, R.id.rlResidentHead);
        Activity again = Screens.next(home);
        Screens.click(again, R.id.tvLoginOut);
        Residents.clickInDialog(R.id.tvSure);
        // Confirming logout must start the password login screen and close both screens beneath
        // it.
        assertTrue(Screens.next(again) instanceof LoginByPwAct);
        assertTrue(again.isFinishing() && home.isFinishing());
        assertTrue(!UserManager.isLogin());
    }
}
