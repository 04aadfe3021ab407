/*
 * Checks that the manager's health screen splits residents' reports between a symptomatic tab and
 * a healthy tab. Two residents of one house post their reports straight to the server. report()
 * both posts a report and returns the label the list is expected to show for that resident. The
 * first test then opens the sick report's detail, and the second checks that the split holds after
 * the screen is recreated.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.health.detail.HealthDetailAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The residents' health reports under symptomatic and healthy, and one report's detail. */
@RunWith(RobolectricTestRunner.class)
public class HealthManageActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Posts a health report as the resident, with is_hubei always 0 and a null symptom stored as
     * JSON null by Gson's addProperty. It returns the expected list label, which is a fixed prefix
     * followed by the resident's phone from index 7 on.
     */
    private static String report(Residents.Resident resident, double temperature, String symptom) {
        JsonObject r = new JsonObject();
        r.addProperty("temperature", temperature);
        r.addProperty("symptom", symptom);
        r.addProperty("is_hubei", 0);
        Residents.call(resident.token, "POST", "community/v1/houses/" + resident.house.houseId + "/health", r);
        return "住户" + resident.phone.substring(7);
    }

    @Test
    public void theManagerSeesTheSickAndTheHealthyApartAndOpensAReport() {
        Residents.House house = Residents.house("北京");
        String sick = report(Residents.resident(house), 38.2, "咳嗽,乏力");
        // A null symptom is what this test treats as a healthy report.
        String well = report(Residents.resident(house), 36.5, null);
        Community.signInAsManager(house);
        Activity health = Community.openFromHome(R.id.tvHealth);
        assertEquals(HealthManageAct.class, health.getClass());

        View symptomatic = Community.page(health, 0);
        View healthy = Community.page(health, 1);
        Screens.waitFor(() -> Screens.texts(symptomatic).contains(sick) && Screens.texts(healthy).contains(well));
        // Each label must appear under one tab only, in both directions.
        assertFalse(Screens.texts(symptomatic).contains(well));
        assertFalse(Screens.texts(healthy).contains(sick));

        Screens.clickText(symptomatic, sick);
        Activity detail = Screens.next(health);
        assertEquals(HealthDetailAct.class, detail.getClass());
        String shown = Screens.texts(detail);
        // Symptoms sent comma-separated are expected to show as separate words, and the
        // temperature is expected to show with its unit text appended.
        assertTrue(shown, shown.contains("1栋101") && shown.contains("38.2摄氏度") && shown.contains("咳嗽") && shown.contains("乏力"));
        // The temperature tip must be visible for this 38.2 reading.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvTempTip).getVisibility());
    }

    @Test
    public void theSickAndTheHealthyStayApartWhenTheScreenIsRecreated() {
        Residents.House house = Residents.house("北京");
        String sick = report(Residents.resident(house), 38.5, "发热");
        String well = report(Residents.resident(house), 36.6, null);
        Community.signInAsManager(house);
        Activity health = Community.openFromHome(R.id.tvHealth);

        Activity again = Screens.recreate(health); // a rotation
        View symptomatic = Community.page(again, 0);
        View healthy = Community.page(again, 1);
        // Both tabs of the recreated screen must reload their own reports.
        Screens.waitFor(() -> Screens.texts(symptomatic).contains(sick) && Screens.texts(healthy).contains(well));
        // Only one direction of the split is rechecked after recreation.
        assertFalse(Screens.texts(symptomatic).contains(well));
    }
}
