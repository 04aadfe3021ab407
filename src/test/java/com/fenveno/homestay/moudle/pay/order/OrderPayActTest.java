/*
 * Tests paying an order through OrderPayAct and StripeCardAct for a fresh guest with one booking.
 * The first test goes from no method chosen, to an invalid card, to a valid card that is declined,
 * and finally to a payment approved with StripeServer.approveNextPayment. Only that approval moves
 * the order from status 1 to 2 and opens PayResultAct and then the journey tab. The second test
 * leaves through the back-key dialog and checks that the order is still unpaid.
 */
package com.fenveno.homestay.moudle.pay.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.moudle.main.order.UserJourneyFragment;
import com.fenveno.homestay.moudle.pay.PayResultAct;
import com.fenveno.homestay.moudle.pay.card.StripeCardAct;
import com.stripe.android.standin.StripeServer;
import com.stripe.android.view.CardInputWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay an order by card; Stripe declines unless the test approves the payment, and only its confirmation pays the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayActTest {

    @Test
    public void aDeclinedCardIsSaidSoAndAnApprovedOneShowsTheResultAndTheJourney() {
        String token = Trips.newGuest();
        int order = Trips.book(token, 1);
        OrderPayAct pay = Screens.start(OrderPayAct.class, new Intent().putExtra("order_id", "" + order));
        RecyclerView methods = pay.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> methods.getChildCount() == 4);
        assertFalse(Screens.texts(pay), Screens.texts(pay).contains("保存")); // nothing on the title bar's right to save
        Screens.click(pay, R.id.lbPay);
        // Paying with no method selected only shows a toast and opens nothing.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Method row 0 leads to the card screen, as the cast on the next screen requires.
        methods.getChildAt(0).performClick();
        Screens.click(pay, R.id.lbPay);

        StripeCardAct card = (StripeCardAct) Screens.next(pay);
        CardInputWidget input = card.findViewById(R.id.cardInputWidget);
        // This number differs from the later one only in its last digit and is rejected as invalid
        // card info before any decline message appears.
        input.setCardNumber("4242424242424241");
        input.setExpiryDate(12, 2040);
        input.setCvcCode("123");
        Screens.click(card, R.id.lbPay);
        assertEquals("请输入正确的银行卡信息", ShadowToast.getTextOfLatestToast());

        input.setCardNumber("4242424242424242");
        Screens.click(card, R.id.lbPay);
        Screens.waitFor(() -> "支付未成功，请更换银行卡".equals(ShadowToast.getTextOfLatestToast()));
        // After a decline the order stays at status 1 and the card screen stays open.
        assertEquals(1, Trips.status(token, order).get("status").getAsInt());
        assertTrue(shadowOf(card).peekNextStartedActivity() == null);

        // Without this approval the valid card is declined, as in the previous attempt.
        StripeServer.approveNextPayment();
        Screens.click(card, R.id.lbPay);
        PayResultAct result = (PayResultAct) Screens.next(card);
        assertTrue(card.isFinishing());
        // Both payment screens are finished, so leaving the result screen cannot return to them.
        assertTrue(pay.isFinishing());
        assertEquals(2, Trips.status(token, order).get("status").getAsInt());
        assertTrue(Screens.texts(result), Screens.texts(result).contains("支付成功"));

        // The room title is read from the order's snapshot so it can be matched on the journey
        // tab.
        String room = Trips.status(token, order).getAsJsonObject("snapshot").get("title").getAsString();
        Screens.click(result, R.id.tvLookJourney);
        MainActivity main = (MainActivity) Screens.next(result);
        // journey() returns null until the fragment is added, so the null check comes before
        // isVisible.
        Screens.waitFor(() -> journey(main) != null && journey(main).isVisible());
        Screens.waitFor(() -> Screens.texts(main).contains(room) && Screens.texts(main).contains("距离房东确认还有"));
    }

    @Test
    public void givingUpLeavesTheOrderUnpaidInItsDetail() {
        String token = Trips.newGuest();
        int order = Trips.book(token, 1);
        OrderPayAct pay = Screens.start(OrderPayAct.class, new Intent().putExtra("order_id", "" + order));
        // The back key brings up a dialog instead of leaving straight away; choosing to give up
        // opens the order detail.
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂时放弃");
        OrderDetailUserAct detail = (OrderDetailUserAct) Screens.next(pay);
        assertTrue(pay.isFinishing());
        Screens.waitFor(() -> Screens.texts(detail).contains("待支付"));
        assertEquals(1, Trips.status(token, order).get("status").getAsInt());
    }

    private static Fragment journey(Activity main) {
        // Scans the fragments currently added to MainActivity and returns the first
        // UserJourneyFragment, or null if none is there yet.
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserJourneyFragment) {
                return f;
            }
        }
        return null;
    }
}
