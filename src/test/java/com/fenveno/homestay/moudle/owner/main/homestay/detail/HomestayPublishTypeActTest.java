/*
 * Walks a host through creating a single listing on HomestayModifyAct. Each section (name,
 * summary, type, model, amenities) opens as a child activity, is saved there, and is then checked
 * in the summary text the parent shows. The test first shows that publishing an empty listing
 * leaves the screen open. It then publishes the filled listing, reads it back from the API's
 * status=1 list and reopens it by id to confirm each section reloads. The bed screen sits one
 * level deeper, and its result is handed to the model screen with returnResult before the model
 * screen is saved.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.modify.HomestayModifyAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A host publishes a new single listing, filling in each part on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class HomestayPublishTypeActTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static String texts(Activity a) {
        return Screens.texts(a);
    }

    /**
     * Taps the right-hand button of a counter view, which the test uses to raise its count by one.
     */
    private static void plus(View counter) {
        counter.findViewById(R.id.btnRight).performClick();
    }

    @Test
    public void aNewListingIsFilledInPublishedAndShownAgain() {
        Screens.server();
        String token = Hosts.newHost();
        String name = "海边小木屋" + System.nanoTime();
        String summary = "推开窗就能看到大海，步行三分钟到沙滩，适合一家人度假。";

        // publishNew is given the single-listing choice, so the screen it returns is cast to the
        // modify activity.
        HomestayModifyAct modify = (HomestayModifyAct) Hosts.publishNew(R.id.llSingle);

        // publishing an empty listing is refused: the screen stays
        Screens.click(modify, R.id.tvPublish);
        // A fixed pause is used rather than a wait, because the expected outcome is that nothing
        // happens. The assertion then checks the activity was not finished.
        Screens.settle(1000);
        assertFalse(modify.isFinishing());

        // name: too short cannot be saved
        Screens.click(modify, R.id.rlName);
        Activity nameScreen = Screens.next(modify);
        Screens.type(nameScreen, R.id.etName, "小木屋");
        // The three-character name leaves save disabled. The longer name with its nanoTime suffix,
        // typed next, enables it.
        assertFalse(nameScreen.findViewById(R.id.tvSave).isEnabled());
        Screens.type(nameScreen, R.id.etName, name);
        Hosts.tap(nameScreen, R.id.tvSave);
        Screens.waitFor(() -> nameScreen.isFinishing() && texts(modify).contains(name));

        Screens.click(modify, R.id.rlIntroduct);
        Activity intro = Screens.next(modify);
        Screens.type(intro, R.id.etName, summary);
        Hosts.tap(intro, R.id.tvSave);
        Screens.waitFor(() -> texts(modify).contains(summary));

        Screens.click(modify, R.id.rlType);
        Activity typeScreen = Screens.next(modify);
        Screens.waitFor(() -> Hosts.listTexts(typeScreen.findViewById(R.id.recyclerViewType)).contains("独栋别墅"));
        // The type row is clicked through its own text inside the row, whereas the rent-way row
        // below is clicked through its rlRental child.
        Hosts.clickText(Hosts.row(typeScreen.findViewById(R.id.recyclerViewType), "独栋别墅"), "独栋别墅");
        Hosts.row(typeScreen.findViewById(R.id.recyclerViewRentway), "整套出租").findViewById(R.id.rlRental).performClick();
        Hosts.tap(typeScreen, R.id.tvSave);
        Screens.waitFor(() -> texts(modify).contains("独栋别墅·整套出租"));

        // model: beds on their own screen, then people and area
        Screens.click(modify, R.id.rlModel);
        Activity model = Screens.next(modify);
        Screens.click(model, R.id.tvRightBed);
        Activity beds = Screens.next(model);
        plus(Hosts.row(beds.findViewById(R.id.recyclerView), "大双人床").findViewById(R.id.navRight));
        // scrolling the bed list to its end and back keeps the count set
        RecyclerView bedList = beds.findViewById(R.id.recyclerView);
        Screens.rows(bedList);
        Screens.row(bedList, 0);
        Hosts.tap(beds, R.id.tvSave);
        // The bed screen's result is delivered to the model screen by hand, and that is what fills
        // llBeds with "大双人床 x1".
        Screens.returnResult(model, beds);
        assertEquals("大双人床 x1", Screens.texts(model.findViewById(R.id.llBeds)));
        Screens.type(model, R.id.navPeople, "2"); // typed into the counter, not tapped
        // "2" is typed for people, "两" is ignored for halls, and rooms get one tap. So the summary
        // expected below reads 2 people and 1 room.
        Screens.type(model, R.id.navHall, "两"); // not a number: ignored
        plus(model.findViewById(R.id.navRoom));
        Screens.type(model, R.id.etRightArea, "45");
        Hosts.tap(model, R.id.tvSave);
        Screens.waitFor(() -> texts(modify).contains("最大容纳人数2人·房间数量1间·"));
        // The area of 45 shows as "面积45平方米·". The full summary is passed as the message so a
        // mismatch prints what was shown.
        assertTrue(texts(modify), texts(modify).contains("面积45平方米·"));

        Screens.click(modify, R.id.rlAmenities);
        Activity amenities = Screens.next(modify);
        RecyclerView amenityList = amenities.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Hosts.listTexts(amenityList).contains("无线网络"));
        Hosts.row(amenityList, "无线网络").performClick();
        Hosts.row(amenityList, "空调").performClick();
        Hosts.tap(amenities, R.id.tvSave);
        Screens.waitFor(() -> Hosts.listTexts(modify.findViewById(R.id.recyclerViewAmenities)).contains("空调"));

        Screens.click(modify, R.id.tvPublish);
        Screens.waitFor(modify::isFinishing);
        // Element 0 of the published list is taken because the host is new and this listing is its
        // only published one.
        JsonObject saved = Hosts.call("GET", "acm/v1/houseshost?status=1", token, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(name, saved.get("title").getAsString());

        // opened again from the list, every part shows what was saved
        HomestayModifyAct again = Hosts.open(HomestayModifyAct.class,
                new Intent().putExtra("homestay_id", saved.get("id").getAsInt()));
        // The reopened screen loads asynchronously, so the wait covers the sections fetched last
        // before the others are asserted.
        Screens.waitFor(() -> texts(again).contains(summary) && texts(again).contains("独栋别墅·整套出租"));
        assertTrue(texts(again), texts(again).contains(name));
        assertTrue(texts(again), texts(again).contains("最大容纳人数2人·房间数量1间·"));
        assertTrue(Hosts.listTexts(again.findViewById(R.id.recyclerViewAmenities)).contains("无线网络"));
    }
}
