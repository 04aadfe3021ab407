/*
 * Registers a resident in a 武汉 house, files a 38.2 health report for it, and signs in to check the
 * resident view of the community home. The household must show as symptomatic, with the quarantine
 * and closed-city notices. The epidemic figures must switch between the national and regional
 * tabs. The emergency contact must be settable once and then replaceable, with the last one stored
 * on the server.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The resident's community home: household status, notices, epidemic figures, emergency contact. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeActResidentTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aFeverishResidentOfAClosedCitySeesTheNoticesAndSetsAnEmergencyContact() {
        // The 武汉 house is what should bring up the closed-city notice and the 武汉 regional figures.
        Residents.Resident me = Residents.resident(Residents.house("武汉"));
        JsonObject fever = new JsonObject();
        fever.addProperty("temperature", 38.2);
        Residents.call(me.token, "POST", "community/v1/houses/" + me.house.houseId + "/health", fever);
        // Signing in after the report means the home loads with the fever already on record.
        Residents.signIn(me);

        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        // 84416 and 50340 are the figures the test expects on the national and regional tabs; each
        // tab must show only its own figure.
        Screens.waitFor(() -> Screens.texts(home).contains("有症状") && Screens.texts(home).contains("84416"));
        String shown = Screens.texts(home);
        assertTrue(shown, shown.contains("居家隔离观察14天") && shown.contains("武汉已实行封闭管理"));
        assertTrue(shown, shown.contains("武汉疫情实时数据") && shown.contains("较昨日+11") && !shown.contains("50340"));
        assertTrue(((RadioButton) home.findViewById(R.id.rbNational)).isChecked()); // the national tab and its figures first
        Screens.click(home, R.id.rbRegion);
        assertTrue(Screens.texts(home).contains("50340") && !Screens.texts(home).contains("84416"));

        Screens.click(home, R.id.tvCallEmergency);
        // With no contact set yet, the dialog says so, and tvLeft opens the editor.
        assertEquals("还没有紧急联系人", Residents.dialogText(R.id.tvContent));
        Residents.clickInDialog(R.id.tvLeft);
        Residents.typeInDialog(R.id.etName, "张三");
        // A name without a phone is refused before anything is sent.
        Residents.clickInDialog(R.id.lbSure);
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        Residents.typeInDialog(R.id.etPhone, "13911112222");
        Residents.clickInDialog(R.id.lbSure);
        // The dialog shows the name and phone joined by two spaces.
        Screens.waitFor(() -> "张三  13911112222".equals(Residents.dialogText(R.id.tvContent)));

        // Editing a second time must replace the contact, not add one; the server copy read below
        // confirms the replacement.
        Residents.clickInDialog(R.id.tvLeft);
        Residents.typeInDialog(R.id.etName, "李四");
        Residents.typeInDialog(R.id.etPhone, "13933334444");
        Residents.clickInDialog(R.id.lbSure);
        Screens.waitFor(() -> "李四  13933334444".equals(Residents.dialogText(R.id.tvContent)));
        JsonObject contact = Residents.call(me.token, "GET", "community/v1/households/" + me.householdId + "/prevention", null)
                .getAsJsonObject().getAsJsonObject("contact");
        assertEquals("李四", contact.get("name").getAsString());
        assertEquals("13933334444", contact.get("phone").getAsString());
    }
}
