/*
 * Tests the resident's health report form. The protocol checkbox gates the submit button, and the
 * temperature must be given and must parse as a number. The checked boxes map to the symptom and
 * is_hubei fields the server stores, and checking the none option clears symptoms already picked.
 * Each result is confirmed by reading the report back with the manager's token, and a third test
 * expects the timeout toast and an open screen when the network is down.
 */
package com.fenveno.homestay.moudle.outbreak.resident.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily health report, sent from the resident's home and seen by the community's managers. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aReportWithSymptomsReachesTheManagers() {
        Residents.Resident me = Residents.resident(Residents.house("上海"));
        Residents.signIn(me);
        Activity report = Community.openFromHome(R.id.tvResidentHelath);

        // Submit is disabled until the protocol box is checked.
        assertFalse(report.findViewById(R.id.lbSubmit).isEnabled());
        ((CheckBox) report.findViewById(R.id.cbProtocol)).setChecked(true);
        assertTrue(report.findViewById(R.id.lbSubmit).isEnabled());
        Screens.click(report, R.id.lbSubmit);
        // With the box checked, an empty temperature is the first thing refused.
        assertEquals("请输入体温", ShadowToast.getTextOfLatestToast());
        // Two dots make the value not a number.
        Screens.type(report, R.id.etTemp, "36..5");
        Screens.click(report, R.id.lbSubmit); // not a number: asked for again
        assertFalse(report.isFinishing());

        Screens.type(report, R.id.etTemp, "37.8");
        // rbIdentity1 and rbIdentity4 are the two boxes expected to come back as the stored
        // symptom text, and rbCheck1 is expected to set is_hubei to 1.
        check(report, R.id.rbIdentity1);
        check(report, R.id.rbIdentity4);
        check(report, R.id.rbCheck1);
        Screens.type(report, R.id.etNote, "夜里咳嗽");
        Screens.click(report, R.id.lbSubmit);
        Screens.waitFor(report::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());

        JsonArray sick = Residents.call(me.house.managerToken, "GET",
                "community/v1/communities/" + me.house.communityId + "/health?is_symptom=1", null).getAsJsonArray();
        // The house has only this report, and it must be listed among the symptomatic ones.
        assertEquals(1, sick.size());
        JsonObject seen = sick.get(0).getAsJsonObject();
        assertEquals("发热,干咳", seen.get("symptom").getAsString());
        // Compared with a tolerance of 0.01 because the temperature is read back as a double.
        assertEquals(37.8, seen.get("temperature").getAsDouble(), 0.01);
        assertEquals(1, seen.get("is_hubei").getAsInt());
        assertEquals("夜里咳嗽", seen.get("remark").getAsString());
    }

    @Test
    public void choosingNoneClearsTheSymptomsPicked() {
        Residents.Resident me = Residents.resident(Residents.house("上海"));
        Residents.signIn(me);
        // Started directly with the house id passed as a string extra, instead of going through
        // the home screen.
        Activity report = Screens.start(HealthReportAct.class,
                new Intent().putExtra(HealthReportAct.KEY_HOUSE_ID, "" + me.house.houseId));
        ((CheckBox) report.findViewById(R.id.cbProtocol)).setChecked(true);
        Screens.type(report, R.id.etTemp, "36.5");
        check(report, R.id.rbIdentity2);
        // rbIdentity6 is the none option, and checking it unchecks rbIdentity2, as asserted next.
        check(report, R.id.rbIdentity6);
        assertFalse(((CompoundButton) report.findViewById(R.id.rbIdentity2)).isChecked());
        Screens.click(report, R.id.lbSubmit);
        Screens.waitFor(report::isFinishing);

        JsonObject seen = Residents.call(me.house.managerToken, "GET",
                "community/v1/communities/" + me.house.communityId + "/health", null).getAsJsonArray().get(0).getAsJsonObject();
        // Passes whether the symptom field is absent or JSON null.
        assertTrue(!seen.has("symptom") || seen.get("symptom").isJsonNull());
        // With no symptom picked, the report must be stored as not symptomatic.
        assertEquals(0, seen.get("is_symptom").getAsInt());
    }

    @Test
    public void aReportSentWithTheNetworkDownSaysSoAndStaysOpen() {
        Residents.Resident me = Residents.resident(Residents.house("上海"));
        Residents.signIn(me);
        Activity report = Community.openFromHome(R.id.tvResidentHelath);
        ((CheckBox) report.findViewById(R.id.cbProtocol)).setChecked(true);
        Screens.type(report, R.id.etTemp, "36.5");
        Screens.offline();
        Screens.click(report, R.id.lbSubmit);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // The failed submit must leave the form open.
        assertFalse(report.isFinishing());
        Screens.server();
    }

    /**
     * Sets the button checked directly rather than clicking it, so it ends checked even if it
     * already was; CompoundButton still notifies its change listener when the state actually
     * changes.
     */
    private static void check(Activity activity, int id) {
        ((CompoundButton) activity.findViewById(id)).setChecked(true);
    }
}
