/*
 * Drives a resident's store check-in end to end under Robolectric. A keeper account creates a
 * store on the backend, and a signed-in resident scans codes from ManagerHomeAct. The test then
 * reads the store's check-ins back with the keeper's token. A second test starts
 * StoreScanResultAct directly after Screens.offline() and expects the timeout toast both when the
 * screen loads and when the enter button is clicked, with the screen left open. The private scan
 * helper feeds one code to CaptureActivity, clicks the scan entry, hands the capture screen's
 * result back and returns the latest toast.
 */
package com.fenveno.homestay.moudle.outbreak.resident.storeresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A resident scans a store's code and checks in; the store sees the check-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreScanResultActTest {

    /**
     * Runs after each test so that screens opened by one test are closed through Screens.closeAll
     * before the next test starts.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aScannedStoreSeesMyCheckIn() {
        String keeper = Residents.login(Residents.freshPhone());
        JsonObject store = new JsonObject();
        store.addProperty("name", "便民超市");
        store.addProperty("address", "中心路8号");
        // The store_id in the reply is the number that the scanned store code embeds below as
        // "store_" + id.
        int storeId = Residents.call(keeper, "POST", "community/v1/stores/0", store).getAsJsonObject().get("store_id").getAsInt();
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        // The camera permission is granted before any scan, because every scan here goes through
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = Screens.start(ManagerHomeAct.class, new Intent());

        // A household code, with the "house_" prefix, is refused with a toast and opens nothing.
        // This assertion depends on scan returning the latest toast.
        assertEquals("不是店铺二维码，请查证", scan(home, "house_" + me.householdId));
        scan(home, "store_" + storeId);
        // The result screen comes only from the second scan, which uses the "store_" code.
        Activity result = Screens.next(home);
        // The store's details arrive after the screen opens, so the test waits for the name before
        // it checks the address.
        Screens.waitFor(() -> Screens.texts(result).contains("便民超市"));
        assertTrue(Screens.texts(result).contains("中心路8号"));
        Screens.click(result, R.id.tvEnter);
        // The check-in is queried only once the result screen is finishing after the tvEnter
        // click.
        Screens.waitFor(result::isFinishing);

        JsonArray checkins = Residents.call(keeper, "GET", "community/v1/guests/stores/" + storeId, null)
                .getAsJsonObject().getAsJsonArray("checkins");
        // Exactly one entry shows that the refused household scan recorded nothing. Action 1 is
        // the value this check-in is stored with.
        assertEquals(1, checkins.size());
        assertEquals(1, checkins.get(0).getAsJsonObject().get("action").getAsInt());
        // The resident's phone sits two levels deep, under user and then user again.
        assertEquals(me.phone, checkins.get(0).getAsJsonObject().getAsJsonObject("user").getAsJsonObject("user").get("phone").getAsString());
    }

    @Test
    public void withTheNetworkDownTheStoreAndMyCheckInSaySo() {
        Residents.signIn(Residents.resident(Residents.house("北京")));
        Screens.offline();
        Activity result = Screens.start(StoreScanResultAct.class, new Intent().putExtra(StoreScanResultAct.KEY_STORE_ID, "1"));
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset between the two waits, so the second wait needs a new toast from the
        // click and not the one left by loading.
        ShadowToast.reset();
        Screens.click(result, R.id.tvEnter);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // A failed check-in leaves the result screen open.
        assertFalse(result.isFinishing());
        Screens.server();
    }

    /**
     * The toast is reset first, so a null return means the scan produced no toast. The next scan
     * result is set before the click so that the capture screen returns this code.
     */
    private static String scan(Activity home, String code) {
        ShadowToast.reset();
        CaptureActivity.setNextScanResult(code);
        Screens.click(home, R.id.rlResidentScan);
        Screens.returnResult(home, Screens.next(home));
        return ShadowToast.getTextOfLatestToast();
    }
}
