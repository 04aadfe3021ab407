/*
 * Opens a reservation form for one free night of room 1 and exercises the check-in person screens.
 * CheckInPersonAct lists saved persons and AddCheckInPersonAct adds one. Tests check when Save is
 * enabled on the ID card and passport forms. They also check that the picked person reaches the
 * reservation, that a delete clears both the list and the server, and that a duplicate is refused
 * with the server's message while the form stays usable. Each screen is reached from the previous
 * one with Screens.next, and results are handed back with Screens.returnResult.
 */
package com.fenveno.homestay.moudle.detail.order.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.detail.order.reserve.ReserveOrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Check-in persons added (ID card, passport), listed and picked for the reservation. */
@RunWith(RobolectricTestRunner.class)
public class CheckInPersonActTest {

    @Test
    public void anIdCardAndAPassportHolderAreSavedAndThePickedOneGoesBackToTheReservation() {
        // Trips.newGuest returns the token used to quote the free night.
        ReserveOrderDetailActivity reserve = reservation(Trips.newGuest());
        Screens.click(reserve, R.id.tvAddCheckInPeople);
        CheckInPersonAct persons = (CheckInPersonAct) Screens.next(reserve);

        AddCheckInPersonAct add = add(persons);
        View save = add.findViewById(R.id.tvSave);
        assertFalse(add.findViewById(R.id.rlIndate).isShown()); // the passport's expiry row is not on the ID card form
        Screens.type(add, R.id.etPersonName, "韩梅梅");
        assertFalse(save.isEnabled());
        // A 17-digit number keeps Save disabled; an 18-digit number enables it.
        Screens.type(add, R.id.etIDCrardNum, "11010119950505123");
        assertFalse(save.isEnabled());
        Screens.type(add, R.id.etIDCrardNum, "110101199505051234");
        assertTrue(save.isEnabled());
        Screens.click(add, R.id.rlCertificateType);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "护照");
        assertFalse(save.isEnabled()); // the passport form is empty
        Screens.click(add, R.id.rlCertificateType);
        // saveInto then expects the form to finish, so the ID card fields typed earlier are still
        // valid after switching the type back.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份证");
        saveInto(persons, add);

        AddCheckInPersonAct passport = add(persons);
        Screens.click(passport, R.id.rlCertificateType);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "护照");
        Screens.type(passport, R.id.etLastName, "Green");
        Screens.type(passport, R.id.etFirstName, "Lucy");
        Screens.type(passport, R.id.etPassportNum, "E12345678");
        // On the passport form, Save stays disabled until an expiry date is picked.
        assertFalse(passport.findViewById(R.id.tvSave).isEnabled());
        Screens.click(passport, R.id.rlIndate);
        Screens.pickDate(LocalDate.of(2032, 6, 30));
        saveInto(persons, passport);

        RecyclerView list = persons.findViewById(R.id.recyclerView);
        // Both saved holders must be listed before one is picked.
        Screens.waitFor(() -> list.getChildCount() == 2);
        assertTrue(Screens.texts(persons), Screens.texts(persons).contains("韩梅梅") && Screens.texts(persons).contains("110101199505051234"));
        // Row 1 is the passport holder, which the reservation must then show.
        list.getChildAt(1).performClick();
        Screens.click(persons, R.id.tvSave);
        // Hands the list's result to the reservation screen.
        Screens.returnResult(reserve, persons);
        // The passport holder appears as first name, last name, then document type and number, and
        // the unpicked holder is absent.
        assertTrue(Screens.texts(reserve), Screens.texts(reserve).contains("Lucy Green | 护照 E12345678"));
        assertFalse(Screens.texts(reserve).contains("韩梅梅"));
    }

    @Test
    public void aDeletedHolderLeavesTheListAndTheAccount() {
        String token = Trips.newGuest();
        // A holder is saved through the API before the screen opens, so the list starts with one
        // row.
        Trips.addPerson(token, "李雷", "110101199203034567");
        ReserveOrderDetailActivity reserve = reservation(token);
        Screens.click(reserve, R.id.tvAddCheckInPeople);
        CheckInPersonAct persons = (CheckInPersonAct) Screens.next(reserve);
        RecyclerView list = persons.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getChildCount() == 1);

        // Deleting asks for confirmation in a dialog, which the test accepts.
        list.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Screens.waitFor(() -> list.getChildCount() == 0);
        // The holder must also be gone from the account's identities on the server.
        Screens.waitFor(() -> Trips.call(token, "GET", "trade/v1/identities", null).getAsJsonArray().size() == 0);
    }

    @Test
    public void aHolderSavedTwiceIsRefusedWithTheServersReasonAndCanBeChanged() {
        String token = Trips.newGuest();
        Trips.addPerson(token, "李雷", "110101199203034567");
        ReserveOrderDetailActivity reserve = reservation(token);
        Screens.click(reserve, R.id.tvAddCheckInPeople);
        CheckInPersonAct persons = (CheckInPersonAct) Screens.next(reserve);
        AddCheckInPersonAct add = add(persons);
        Screens.type(add, R.id.etPersonName, "李雷");
        Screens.type(add, R.id.etIDCrardNum, "110101199203034567");
        // Saving the same name and number again is refused; the server's message is shown as a
        // toast and the form stays open.
        Screens.click(add, R.id.tvSave);
        Screens.waitFor(() -> "this document is already saved".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // Changing the last digit makes it a new document, which saves.
        Screens.type(add, R.id.etIDCrardNum, "110101199203034568");
        saveInto(persons, add); // the button works again
    }

    /** The order form of a free night of room 1, as the room detail opens it. */
    private static ReserveOrderDetailActivity reservation(String token) {
        JsonObject free = Trips.quote(token, 1, 1);
        // The extras mirror the ones the room detail passes: room id, ISO check-in and check-out
        // dates, and a night count of 1.
        return Screens.start(ReserveOrderDetailActivity.class, new Intent().putExtra("key_room_id", "1")
                .putExtra("key_checkin_date", free.get("checkin").getAsString())
                .putExtra("key_checkout_date", free.get("checkout").getAsString()).putExtra("key_day_num", 1));
    }

    private static AddCheckInPersonAct add(CheckInPersonAct persons) {
        // The add button opens AddCheckInPersonAct from the list.
        Screens.click(persons, R.id.tvAdd);
        return (AddCheckInPersonAct) Screens.next(persons);
    }

    /** Saves the form and hands its result back to the list, which reloads. */
    private static void saveInto(CheckInPersonAct persons, AddCheckInPersonAct add) {
        Screens.click(add, R.id.tvSave);
        // The form sets its result and finishes. The test waits for it to finish before passing
        // that result to the list.
        Screens.waitFor(add::isFinishing);
        Screens.returnResult(persons, add);
    }
}
