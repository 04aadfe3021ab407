/*
 * Robolectric tests cover the house-rules and check-in/check-out time screens that are reached
 * from the listing editor, checking what they show, send to the server and show again. One test
 * picks a choice in each rule group, adds a note through its own screen, saves, picks both times,
 * and then opens a fresh editor to see the stored values. Another recreates the times screen while
 * its time dialog is open, and a third saves the rules offline and then saves again once the
 * server is back.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.modify.HomestayModifyAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A listing's house rules with a note, and its check-in and check-out times; rules saved with the network down. */
@RunWith(RobolectricTestRunner.class)
public class CheckInRuleActTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Drives the most recent dialog, which must be a TimePickerDialog. It sets the hour with
     * minute 0, presses OK, and idles the main looper so the listener has updated the screen
     * before the caller checks it. For example, pickTime(14) shows "14:00".
     */
    private static void pickTime(int hour) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rulesAndTimesAreSavedAndShownAgain() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"古城里的四合院\"}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("古城里的四合院"));
        Hosts.clickText(modify, "房源设置");

        Screens.click(modify, R.id.rlRule);
        Activity rules = Screens.next(modify);
        // One choice per rule group: children 1, baby 2, pet 1, smoking 2, party 2. The summary
        // awaited below reads these back as children allowed, babies not, pets allowed, no smoking
        // and no parties.
        for (int choice : new int[]{R.id.rbChild1, R.id.rbbaby2, R.id.rbPet1, R.id.rbSmoking2, R.id.rbParty2}) {
            Screens.click(rules, choice);
        }
        Screens.click(rules, R.id.tvNoteAdd);
        Activity note = Screens.next(rules);
        Screens.type(note, R.id.etName, "晚上十点后请保持安静");
        Hosts.tap(note, R.id.tvSave);
        // Hands the note screen's result back to the rules screen, which then shows the note in
        // tvNote.
        Screens.returnResult(rules, note);
        assertEquals("晚上十点后请保持安静", ((TextView) rules.findViewById(R.id.tvNote)).getText().toString());
        Hosts.tap(rules, R.id.tvSave);
        Screens.waitFor(() -> Screens.texts(modify).contains("适合儿童居住,不适合婴儿居住，允许带宠物 ，不允许吸烟 去办聚会 "));

        Screens.click(modify, R.id.rlTime);
        Activity times = Screens.next(modify);
        Screens.click(times, R.id.rlTime1);
        pickTime(14);
        assertFalse(times.findViewById(R.id.tvSave).isEnabled()); // the check-out time is still missing
        Screens.click(times, R.id.rlTime2);
        pickTime(11);
        Hosts.tap(times, R.id.tvSave);
        // The editor's summary joins both times in a single line: after 14:00 check-in, before
        // 11:00 check-out.
        Screens.waitFor(() -> Screens.texts(modify).contains("14:00点后入住,11:00点前退房,"));

        // opened again, the rules screen shows the saved choices and note
        HomestayModifyAct again = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(again).contains("14:00点后入住,11:00点前退房,"));
        Screens.click(again, R.id.rlRule);
        Activity rulesAgain = Screens.next(again);
        assertTrue(Screens.texts(rulesAgain).contains("晚上十点后请保持安静"));
        // Only two of the five groups are checked, one picked as the first choice and one as the
        // second.
        assertEquals(R.id.rbChild1, ((android.widget.RadioGroup) rulesAgain.findViewById(R.id.rgChild)).getCheckedRadioButtonId());
        assertEquals(R.id.rbSmoking2, ((android.widget.RadioGroup) rulesAgain.findViewById(R.id.rgSmoking)).getCheckedRadioButtonId());
    }

    @Test
    public void aTimePickedAfterTheScreenIsRecreatedIsShown() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"山里的石头房\"}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("山里的石头房"));
        Hosts.clickText(modify, "房源设置");
        Screens.click(modify, R.id.rlTime);
        Activity times = Screens.next(modify);
        Screens.click(times, R.id.rlTime1);
        Activity again = Screens.recreate(times); // a rotation while the time dialog is open
        pickTime(14);
        // The picked time must appear on the recreated activity, not on the one the dialog was
        // opened from.
        assertEquals("14:00", ((TextView) again.findViewById(R.id.tvTime1)).getText().toString());
    }

    @Test
    public void rulesSavedWithTheNetworkDownSaySoAndCanBeSavedAgain() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"江边的吊脚楼\"}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("江边的吊脚楼"));
        Hosts.clickText(modify, "房源设置");
        Screens.click(modify, R.id.rlRule);
        Activity rules = Screens.next(modify);
        Screens.click(rules, R.id.rbPet1);
        Screens.offline();
        Hosts.tap(rules, R.id.tvSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
        // After the failed save the rules screen stays open with its choices, so the same tap can
        // be repeated.
        assertFalse(rules.isFinishing());
        Hosts.tap(rules, R.id.tvSave); // the button works again
        Screens.waitFor(rules::isFinishing);
    }
}
