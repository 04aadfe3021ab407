/*
 * Tests the host's review of a guest after a finished stay, and the host reading the guest's own
 * review with its photo. finishedOrders builds the data through Hosts: a host, a uniquely named
 * published room, a guest and a finished stay. It then signs in as the host and returns the host's
 * finished orders list. It also stores the ids in fields, so each test must call it first.
 * reviewScreen opens the review form from the order's row, and rate lifts a simulated finger on a
 * star. Results are checked on the server's reviews endpoints as well as on screen.
 */
package com.fenveno.homestay.moudle.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.detail.order.evaluate.LookEvaluateAct;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.order.detail.OrderDetailOwnerAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** After a stay the host reviews the guest, and reads the guest's review with its photo. */
@RunWith(RobolectricTestRunner.class)
public class OwnerEvaluateActTest {
    /**
     * The host and guest tokens and the order id are set by finishedOrders and read later in the
     * same test.
     */
    private String host;
    private String guest;
    private int order;

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** A finished stay; the app signed in as its host, on the finished orders of the host's home. */
    private RecyclerView finishedOrders() {
        Screens.server();
        host = Hosts.newHost();
        // The nanoTime suffix gives every run's room a distinct title.
        int room = Hosts.publishedRoom(host, "竹林里的小屋" + System.nanoTime());
        guest = Hosts.newGuest();
        order = Hosts.finishedStay(host, guest, room);
        Hosts.signIn(host);
        // Opens the host's orders on the finished tab at index 4, and the test waits until exactly
        // the one new stay is listed.
        RecyclerView list = Hosts.orders("已完成", 4);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    /**
     * The finished row must show its evaluate button. The form counts as ready once its label list
     * holds three rows.
     */
    private static Activity reviewScreen(RecyclerView finished) {
        View evaluate = Screens.row(finished, 0).findViewById(R.id.tvEvaluate);
        assertEquals(View.VISIBLE, evaluate.getVisibility());
        evaluate.performClick();
        Activity review = Screens.next((Activity) finished.getContext());
        Screens.waitFor(() -> ((RecyclerView) review.findViewById(R.id.recycleView)).getAdapter().getItemCount() == 3);
        return review;
    }

    /** A finger lifted on star n (1..5) of the rating bar. */
    private static void rate(View bar, int n) {
        float step = 22 * bar.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (n - 0.5f) * step, 5, 0));
    }

    @Test
    public void theHostReviewsTheGuestAndReadsTheGuestsReview() {
        RecyclerView finished = finishedOrders();
        String photo = Hosts.uploadedReviewPhoto(guest);
        // The guest's review is posted straight to the server with role 1, two label ratings and
        // the uploaded photo, so the host has one to read.
        Hosts.call("POST", "trade/v1/reservations/" + order + "/reviews", guest, "{\"role\":1,\"status\":1,\"comment\":\"房间干净，房东很热情，下次还来。\","
                + "\"labels\":[{\"name\":\"清洁程度\",\"rating\":50},{\"name\":\"性价比\",\"rating\":40}],\"photos\":[\"" + photo + "\"]}");

        Activity review = reviewScreen(finished);
        Screens.type(review, R.id.etInput, "很好");
        // The two-character text keeps submit disabled; the longer text on the next step enables
        // it.
        assertFalse(review.findViewById(R.id.lbSubmit).isEnabled());
        Screens.type(review, R.id.etInput, "爱干净，守时，沟通顺畅，欢迎再来。");
        RecyclerView labels = review.findViewById(R.id.recycleView);
        // Only the row "整洁卫生" is rated, with 4 stars, and the saved review's overall rating is
        // expected to be 40.
        rate(Hosts.row(labels, "整洁卫生").findViewById(R.id.roomRatingBar), 4);
        Hosts.tap(review, R.id.lbSubmit);
        Screens.waitFor(review::isFinishing);
        // role=2 selects the host's own review of the stay, as opposed to the guest's review with
        // role=1.
        JsonObject saved = Hosts.call("GET", "trade/v1/landlord/reservations/" + order + "/reviews?role=2", host, null).getAsJsonObject();
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals(40, saved.get("rating").getAsInt());
        assertEquals("爱干净，守时，沟通顺畅，欢迎再来。", saved.get("comment").getAsString());

        // the guest's review, from the order's page
        Screens.row(finished, 0).performClick();
        OrderDetailOwnerAct detail = (OrderDetailOwnerAct) Hosts.next((Activity) finished.getContext());
        // The guest-review entry on the order's page is shown only once the order has loaded, so
        // the test waits before tapping it.
        Screens.waitFor(() -> detail.findViewById(R.id.tvUserEvaluate).isShown());
        Screens.click(detail, R.id.tvUserEvaluate);
        LookEvaluateAct look = (LookEvaluateAct) Screens.next(detail);
        Screens.waitFor(() -> Screens.texts(look).contains("房间干净，房东很热情，下次还来。"));
        assertTrue(Hosts.listTexts(look.findViewById(R.id.recycleViewLabel)).contains("清洁程度"));
        Screens.row(look.findViewById(R.id.recycleViewPhoto), 0).performClick();
        Activity photoScreen = Screens.next(look);
        assertTrue(photoScreen instanceof EvaluatePhotoModifyAct);
        // The photo viewer's first text is the position "1/1", because the guest's review holds
        // one photo.
        assertEquals("1/1", Screens.texts(photoScreen).split(" \\| ")[0]);
    }

    /**
     * Submits text with no star. The server's message must be shown as a toast, and the form must
     * stay open.
     */
    @Test
    public void aReviewWithoutStarsIsRefusedWithTheServersReason() {
        Activity review = reviewScreen(finishedOrders());
        Screens.type(review, R.id.etInput, "爱干净，守时，沟通顺畅，欢迎再来。");
        Hosts.tap(review, R.id.lbSubmit);
        Screens.waitFor(() -> "rate at least one item".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(review.isFinishing());
    }
}
