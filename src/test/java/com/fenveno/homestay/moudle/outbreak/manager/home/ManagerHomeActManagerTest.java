/*
 * Signs in as the manager of a fresh house and opens the community home, checking that the manager
 * section shows instead of the resident one. It then feeds codes to the scanner. A house_ code for
 * one of this community's residents leads to a result screen naming the resident and the room. A
 * house_ code from a separately created house leads to the 非本社区居民 result, and a code without that
 * prefix only raises a toast. The camera permission is granted before each test so the scan button
 * can start the scanner.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.scan.ManageScanResultAct;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The manager's community home, and scanning a resident's code ("house_<id>"). */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeActManagerTest {
    /**
     * setUp creates this house and signs in as its manager afresh for each test.
     */
    private Residents.House house;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        house = Residents.house("北京");
        Community.signInAsManager(house);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Primes the scanner with the code before the click, then hands the scanner's result back to
     * the home screen. Callers read whatever screen the home starts next.
     */
    private Activity scan(Activity home, String code) {
        CaptureActivity.setNextScanResult(code);
        Screens.click(home, R.id.rlManagerScanQRCode);
        Activity scanner = Screens.next(home);
        Screens.returnResult(home, scanner);
        return scanner;
    }

    @Test
    public void theManagerSeesTheCommunityAndScansOneOfItsResidents() {
        Residents.Resident resident = Residents.resident(house);
        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llManagerCenter).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llResidentCenter).getVisibility());
        assertTrue(Screens.texts(home).contains(house.name));

        scan(home, "house_" + resident.householdId);
        Activity result = Screens.next(home);
        assertEquals(ManageScanResultAct.class, result.getClass());
        Screens.waitFor(() -> Screens.texts(result).contains("本社区居民"));
        String shown = Screens.texts(result);
        // 本社区居民 is also a substring of 非本社区居民, so the wait above would pass for a stranger as
        // well; the first clause here rules that out.
        assertTrue(shown, !shown.contains("非本社区居民") && shown.contains("住户" + resident.phone.substring(7))
                && shown.contains(house.name + "1栋101"));
    }

    @Test
    public void aResidentOfAnotherCommunityOrAnUnknownCodeIsNotLetThrough() {
        // This resident belongs to a separately created house, which the test expects the
        // manager's community to treat as foreign.
        Residents.Resident stranger = Residents.resident(Residents.house("北京"));
        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        scan(home, "house_" + stranger.householdId);
        Activity result = Screens.next(home);
        Screens.waitFor(() -> Screens.texts(result).contains("非本社区居民"));

        // A code without the house_ prefix is answered only with the toast checked below.
        scan(home, "http://example.com/");
        assertEquals("二维码不能识别，请查证", ShadowToast.getTextOfLatestToast());
    }
}
