/*
 * Tests the epidemic figures screen and the nearby-cases map, both opened from a signed-in
 * resident's home through Community.openFromHome. The list test expands provinces in an
 * ExpandableListView and expects their cities to load on demand. The map test fixes the device
 * location through LocationClient, then reads the activity's markers from its private field.
 * tearDown clears that location so it does not carry into other tests.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ExpandableListView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The epidemic figures by province and city, and the cases near me on the map. */
@RunWith(RobolectricTestRunner.class)
public class EpidemicDataActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
        LocationClient.clearDeviceLocation();
    }

    @Test
    public void provincesOpenOnTheirCities() {
        Residents.signIn(Residents.resident(Residents.house("北京")));
        Activity data = Community.openFromHome(R.id.tvEpidemicMore);
        // The province list loads asynchronously, so its first entry is waited for before any
        // figure is checked.
        Screens.waitFor(() -> Screens.texts(data).contains("湖北"));
        assertTrue(Screens.texts(data).contains("68135"));
        // Cities stay hidden until their province is expanded.
        assertFalse(Screens.texts(data).contains("武汉"));

        ExpandableListView list = data.findViewById(R.id.expandableListView);
        list.expandGroup(0);
        // Expanding the first group loads its cities, so the test waits again.
        Screens.waitFor(() -> Screens.texts(data).contains("武汉"));
        assertTrue(Screens.texts(data).contains("50340"));
        list.expandGroup(1);
        assertFalse(list.isGroupExpanded(0)); // one province open at a time
    }

    @Test
    public void theCasesNearMeAreMarked() throws Exception {
        // The fine-location permission is granted so the map screen may ask for the position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationClient.setDeviceLocation(39.9150, 116.4040);
        Residents.signIn(Residents.resident(Residents.house("北京")));
        Activity map = Community.openFromHome(R.id.rlEpidemicMapNear);
        // Markers are added only after data arrives, so the list is polled until it holds any.
        Screens.waitFor(() -> markers(map).size() > 0);

        List<String> places = new ArrayList<>();
        for (Marker marker : markers(map)) {
            places.add(marker.getTitle());
        }
        // The titles are compared in list order, not as a set.
        assertEquals(List.of("东城区王府井大街", "朝阳区三里屯路"), places);
        MapView mapView = map.findViewById(R.id.mapView);
        // Delta 0 demands that the map be centred exactly on the latitude given to LocationClient.
        assertEquals(39.9150, mapView.getMap().getMapStatus().target.latitude, 0);
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(Activity map) {
        try {
            // The markers live in the private field mMarkerList; reflection opens it, and a
            // missing field becomes an AssertionError.
            Field field = map.getClass().getDeclaredField("mMarkerList");
            field.setAccessible(true);
            return (List<Marker>) field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
