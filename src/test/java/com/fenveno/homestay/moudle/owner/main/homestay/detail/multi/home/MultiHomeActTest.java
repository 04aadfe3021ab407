/*
 * Drives the multi-room building screen from start to finish in Robolectric. Each part (name,
 * summary, type, photo, address) is filled on its own child screen and saved. The test then polls
 * the building screen until the saved value shows, so both the screen and the stored record are
 * checked. The building is then published, reopened from its groups screen, edited and taken off
 * the host's published list. The second test saves the type with the network down, waits for the
 * timeout toast, and saves again once the server is back.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;
import com.fenveno.homestay.moudle.owner.main.homestay.OwnerHomestayListFragment;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group.BuilddingGroupsAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayAddressAddAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A building with several rooms: created part by part, published, opened again and shelved; its type saved with the network down. */
@RunWith(RobolectricTestRunner.class)
public class MultiHomeActTest {

    /**
     * Runs after every test, pass or fail, so the screens a test opened are closed before the next
     * test starts.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Calls the server each time, so a waitFor lambda that uses it sees the latest stored state of
     * the building rather than an earlier snapshot.
     */
    private static JsonObject building(String token, String id) {
        return Hosts.call("GET", "acm/v1/buildingshost/" + id, token, null).getAsJsonObject();
    }

    @Test
    public void aBuildingIsCreatedPublishedEditedAndShelved() {
        // Called first, because newHost and every later Hosts.call in the test go to the server.
        Screens.server();
        String token = Hosts.newHost();
        // The nanoTime suffix makes the name unique for each run, so the contains checks and the
        // row lookup in the published list cannot match a building made by another test.
        String name = "山脚下的客栈" + System.nanoTime();
        String summary = "一栋三层的老客栈，每层四个房间，楼顶可以看日出和云海。";
        Screens.photosOnDevice(1);
        // Location, storage and phone-state permissions are granted in one call before the screens
        // open; background location is passed as a plain string.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                "android.permission.ACCESS_BACKGROUND_LOCATION");

        // The screen opened from the llMore entry is cast to MultiHomeAct; if another entry were
        // passed, the test would fail here with a ClassCastException.
        MultiHomeAct home = (MultiHomeAct) Hosts.publishNew(R.id.llMore);

        Screens.click(home, R.id.rlRoomName);
        Activity nameScreen = Screens.next(home);
        Screens.type(nameScreen, R.id.etName, name);
        Hosts.tap(nameScreen, R.id.tvSave);
        // The wait ends only when the saved name appears among the building screen's texts, so the
        // save has to come back to that screen before the next part is edited.
        Screens.waitFor(() -> Screens.texts(home).contains(name));

        Screens.click(home, R.id.rlRoomSummary);
        Activity intro = Screens.next(home);
        Screens.type(intro, R.id.etName, summary);
        Hosts.tap(intro, R.id.tvSave);
        Screens.waitFor(() -> Screens.texts(home).contains(summary));

        Screens.click(home, R.id.rlRoomType);
        Activity kinds = Screens.next(home);
        RecyclerView kindList = kinds.findViewById(R.id.recyclerView);
        // The type list fills after the screen opens, so the test waits for the option before
        // clicking it; the row is found by its full label, numeric prefix included.
        Screens.waitFor(() -> Hosts.listTexts(kindList).contains("客栈"));
        Hosts.row(kindList, "3.客栈").performClick();
        Hosts.tap(kinds, R.id.tvSave);
        Screens.waitFor(() -> Screens.texts(home).contains("客栈"));

        Screens.click(home, R.id.tvPhotoEdit);
        Activity photos = Screens.next(home);
        Screens.row(photos.findViewById(R.id.recyclerView), 0).performClick();
        Activity picker = Screens.next(photos);
        Screens.pickPhotos(picker, 1);
        Screens.returnResult(photos, picker);
        // The building id is taken from the first entry of the host's house list, which works
        // because this fresh host owns only this one building.
        String id = Hosts.call("GET", "acm/v1/houseshost", token, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // The photo is checked on the server, not on screen: the wait ends only once the record
        // has a photos array with exactly one element.
        Screens.waitFor(() -> building(token, id).has("photos") && building(token, id).getAsJsonArray("photos").size() == 1);

        Screens.click(home, R.id.rlRoomAddress);
        HomestayAddressAddAct address = (HomestayAddressAddAct) Screens.next(home);
        Hosts.pickNanshan(address);
        Hosts.searchStreet(address, "蛇口", "望海路", "客栈大院");
        Screens.type(address, R.id.etRightDoorNum, "1号");
        Hosts.tap(address, R.id.tvSave);
        // The expected address is the province, city, district, street, place and door number
        // joined with no separators, as the building screen shows it.
        Screens.waitFor(() -> Screens.texts(home).contains("广东省深圳市南山区望海路客栈大院1号"));

        Screens.click(home, R.id.lbPublish);
        BuilddingGroupsAct groups = (BuilddingGroupsAct) Screens.next(home);
        // The status is read once, without waiting, as soon as the groups screen has opened after
        // publishing.
        assertEquals(1, building(token, id).get("status").getAsInt());
        assertTrue(Screens.texts(groups).contains("我的" + name + "房源"));

        // edited again from its groups screen: every part shows, and a published building has no publish button
        Screens.click(groups, R.id.tvEditBuildingHome);
        MultiHomeAct again = (MultiHomeAct) Hosts.next(groups);
        // The reopened screen loads its parts again, so the test waits for the address first and
        // then checks the other parts all at once.
        Screens.waitFor(() -> Screens.texts(again).contains("广东省深圳市南山区望海路客栈大院1号"));
        assertTrue(Screens.texts(again).contains(name) && Screens.texts(again).contains(summary) && Screens.texts(again).contains("客栈"));
        // isShown is false when the view or any of its ancestors is not visible, so the check
        // passes however the publish button is hidden.
        assertFalse(again.findViewById(R.id.lbPublish).isShown());
        Screens.click(again, R.id.rlRoomAddress); // the saved address again: only the door number changes
        HomestayAddressAddAct readdress = (HomestayAddressAddAct) Screens.next(again);
        Screens.type(readdress, R.id.etRightDoorNum, "2号");
        Hosts.tap(readdress, R.id.tvSave);
        // Only housenum is compared, which confirms that the reopened address screen saved the new
        // door number to the same building id.
        Screens.waitFor(() -> "2号".equals(building(token, id).get("housenum").getAsString()));

        // shelved from the host's published list
        OwnerMainActivity list = Screens.start(OwnerMainActivity.class, new Intent());
        // The tabs are chosen by their visible labels: first the listings tab, then its published
        // sub-tab.
        Hosts.clickText(list, "房源");
        Hosts.clickText(list, "已发布");
        ViewPager pager = list.findViewById(R.id.viewPager);
        // The pager adapter can still be null right after the screen starts, so the test checks it
        // before reading the rows of page 1, the published list.
        Screens.waitFor(() -> pager.getAdapter() != null && Hosts.listTexts(page(pager, 1)).contains(name));
        Hosts.row(page(pager, 1), name).findViewById(R.id.tvOff).performClick();
        // Shelving asks for confirmation in a dialog, so the confirm label is clicked inside the
        // latest dialog's view tree.
        Hosts.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Shelving counts as done only when the stored status changes from the 1 it had after
        // publishing to 2.
        Screens.waitFor(() -> building(token, id).get("status").getAsInt() == 2);
    }

    @Test
    public void aBuildingTypeSavedWithTheNetworkDownSaysSoAndCanBeSavedAgain() {
        Screens.server();
        Hosts.newHost();
        MultiHomeAct home = (MultiHomeAct) Hosts.publishNew(R.id.llMore);
        Screens.click(home, R.id.rlRoomType);
        Activity kinds = Screens.next(home);
        RecyclerView kindList = kinds.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Hosts.listTexts(kindList).contains("客栈"));
        Hosts.row(kindList, "3.客栈").performClick();
        // The network is cut only after the row is picked, so just the save request fails.
        Screens.offline();
        Hosts.tap(kinds, R.id.tvSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // The server comes back while the same type screen is still open, so the second tap
        // retries from that screen.
        Screens.server();
        Hosts.tap(kinds, R.id.tvSave); // the button works again
        Screens.waitFor(() -> Screens.texts(home).contains("客栈"));
    }

    /**
     * Returns the list view of the pager page at index i. The adapter must be a
     * FragmentStatePagerAdapter, its item an OwnerHomestayListFragment, and that fragment's view
     * already created; otherwise a cast fails or getView returns null.
     */
    private static RecyclerView page(ViewPager pager, int i) {
        OwnerHomestayListFragment page = (OwnerHomestayListFragment)
                ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        return page.getView().findViewById(R.id.slideRecycleView);
    }
}
