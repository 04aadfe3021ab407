/*
 * Starts the home screen with the device at one point and waits for the trace entity name from the
 * server. It then moves the device and lets up to five seconds pass so the next location gathering
 * records the new point. The trace map must then centre on that last point. A second test opens
 * the map from ResidentHomeAct and expects the no-trace toast. tearDown also clears the preset
 * device location so it cannot carry into the next test.
 */
package com.fenveno.homestay.moudle.outbreak.resident.trace;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.map.MapView;
import com.baidu.location.LocationClient;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.resident.home.ResidentHomeAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** My movement trace of the last day, for the trace entity the community home got from the server. */
@RunWith(RobolectricTestRunner.class)
public class ResidentTraceActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
        LocationClient.clearDeviceLocation();
    }

    @Test
    public void theMapEndsWhereIWasLast() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        LocationClient.setDeviceLocation(39.91, 116.40);

        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        Screens.waitFor(() -> App.instance.getEntityName() != null); // the trace-entity reply has come (the entry shows from the start)
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvResidentMap).getVisibility());
        LocationClient.setDeviceLocation(39.93, 116.45); // I walk on; the next gathering is at most 5 s away
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Screens.click(home, R.id.tvResidentMap);
        Activity trace = Screens.next(home);
        MapView map = trace.findViewById(R.id.mapView);
        // The latitude is compared exactly, so the map must end on the second point and not the
        // first.
        Screens.waitFor(() -> map.getMap().getMapStatus().target.latitude == 39.93);
        LatLng centre = map.getMap().getMapStatus().target;
        // A delta of 0 means the longitude must equal the set value exactly.
        assertEquals(116.45, centre.longitude, 0);
    }

    @Test
    public void withoutATraceEntityThereIsNoTrace() {
        // No device location is set here, and the entity name is not waited for.
        Residents.signIn(Residents.resident(Residents.house("北京")));
        Activity home = Screens.start(ResidentHomeAct.class, new Intent());
        Screens.click(home, R.id.tvMap);
        Screens.next(home);
        assertEquals("暂无轨迹", ShadowToast.getTextOfLatestToast());
    }
}
