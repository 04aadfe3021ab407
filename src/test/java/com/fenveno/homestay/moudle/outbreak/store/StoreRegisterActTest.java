/*
 * Walks a newly logged-in user through store registration. The account is fetched and saved
 * locally as UserInfo, CommunityRegisterHomeAct opens StoreRegisterAct, and the form's checks are
 * met one by one: district before address, then house number, then a proof photo. The upload and
 * submit then land on StoreHomeAct, and the stored store is read back to check how its address is
 * assembled. The second test makes the photo upload and then the submit fail while
 * Screens.offline() is in effect, calling Screens.server() between the two.
 */
package com.fenveno.homestay.moudle.outbreak.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.store.home.StoreHomeAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register a store (district, address, name, photo); the store is created and StoreHomeAct opens. */
@RunWith(RobolectricTestRunner.class)
public class StoreRegisterActTest {

    /**
     * Closes every screen opened by the test before the next test runs.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aShopkeeperRegistersTheStoreAndLandsOnItsHome() {
        String token = Community.logInNewUser();
        JsonObject me = Residents.call(token, "GET", "account/v1/users", null).getAsJsonObject();
        // Saving the fetched account as UserInfo is what lets the register screen show the phone
        // asserted below.
        new Gson().fromJson(me, UserInfo.class).save();
        Activity home = Screens.start(CommunityRegisterHomeAct.class, new Intent());
        Screens.click(home, R.id.rlStore);
        Activity register = Screens.next(home);
        assertEquals(StoreRegisterAct.class, register.getClass());
        assertTrue(Screens.texts(register).contains(me.get("phone").getAsString()));

        Screens.click(register, R.id.rlAddress);
        // Tapping the address before any district is picked gives the choose-a-city toast, so the
        // district must be picked first.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        Community.pickDistrict(register, "北京市", "北京市", "东城区", "景山街道");
        Community.searchPlace(register, R.id.rlAddress, "故宫", "故宫博物院");
        Screens.click(register, R.id.lbSubmit);
        // Submit checks the house number before the proof photo. Each click reports one missing
        // item.
        assertEquals("请输入门牌号", ShadowToast.getTextOfLatestToast());
        Screens.type(register, R.id.etHouseNum, "8号");
        Screens.type(register, R.id.etStoreName, "景山便利店");
        Screens.click(register, R.id.lbSubmit);
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());

        // uploadAndSubmit returns the screen that the submit lands on, which is StoreHomeAct here.
        Activity store = Community.uploadAndSubmit(register, R.id.rlIdentityUpload);
        assertEquals(StoreHomeAct.class, store.getClass());
        // The default of 0 passed here would show if nothing was saved. After registration the
        // stored identity_type is 3.
        assertEquals(3, SPUtils.instance().getIntValue("identity_type", 0));
        assertTrue(Screens.texts(store).contains("景山便利店"));
        JsonObject created = Residents.call(token, "GET", "community/v1/stores", null).getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonObject("store");
        // The saved address joins the city and district with the place found by the search, ending
        // with 故宫博物院. The typed house number 8号 is not part of it.
        assertEquals("北京市东城区景山前街4号故宫博物院", created.get("address").getAsString());
        // The subdistrict comes from the last level of the district pick.
        assertEquals("景山街道", created.get("subdistrict").getAsString());
    }

    @Test
    public void thePhotoAndTheStoreSentWithTheNetworkDownSaySo() {
        String token = Community.logInNewUser();
        new Gson().fromJson(Residents.call(token, "GET", "account/v1/users", null), UserInfo.class).save();
        // The register screen is started directly and skips CommunityRegisterHomeAct.
        Activity register = Screens.start(StoreRegisterAct.class, new Intent());
        Community.pickDistrict(register, "北京市", "北京市", "东城区", "景山街道");
        Community.searchPlace(register, R.id.rlAddress, "故宫", "故宫博物院");
        Screens.type(register, R.id.etHouseNum, "8号");
        Screens.type(register, R.id.etStoreName, "景山便利店");
        Screens.photosOnDevice(1);

        Screens.offline();
        pickPhoto(register);
        // A photo picked after Screens.offline() fails its upload with the timeout toast.
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
        // After Screens.server(), the photo is picked again so that a proof exists for the submit
        // below.
        pickPhoto(register);
        Screens.settle(1000); // the photo uploads while the user looks at it
        // The toast is reset before going offline, so the wait below needs a toast from the submit
        // itself.
        ShadowToast.reset();
        Screens.offline();
        Screens.click(register, R.id.lbSubmit);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // A failed submit leaves the register screen open.
        assertFalse(register.isFinishing());
        Screens.server();
    }

    /**
     * Clicks the proof upload, picks one photo in the picker and returns the result to the
     * register screen.
     */
    private static void pickPhoto(Activity register) {
        Screens.click(register, R.id.rlIdentityUpload);
        Activity picker = Screens.next(register);
        Screens.pickPhotos(picker, 1);
        Screens.returnResult(register, picker);
    }
}
