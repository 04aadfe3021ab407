package com.fenveno.homestay.moudle.outbreak.manager.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 58: a visitor registered at the gate; a missing field gets the screen's own answer. */
@RunWith(RobolectricTestRunner.class)
public class VisitorCheckActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theManagerRegistersACourier() {
        Community.signInAsManager(Residents.house("北京"));
        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        Screens.click(home, R.id.rlManagerVisitors);
        Activity visitor = Screens.next(home);
        assertEquals(VisitorCheckAct.class, visitor.getClass());

        Screens.click(visitor, R.id.lbSubmit);
        assertEquals("请选择访客类型", ShadowToast.getTextOfLatestToast());
        Screens.click(visitor, R.id.rlVisitorType);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "快递");
        Screens.type(visitor, R.id.etName, "钱七");
        Screens.type(visitor, R.id.etPhone, "13912345678");
        Screens.click(visitor, R.id.lbSubmit);
        assertEquals("请选择访问时间", ShadowToast.getTextOfLatestToast());

        Screens.click(visitor, R.id.rlVisiteTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.texts(visitor).contains("2024年05月01日"));
        Screens.type(visitor, R.id.etHouseNum, "1栋101");
        Screens.click(visitor, R.id.lbSubmit);
        assertEquals("请输入访问原因", ShadowToast.getTextOfLatestToast());
        Screens.type(visitor, R.id.etReason, "送快递");
        assertFalse(visitor.isFinishing());
        Screens.click(visitor, R.id.lbSubmit);
        Screens.waitFor(visitor::isFinishing);
    }
}
