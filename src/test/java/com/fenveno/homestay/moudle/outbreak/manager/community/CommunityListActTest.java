/*
 * Tests the house list reached from the manager home. It covers switching between a resident's
 * houses, marking the house currently lived in, filtering by search, switching to the store
 * identity, and timeout toasts when the network is down. Each test first creates its data through
 * Residents calls to the server, then signs in and opens the screens, so the list loads that data.
 * Rows are found by their shown name through row(), which scans only the children the RecyclerView
 * has laid out at that moment.
 */
package com.fenveno.homestay.moudle.outbreak.manager.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.store.home.StoreHomeAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Switch between my houses or to another identity, and set the house I live in now. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void iMoveIntoMySecondHouseAndSwitchToIt() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.House second = Residents.house("上海");
        JsonObject accept = new JsonObject();
        accept.addProperty("status", 1);
        // Posting status 1 to the invitation as the invited resident accepts it and joins the
        // second house; the id in the reply is the household later expected to have is_living 1
        // and to be stored under community_data.
        int secondHousehold = Residents.call(me.token, "POST", "community/v1/invitations/"
                + Residents.invite(second, "住户", me.phone), accept).getAsJsonObject().get("id").getAsInt();
        // Sign-in happens only after the second house is joined, so the list loaded below is
        // expected to include both houses.
        Residents.signIn(me);

        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        Screens.click(home, R.id.tvCommunityName);
        Activity list = Screens.next(home);
        String secondName = second.name + "1栋101";
        // Waiting for the second row covers the list loading; the first row is read directly below
        // on the assumption that it has loaded by then.
        Screens.waitFor(() -> row(list, secondName) != null);
        // At the start only the first house shows the living tip; the second row's tip is gone.
        assertEquals(View.VISIBLE, row(list, me.house.name + "1栋101").findViewById(R.id.tvTip).getVisibility());
        assertEquals(View.GONE, row(list, secondName).findViewById(R.id.tvTip).getVisibility());

        Screens.type(list, R.id.etSearchContent, second.name);
        // Searching by the second house's name must leave exactly one laid-out row.
        Screens.waitFor(() -> ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildCount() == 1);
        // Clearing the search brings back the full list, checked by the first house's row
        // reappearing.
        Screens.type(list, R.id.etSearchContent, "");
        Screens.waitFor(() -> row(list, me.house.name + "1栋101") != null);

        // The row's more button opens a dialog whose confirm button marks this house as the one
        // lived in.
        row(list, secondName).findViewById(R.id.imgMore).performClick();
        Residents.clickInDialog(R.id.tvSure);
        Screens.waitFor(() -> row(list, secondName).findViewById(R.id.tvTip).getVisibility() == View.VISIBLE);
        // Checked on the server for every house: is_living must be 1 for the second household and
        // 0 for any other, so exactly one house is living.
        for (JsonElement h : Residents.call(me.token, "GET", "community/v1/houses", null).getAsJsonArray()) {
            JsonObject house = h.getAsJsonObject();
            assertEquals(house.get("id").getAsInt() == secondHousehold ? 1 : 0, house.get("is_living").getAsInt());
        }

        // Tapping the row text itself, rather than its more button, switches to that house; the
        // decor view is searched so the text is found anywhere in the window.
        Screens.clickText(list.getWindow().getDecorView(), secondName);
        Activity switched = Screens.next(list);
        assertTrue(switched instanceof ManagerHomeAct);
        // The list finishes itself once the switch opens the new home.
        assertTrue(list.isFinishing());
        // The chosen house is stored in SPUtils as JSON under community_data, so Gson reads it
        // back as a ResidentHouse to compare its id.
        assertEquals(secondHousehold, new Gson().fromJson(SPUtils.instance().getStringValue("community_data"), ResidentHouse.class).getId());
        assertTrue(Screens.texts(switched).contains(secondName));
        assertTrue(Screens.texts(home).contains(secondName)); // the home below reloads too
    }

    @Test
    public void aResidentWhoKeepsAStoreSwitchesToTheStore() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        JsonObject store = new JsonObject();
        store.addProperty("name", "邻里小卖部");
        store.addProperty("address", "中心路2号");
        // Creates a store for the resident before sign-in, posting to stores/0, so the identity
        // picker has a store to offer.
        Residents.call(me.token, "POST", "community/v1/stores/0", store);
        Residents.signIn(me);

        Activity list = Screens.start(CommunityListAct.class, new Intent());
        Screens.waitFor(() -> row(list, me.house.name + "1栋101") != null);
        Screens.click(list, R.id.tvType);
        // The type selector opens a popup window; the application shadow returns the latest one,
        // and its content view holds the identity options.
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // This resident manages no community, so the manager option is hidden.
        assertEquals(View.GONE, options.findViewById(R.id.rlManager).getVisibility());
        options.findViewById(R.id.rlStore).performClick();
        Screens.waitFor(() -> row(list, "邻里小卖部") != null);
        // Choosing the store switches both the list rows and the type label.
        assertEquals("商铺", ((TextView) list.findViewById(R.id.tvType)).getText().toString());

        Screens.clickText(list.getWindow().getDecorView(), "邻里小卖部");
        assertTrue(Screens.next(list) instanceof StoreHomeAct);
        // 3 is the identity_type stored for the store identity; here no default is passed to
        // getIntValue.
        assertEquals(3, SPUtils.instance().getIntValue("identity_type"));
    }

    @Test
    public void theListAndTheLivingHouseSayWhenTheNetworkIsDown() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.House second = Residents.house("上海");
        JsonObject accept = new JsonObject();
        accept.addProperty("status", 1);
        Residents.call(me.token, "POST", "community/v1/invitations/" + Residents.invite(second, "住户", me.phone), accept);
        Residents.signIn(me);

        // First case: the list itself cannot load while offline, and only the timeout toast is
        // expected.
        Screens.offline();
        Screens.start(CommunityListAct.class, new Intent());
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // The server is brought back before the second case so the list can load.
        Screens.server();

        // Clears the earlier toast so the wait below can only be met by a new one.
        ShadowToast.reset();
        Activity list = Screens.start(CommunityListAct.class, new Intent());
        String secondName = second.name + "1栋101";
        Screens.waitFor(() -> row(list, secondName) != null);
        // Going offline only after the list has loaded means the failure is confined to the
        // set-living request.
        Screens.offline();
        row(list, secondName).findViewById(R.id.imgMore).performClick();
        Residents.clickInDialog(R.id.tvSure);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
    }

    /** The list row that shows the name. */
    private static View row(Activity list, String name) {
        // Only laid-out children are searched, so a row scrolled out of view returns null just
        // like a missing one.
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.tvCommunityName);
            // contentEquals compares directly with the CharSequence the TextView holds; the first
            // match wins, and null when none matches is what the callers wait on.
            if (name.contentEquals(shown.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
