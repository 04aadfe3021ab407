/*
 * Walks the manager's visitor registration form. It submits after each field so every validation
 * toast is checked in the order the form checks them, then submits the full form and looks for the
 * visitor in the backend's storage. Because that lookup uses reflection on BackendServer, rows()
 * relies on it holding a map field named tables whose table objects have a field named rows.
 */
package com.fenveno.homestay.moudle.outbreak.manager.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

/** A visitor registered at the gate; a missing field gets the screen's own answer. */
@RunWith(RobolectricTestRunner.class)
public class VisitorCheckActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theManagerRegistersACourier() throws ReflectiveOperationException {
        Community.signInAsManager(Residents.house("北京"));
        Activity visitor = Community.openFromHome(R.id.rlManagerVisitors);
        assertEquals(VisitorCheckAct.class, visitor.getClass());

        Screens.click(visitor, R.id.lbSubmit);
        // Submitting an empty form shows that the visitor type is the first field checked.
        assertEquals("请选择访客类型", ShadowToast.getTextOfLatestToast());
        Screens.click(visitor, R.id.rlVisitorType);
        // The type choices appear in a dialog, so the latest dialog's window is searched for the
        // option text.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "快递");
        Screens.type(visitor, R.id.etName, "钱七");
        Screens.type(visitor, R.id.etPhone, "13912345678");
        Screens.click(visitor, R.id.lbSubmit);
        assertEquals("请选择访问时间", ShadowToast.getTextOfLatestToast());

        Screens.click(visitor, R.id.rlVisiteTime);
        Screens.pickDate(LocalDate.of(2024, 5, 1));
        // The picked date is expected to show as year, month and day with zero-padded month and
        // day.
        assertTrue(Screens.texts(visitor).contains("2024年05月01日"));
        Screens.type(visitor, R.id.etHouseNum, "1栋101");
        Screens.click(visitor, R.id.lbSubmit);
        assertEquals("请输入访问原因", ShadowToast.getTextOfLatestToast());
        Screens.type(visitor, R.id.etReason, "送快递");
        // The form is still open before the last submit, so the finish waited for below comes from
        // that submit.
        assertFalse(visitor.isFinishing());
        Screens.click(visitor, R.id.lbSubmit);
        Screens.waitFor(visitor::isFinishing);
        JsonObject stored = null; // the server keeps the visitor without offering it back
        // The loop leaves the last value the map iterates, which the test takes as the visitor
        // just registered.
        for (JsonObject row : rows("visitor").values()) {
            stored = row;
        }
        // Name, phone and house are joined into one string so that a single assertion shows all
        // three when it fails.
        assertEquals("钱七 13912345678 1栋101", stored.get("name").getAsString() + " " + stored.get("phone").getAsString()
                + " " + stored.get("house").getAsString());
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, JsonObject> rows(String table) throws ReflectiveOperationException {
        Field tables = BackendServer.class.getDeclaredField("tables");
        // setAccessible lets the reflective read succeed whatever the field's access modifier is.
        tables.setAccessible(true);
        Object rows = ((Map<String, Object>) tables.get(Screens.server())).get(table);
        Field field = rows.getClass().getDeclaredField("rows");
        field.setAccessible(true);
        return (Map<Integer, JsonObject>) field.get(rows);
    }
}
