/*
 * Tests the resident's personal demand screen opened from the home. With the network up, the typed
 * demand is saved, the screen finishes with a success toast, and the manager's query on the server
 * lists it under status 1. With the network down, the timeout toast shows and the screen stays
 * open.
 */
package com.fenveno.homestay.moudle.outbreak.resident.demand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A personal demand, sent from the resident's home and seen by the community's managers. */
@RunWith(RobolectricTestRunner.class)
public class ResidentDemandActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aDemandReachesTheManagers() {
        Residents.Resident me = Residents.resident(Residents.house("成都"));
        Residents.signIn(me);
        Activity demand = Community.openFromHome(R.id.tvResidentPersonal);

        // Save stays disabled until some text is typed.
        assertFalse(demand.findViewById(R.id.lbSave).isEnabled());
        Screens.type(demand, R.id.etInput, "需要代购降压药");
        assertTrue(demand.findViewById(R.id.lbSave).isEnabled());
        Screens.click(demand, R.id.lbSave);
        Screens.waitFor(demand::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Queried with the manager's token to see the demand as the managers do; status=1 is the
        // filter the test expects a new demand under.
        JsonArray seen = Residents.call(me.house.managerToken, "GET",
                "community/v1/communities/" + me.house.communityId + "/demand?status=1", null).getAsJsonArray();
        // The house has no other demand, so exactly one must be listed.
        assertEquals(1, seen.size());
        assertEquals("需要代购降压药", seen.get(0).getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void aDemandSentWithTheNetworkDownSaysSoAndStaysOpen() {
        Residents.Resident me = Residents.resident(Residents.house("成都"));
        Residents.signIn(me);
        Activity demand = Community.openFromHome(R.id.tvResidentPersonal);
        Screens.type(demand, R.id.etInput, "需要代购降压药");
        // Going offline only after typing means just the save request fails.
        Screens.offline();
        Screens.click(demand, R.id.lbSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(demand.isFinishing());
        // Ends the offline state set above, as every offline case in these tests does.
        Screens.server();
    }
}
