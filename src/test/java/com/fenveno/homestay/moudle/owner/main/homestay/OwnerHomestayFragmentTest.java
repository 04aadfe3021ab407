/*
 * Tests the host's listings tab in OwnerMainActivity, whose ViewPager holds one
 * OwnerHomestayListFragment per status. Page 0 shows unpublished rooms, page 1 published ones and
 * page 2 shelved ones, matching rooms given status 0, 1 and 2. Rooms are seeded on the backend
 * through Hosts with titles made unique by System.nanoTime(). Row buttons followed by a confirm
 * dialog then move the rooms between pages. Further tests cover a refresh that fails after
 * Screens.offline() and the lists showing again after the activity is recreated.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The host's listings by status; shelving, putting back up and deleting move them between the lists. */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomestayFragmentTest {

    /**
     * Closes every screen opened by the test before the next test runs.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Casts the adapter's item at index i to the list fragment. The helpers below read its view or
     * call onRefresh on it.
     */
    private static OwnerHomestayListFragment page(OwnerMainActivity owner, int i) {
        ViewPager pager = owner.findViewById(R.id.viewPager);
        return (OwnerHomestayListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    /**
     * Returns "" while the adapter or the page's view is missing, so waitFor polls can run before
     * the pager is ready instead of throwing.
     */
    private static String pageTexts(OwnerMainActivity owner, int i) {
        ViewPager pager = owner.findViewById(R.id.viewPager);
        View view = pager.getAdapter() == null ? null : page(owner, i).getView();
        return view == null ? "" : Hosts.listTexts(list(owner, i));
    }

    /**
     * The page's view must already exist, so this is called only after a wait has seen the page's
     * texts.
     */
    private static RecyclerView list(OwnerMainActivity owner, int i) {
        return page(owner, i).getView().findViewById(R.id.slideRecycleView);
    }

    /**
     * Clicks 确认 in the latest dialog, which is the one opened by the row button just pressed.
     */
    private static void confirm() {
        Hosts.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
    }

    @Test
    public void listingsMoveBetweenTheStatusLists() {
        // Screens.server() is called before Hosts.newHost, which makes its calls through that
        // server.
        Screens.server();
        String token = Hosts.newHost();
        // The nanoTime suffix makes each title distinct, so contains checks on a list's texts
        // cannot match another room.
        String draft = "草稿房" + System.nanoTime(), live = "在线房" + System.nanoTime(), off = "下架房" + System.nanoTime();
        Hosts.room(token, "{\"title\":\"" + draft + "\"}");
        Hosts.roomStatus(token, Hosts.room(token, "{\"title\":\"" + live + "\"}"), 1);
        Hosts.roomStatus(token, Hosts.room(token, "{\"title\":\"" + off + "\"}"), 2);

        OwnerMainActivity owner = Screens.start(OwnerMainActivity.class, new Intent());
        Hosts.clickText(owner, "房源");
        // The two pages are waited on together. The next check shows that the published room is
        // not also listed as a draft.
        Screens.waitFor(() -> pageTexts(owner, 0).contains(draft) && pageTexts(owner, 1).contains(live));
        assertFalse(pageTexts(owner, 0).contains(live));

        // shelve the live one: it leaves the published list and shows among the shelved ones
        Hosts.row(list(owner, 1), live).findViewById(R.id.tvOff).performClick();
        confirm();
        Screens.waitFor(() -> !pageTexts(owner, 1).contains(live));
        Hosts.clickText(owner, "已下架");
        // The wait needs both the room shelved at setup and the one just shelved to be on page 2.
        Screens.waitFor(() -> pageTexts(owner, 2).contains(off) && pageTexts(owner, 2).contains(live));

        // put the other one back up, then delete the draft
        Hosts.row(list(owner, 2), off).findViewById(R.id.tvUp).performClick();
        confirm();
        Screens.waitFor(() -> !pageTexts(owner, 2).contains(off));
        Hosts.clickText(owner, "已发布");
        // The published list does not show the room put back up until it reloads, so onRefresh is
        // called on its fragment.
        page(owner, 1).onRefresh(); // pull to refresh
        Screens.waitFor(() -> pageTexts(owner, 1).contains(off));
        Hosts.clickText(owner, "未发布");
        Hosts.row(list(owner, 0), draft).findViewById(R.id.tvDelete).performClick();
        confirm();
        Screens.waitFor(() -> !pageTexts(owner, 0).contains(draft));
        // After the delete, two rooms remain (the live one and the one put back up), and none of
        // them has status 0.
        assertEquals(2, Hosts.call("GET", "acm/v1/houseshost", token, null).getAsJsonArray().size());
        assertTrue(Hosts.call("GET", "acm/v1/houseshost?status=0", token, null).getAsJsonArray().isEmpty());
    }

    @Test
    public void aRefreshWithTheNetworkDownEndsAndSaysSo() {
        Screens.server();
        String token = Hosts.newHost();
        String draft = "草稿房" + System.nanoTime();
        Hosts.room(token, "{\"title\":\"" + draft + "\"}");
        OwnerMainActivity owner = Screens.start(OwnerMainActivity.class, new Intent());
        Hosts.clickText(owner, "房源");
        Screens.waitFor(() -> pageTexts(owner, 0).contains(draft));
        RefreshLayout refresh = page(owner, 0).getView().findViewById(R.id.loading_content);
        Screens.offline();
        // Refreshing is set to true first, so the wait on !isRefreshing passes only once the
        // failed request has ended the refresh.
        refresh.setRefreshing(true); // pull to refresh
        page(owner, 0).onRefresh();
        Screens.waitFor(() -> !refresh.isRefreshing());
        Screens.server();
        // The failed refresh shows the network-error toast and keeps the rows already loaded.
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
        assertTrue(pageTexts(owner, 0).contains(draft));
    }

    @Test
    public void theListingsShowAgainWhenTheScreenIsRecreated() {
        Screens.server();
        String token = Hosts.newHost();
        String draft = "草稿房" + System.nanoTime(), live = "在线房" + System.nanoTime();
        Hosts.room(token, "{\"title\":\"" + draft + "\"}");
        Hosts.roomStatus(token, Hosts.room(token, "{\"title\":\"" + live + "\"}"), 1);
        OwnerMainActivity owner = Screens.start(OwnerMainActivity.class, new Intent());
        Hosts.clickText(owner, "房源");
        Screens.waitFor(() -> pageTexts(owner, 0).contains(draft) && pageTexts(owner, 1).contains(live));

        // Screens.recreate returns the new activity, and only that new instance is used
        // afterwards.
        OwnerMainActivity again = Screens.recreate(owner); // a rotation
        Hosts.clickText(again, "房源"); // the navigation bar comes back on its first tab
        // Both status lists load again on the recreated screen.
        Screens.waitFor(() -> pageTexts(again, 0).contains(draft) && pageTexts(again, 1).contains(live));
    }
}
