/*
 * Checks the public profile screens in Robolectric. A guest finishes a stay and both sides review
 * it through Trips. The host's profile is then opened from a room detail, and the guest's profile
 * from the host's order detail. The two reviews carry different comments, each tagged with the
 * stay id, so the test can assert that each profile shows the review about its owner and not the
 * other one. The second test opens the host profile directly by id and recreates it to check that
 * the listings and reviews load again.
 */
package com.fenveno.homestay.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.chat.Chats;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;
import com.fenveno.homestay.moudle.owner.main.order.detail.OrderDetailOwnerAct;
import com.fenveno.homestay.moudle.personal.evaluate.PersonalCenterEvaluateFragment;
import com.fenveno.homestay.moudle.personal.room.PersonalCenterRoomFragment;
import com.fenveno.homestay.utils.SPUtils;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A host's public profile (listings, reviews) from a room; a guest's (reviews) from the host's order. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterOwnerActTest {
    /**
     * A single rating label added to every review body below.
     */
    private static final String RATED = "{\"name\":\"整洁卫生\",\"rating\":50}";

    /**
     * Runs after every test, pass or fail, so the screens it opened are closed before the next
     * test starts.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    @Config(qualifiers = "h960dp") // the guest's reviews sit below the profile
    public void theHostsListingsAndReviewsAndTheGuestsReviewsShow() {
        Screens.server();
        String guest = Trips.newGuest();
        int stay = Trips.finishedStay(guest);
        String aboutHost = "院子安静，房东热情" + stay;
        String aboutGuest = "爱护房屋的好房客" + stay;
        // The guest posts with role 1 and the host below with role 2. The comment is put into the
        // JSON by plain string joining, so it must not contain quote characters.
        Trips.call(guest, "POST", "trade/v1/reservations/" + stay + "/reviews", "{\"role\":1,\"comment\":\"" + aboutHost + "\",\"labels\":[" + RATED + "]}");
        // The host of the finished stay logs in through the API with the fixed host phone number
        // held in Chats.
        String host = Trips.login(Chats.HOST_PHONE, "host123456");
        Trips.call(host, "POST", "trade/v1/reservations/" + stay + "/reviews", "{\"role\":2,\"comment\":\"" + aboutGuest + "\",\"labels\":[" + RATED + "]}");

        // Room 1 is opened by its id extra, and its title is waited for before the owner link is
        // clicked.
        RoomDetailActivity room = Screens.start(RoomDetailActivity.class, new Intent().putExtra(RoomDetailActivity.KEY_ROOM_ID, "1"));
        Screens.waitFor(() -> Screens.texts(room).contains("故宫旁四合院整套"));
        Screens.click(room, R.id.tvOwnerMore);
        PersonalCenterOwnerAct owner = (PersonalCenterOwnerAct) Screens.next(room);
        Screens.waitFor(() -> Screens.texts(owner).contains("林房东"));
        assertTrue(Screens.texts(owner), Screens.texts(owner).contains("北京 北京"));
        // The tabs are found by fragment class; both lists use the loading_content id, each inside
        // its own fragment's view.
        RecyclerView rooms = page(owner, PersonalCenterRoomFragment.class).getView().findViewById(R.id.loading_content);
        Screens.waitFor(() -> Screens.texts(owner).contains("故宫旁四合院整套 | ¥588"));
        RecyclerView reviews = page(owner, PersonalCenterEvaluateFragment.class).getView().findViewById(R.id.loading_content);
        Screens.waitFor(() -> reviews.getAdapter() != null);
        // Scrolling to the last review gets its row bound, so its text can appear among the screen
        // texts.
        reviews.scrollToPosition(reviews.getAdapter().getItemCount() - 1);
        Screens.waitFor(() -> Screens.texts(owner).contains(aboutHost));
        // The host's profile must not show the review the host wrote about the guest.
        assertTrue(!Screens.texts(owner).contains(aboutGuest));

        // Clicking the first listing opens that room; its intent must carry the room id 1.
        rooms.getChildAt(0).performClick();
        RoomDetailActivity listed = (RoomDetailActivity) Screens.next(owner);
        assertEquals("1", listed.getIntent().getStringExtra(RoomDetailActivity.KEY_ROOM_ID));

        // The host token is stored under the token key before the owner order detail is opened, so
        // that screen loads as the host.
        SPUtils.instance().setStringValue("token", host);
        OrderDetailOwnerAct order = Screens.start(OrderDetailOwnerAct.class, new Intent().putExtra("order_id", String.valueOf(stay)));
        Screens.waitFor(() -> Screens.texts(order).contains("故宫旁四合院整套"));
        Screens.click(order, R.id.tvLookGuest);
        PersonalCenterUserAct guestProfile = (PersonalCenterUserAct) Screens.next(order);
        Screens.waitFor(() -> Screens.texts(guestProfile).contains(aboutGuest));
        assertTrue(Screens.texts(guestProfile), !Screens.texts(guestProfile).contains(aboutHost));
    }

    @Test
    public void theHostsListingsAndReviewsShowAgainWhenTheScreenIsRecreated() {
        Screens.server();
        String guest = Trips.newGuest();
        int stay = Trips.finishedStay(guest);
        Trips.call(guest, "POST", "trade/v1/reservations/" + stay + "/reviews", "{\"role\":1,\"comment\":\"干净\",\"labels\":[" + RATED + "]}");
        // Screens.login returns the host as an int id, which is passed as the profile id extra.
        int host = Screens.login(Chats.HOST_PHONE, "host123456");
        PersonalCenterOwnerAct owner = Screens.start(PersonalCenterOwnerAct.class,
                new Intent().putExtra(PersonalCenterOwnerAct.KEY_PEROSNAL_ID, String.valueOf(host)));
        Screens.waitFor(() -> Screens.texts(owner).contains("故宫旁四合院整套 | ¥588"));

        PersonalCenterOwnerAct again = Screens.recreate(owner); // a rotation
        Screens.waitFor(() -> Screens.texts(again).contains("故宫旁四合院整套 | ¥588"));
        RecyclerView reviews = page(again, PersonalCenterEvaluateFragment.class).getView().findViewById(R.id.loading_content);
        // After recreation, the review list needs an adapter with at least one row: the single
        // review posted above.
        Screens.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() > 0);
    }

    /**
     * Polls until a fragment of the given class is attached, then returns the first such fragment
     * in the fragment manager's list; the unchecked cast is guarded by isInstance. The
     * AssertionError is reached only if that fragment is gone between the wait and the loop.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(PersonalCenterOwnerAct owner, Class<T> type) {
        Screens.waitFor(() -> owner.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : owner.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError();
    }
}
