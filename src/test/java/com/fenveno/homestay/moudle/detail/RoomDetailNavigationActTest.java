/*
 * Opens the map screen of room 1 from its detail and taps navigation. With the
 * com.autonavi.minimap package installed in Robolectric's package manager, the app offers that app
 * in a dialog. Once it is chosen, the app starts an ACTION_VIEW intent aimed at that package with
 * a route URI to the room. With no such package installed, no dialog is shown.
 */
package com.fenveno.homestay.moudle.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From a room's map to the navigation of an installed map app. */
@RunWith(RobolectricTestRunner.class)
public class RoomDetailNavigationActTest {
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The room's map screen, reached from the map picture of room 1's detail. */
    private static Activity roomMap() {
        // detail also signs in a fresh guest through Trips.newGuest before opening the room.
        Activity detail = RoomDetailSingleActivityTest.detail("1");
        Screens.click(detail, R.id.roundImageViewAddress);
        Activity map = Screens.next(detail);
        // The map screen's text begins with its title and ends with the room's address, so waiting
        // for both means it has loaded.
        Screens.waitFor(() -> Screens.texts(map).startsWith("房源位置") && Screens.texts(map).endsWith("东城区南池子大街"));
        return map;
    }

    @Test
    public void theChosenMapAppIsSentToTheRoom() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Only a package record is installed; no activity is registered for it, so the started
        // intent is recorded rather than handled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Activity map = roomMap();
        Screens.click(map, R.id.tvNavigation);
        Dialog apps = ShadowDialog.getLatestDialog();
        assertEquals("高德地图 | 取消", Screens.texts(apps.getWindow().getDecorView()));
        Screens.clickText(apps.getWindow().getDecorView(), "高德地图");
        Intent go = shadowOf(map).getNextStartedActivity();
        // The intent names the map package explicitly, not just an action.
        assertEquals(Intent.ACTION_VIEW + " com.autonavi.minimap", go.getAction() + " " + go.getPackage());
        // The route URI carries this app's package as sourceApplication and the room's coordinates
        // as dlat and dlon.
        assertEquals("androidamap://route?sourceApplication=com.fenveno.homestay&dlat=39.9125&dlon=116.402"
                + "&dname=%E4%B8%9C%E5%9F%8E%E5%8C%BA%E5%8D%97%E6%B1%A0%E5%AD%90%E5%A4%A7%E8%A1%97&dev=0&t=0", go.getDataString());
    }

    @Test
    public void withoutAMapAppNothingIsOffered() {
        Activity map = roomMap();
        Screens.click(map, R.id.tvNavigation);
        // Robolectric resets dialogs between tests, so null here means tapping navigation showed
        // none.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
