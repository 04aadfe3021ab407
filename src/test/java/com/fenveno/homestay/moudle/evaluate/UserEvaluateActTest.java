/*
 * Tests the guest's review of a finished stay from the order centre: stars on five labels, text
 * for the room and the host, and photos. It also checks that a draft is saved when the form is
 * left. openReview goes through the order centre's finished page to the form and waits for its
 * five star bars. rate touches a bar at a star's position, and addPhoto runs the add cell, the
 * picker and the upload. After submitting, the test signs in as the host and reads the same review
 * on the host's order page. Each check of stored state calls the server's reviews endpoint for the
 * order.
 */
package com.fenveno.homestay.moudle.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.detail.order.evaluate.LookEvaluateAct;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderAct;
import com.fenveno.homestay.moudle.owner.main.order.detail.OrderDetailOwnerAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The guest reviews a finished stay with stars, text and photos; the landlord then reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a tall phone: the whole form is on screen without scrolling
public class UserEvaluateActTest {
    /**
     * Closes every screen after each test, so a screen left by one test does not remain for the
     * next.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aFinishedStayIsRatedWithTextAndAPhotoAndTheHostReadsIt() {
        // One photo on the device is enough, since each addPhoto call ticks a single photo in the
        // picker.
        Screens.photosOnDevice(1);
        String token = Trips.newGuest();
        int order = Trips.finishedStay(token);

        // tab_position 4 opens the order centre on the page that openReview later reads as index
        // 4.
        UserOrderAct orders = Screens.start(UserOrderAct.class, new Intent().putExtra("tab_position", 4));
        UserEvaluateAct evaluate = openReview(orders);
        RecyclerView labels = evaluate.findViewById(R.id.recycleView);
        // The first label gets 5 stars and the other four get 4. The stored rating is then (5 + 4
        // * 4) / 5 = 4.2, which is expected as 42.
        for (int i = 0; i < 5; i++) {
            rate(labels.getChildAt(i).findViewById(R.id.roomRatingBar), i == 0 ? 5 : 4);
        }
        Screens.type(evaluate, R.id.etInputRoom, "很干净");
        Screens.click(evaluate, R.id.lbSubmit);
        // "很干净" has three characters, so submit is refused locally with the ten-character minimum
        // before anything is sent.
        assertEquals("输入的文字评价不少于10个字", ShadowToast.getTextOfLatestToast());
        Screens.type(evaluate, R.id.etInputRoom, "房间很干净，离地铁也很近，推荐入住");
        Screens.type(evaluate, R.id.etInputOwner, "房东热情周到，回复消息也很及时");

        RecyclerView photos = evaluate.findViewById(R.id.recyclerViewPhoto);
        addPhoto(evaluate, photos);
        addPhoto(evaluate, photos);
        // Each photo adds one cell in front of the add cell, so two photos give three children.
        assertEquals(3, photos.getChildCount()); // both photos and the add cell
        photos.getChildAt(0).performClick();
        Activity viewer = Screens.next(evaluate);
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tvTitleCenter)).getText().toString());
        // The viewer's right-hand title action is applied to the shown photo before closing. The
        // submitted review then stores one photo of the two.
        Screens.click(viewer, R.id.tvTitleRight);
        Screens.click(viewer, R.id.imgTitleClose);
        Screens.returnResult(evaluate, viewer);

        Screens.click(evaluate, R.id.lbSubmit);
        Activity result = Screens.next(evaluate);
        assertEquals(EvaluateResultAct.class, result.getClass());
        assertTrue(Screens.texts(result), Screens.texts(result).contains("评价成功"));
        JsonObject review = Trips.call(token, "GET", "trade/v1/reservations/" + order + "/reviews?role=1", null).getAsJsonObject();
        assertEquals(1, review.get("status").getAsInt());
        assertEquals(42, review.get("rating").getAsInt());
        assertEquals(1, review.getAsJsonArray("photos").size());

        // Swaps the stored token for the host's login, so the order detail loads as the landlord.
        SPUtils.instance().setStringValue("token", Trips.login(Trips.HOST_PHONE, "host123456"));
        OrderDetailOwnerAct host = Screens.start(OrderDetailOwnerAct.class, new Intent().putExtra("order_id", "" + order));
        Screens.waitFor(() -> host.findViewById(R.id.tvUserEvaluate).getVisibility() == View.VISIBLE);
        Screens.click(host, R.id.tvUserEvaluate);
        LookEvaluateAct look = (LookEvaluateAct) Screens.next(host);
        Screens.waitFor(() -> Screens.texts(look).contains("房间很干净，离地铁也很近，推荐入住"));
    }

    /** A submit the server refuses (no star) stores no review; leaving the form saves a draft, which opens again. */
    @Test
    public void aRefusedSubmitStoresNothingAndLeavingTheFormSavesADraft() {
        String token = Trips.newGuest();
        int order = Trips.finishedStay(token);
        UserOrderAct orders = Screens.start(UserOrderAct.class, new Intent().putExtra("tab_position", 4));
        UserEvaluateAct evaluate = openReview(orders);
        RecyclerView labels = evaluate.findViewById(R.id.recycleView);
        Screens.type(evaluate, R.id.etInputRoom, "房间很干净，离地铁也很近，推荐入住");
        Screens.click(evaluate, R.id.lbSubmit);
        Screens.waitFor(() -> "rate at least one item".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, Trips.call(token, "GET", "trade/v1/reservations/" + order + "/reviews?role=1", null)
                .getAsJsonObject().get("status").getAsInt());

        // A star is given before leaving, so the draft differs from the empty form.
        rate(labels.getChildAt(0).findViewById(R.id.roomRatingBar), 3);
        Screens.click(evaluate, R.id.imgTitleClose);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        Screens.waitFor(evaluate::isFinishing);
        JsonObject review = Trips.call(token, "GET", "trade/v1/reservations/" + order + "/reviews?role=1", null).getAsJsonObject();
        assertEquals(0, review.get("status").getAsInt());
        assertEquals("房间很干净，离地铁也很近，推荐入住", review.get("comment").getAsString());

        // Reopens the form from the same order centre, which must reload the stored draft text
        // into the room input.
        UserEvaluateAct again = openReview(orders);
        Screens.waitFor(() -> "房间很干净，离地铁也很近，推荐入住".contentEquals(((TextView) again.findViewById(R.id.etInputRoom)).getText()));
    }

    /** The finished stay's 去评价 in the order centre: the review form, with its five star bars. */
    private static UserEvaluateAct openReview(UserOrderAct orders) {
        // Reaches the fragment of page 4 through the adapter and waits until its list holds the
        // single finished stay.
        ViewPager pager = orders.findViewById(R.id.customViewPager);
        RecyclerView finished = ((Fragment) pager.getAdapter().instantiateItem(pager, 4)).getView().findViewById(R.id.slideRecycleView);
        Screens.waitFor(() -> finished.getChildCount() == 1);
        finished.getChildAt(0).findViewById(R.id.tvEvaluate).performClick();
        UserEvaluateAct evaluate = (UserEvaluateAct) Screens.next(orders);
        RecyclerView labels = evaluate.findViewById(R.id.recycleView);
        // The form counts as ready once all five star bars are shown, since the tests rate rows by
        // index.
        Screens.waitFor(() -> labels.getChildCount() == 5);
        return evaluate;
    }

    /** Touches the star bar on that star (16dp stars, 6dp apart), as a finger does. */
    private static void rate(View bar, int stars) {
        // Stars are 16dp wide with 6dp gaps, so they repeat every 22dp, and 8dp is the middle of a
        // star. For 3 stars, x = (2 * 22 + 8) = 52dp, times the density.
        float x = ((stars - 1) * 22 + 8) * bar.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A press and a release are both sent at half the bar's height, as a tap would send them.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** The add cell, the image picker (tick the device's photo, done), then the upload. */
    private static void addPhoto(UserEvaluateAct evaluate, RecyclerView photos) {
        // The add cell is always the last child, after the photos already added.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        Activity picker = Screens.next(evaluate);
        Screens.pickPhotos(picker, 1);
        Screens.returnResult(evaluate, picker);
        // The submit button shows "加载中..." while the photo uploads, so its label changing means
        // the upload is done.
        Screens.waitFor(() -> !"加载中...".contentEquals(((TextView) evaluate.findViewById(R.id.lbSubmit)).getText()));
    }
}
