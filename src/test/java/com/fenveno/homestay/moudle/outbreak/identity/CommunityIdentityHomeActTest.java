/*
 * Tests the real-name check reached from CommunityIdentityHomeAct, where rlIdentity1 opens the
 * ID-card form and rlIdentity2 the passport form. setUp signs in a fresh user for each test. The
 * server's switch, Screens.server().setIdentityPasses, decides whether verification succeeds, and
 * tearDown turns it off again. Success should open CommunityRegisterHomeAct, finish the form and
 * leave is_realauth 1 on the server.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Real-name check with a national ID card or a passport before joining a community. */
@RunWith(RobolectricTestRunner.class)
public class CommunityIdentityHomeActTest {
    private String token;

    @Before
    public void setUp() {
        // Each test gets its own fresh user, so a pass in one test never marks the other's user as
        // verified.
        token = Residents.login(Residents.freshPhone());
        SPUtils.instance().setStringValue("token", token);
    }

    @After
    public void tearDown() {
        Screens.server().setIdentityPasses(false);
        Screens.closeAll();
    }

    @Test
    public void aVerifiedIdCardLeadsToTheCommunityRegistration() {
        Activity home = Screens.start(CommunityIdentityHomeAct.class, new Intent());
        Screens.click(home, R.id.rlIdentity1);
        Activity form = Screens.next(home);
        Screens.click(form, R.id.lbIdentity);
        // An empty submit names the missing name first.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(form, R.id.etName, "王小明");
        // A 14-digit number is refused with the toast asking for a correct ID number.
        Screens.type(form, R.id.etIDCardNum, "11010119900101");
        Screens.click(form, R.id.lbIdentity);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        // The server is told to pass only now, so the 18-digit number is the one verified.
        Screens.server().setIdentityPasses(true);
        Screens.type(form, R.id.etIDCardNum, "110101199001011235");
        Screens.click(form, R.id.lbIdentity);
        assertTrue(Screens.next(form) instanceof CommunityRegisterHomeAct);
        // The form finishes after success, so going back skips it.
        assertTrue(form.isFinishing());
        JsonObject user = Residents.call(token, "GET", "account/v1/users", null).getAsJsonObject();
        assertEquals(1, user.get("is_realauth").getAsInt());
    }

    @Test
    public void aPassportWithSexAndBirthdayIsRefusedUntilTheServerVerifiesIt() {
        Activity home = Screens.start(CommunityIdentityHomeAct.class, new Intent());
        Screens.click(home, R.id.rlIdentity2);
        Activity form = Screens.next(home);
        Screens.type(form, R.id.etName, "John Smith");
        Screens.click(form, R.id.lbIdentity);
        // With a name but no passport number, the passport is asked for.
        assertEquals("请输入护照", ShadowToast.getTextOfLatestToast());

        Screens.click(form, R.id.tvSelectSex);
        Dialog sex = ShadowDialog.getLatestDialog();
        // The option is matched by the app's own female string, so the check follows the locale's
        // text.
        Screens.clickText(sex.getWindow().getDecorView(), form.getString(R.string.female));
        Screens.click(form, R.id.tvSelectBirthday);
        // pickDate sets the date in the picker that the birthday row opened.
        Screens.pickDate(LocalDate.of(1990, 5, 3));
        // The birthday shows as year, zero-padded month and day: 1990年05月03日.
        assertTrue(Screens.texts(form).contains(form.getString(R.string.female)) && Screens.texts(form).contains("1990年05月03日"));
        Screens.type(form, R.id.etPassport, "E12345678");

        Screens.click(form, R.id.lbIdentity);
        // With the switch off, the server refuses and the form shows its failure toast; the toast
        // arrives asynchronously, hence the wait.
        Screens.waitFor(() -> "认证不通过，请检查您的输入是否正确".equals(ShadowToast.getTextOfLatestToast()));

        Screens.server().setIdentityPasses(true);
        // The same input is submitted again once the server passes it, without retyping, since the
        // form keeps what was entered.
        Screens.click(form, R.id.lbIdentity);
        assertTrue(Screens.next(form) instanceof CommunityRegisterHomeAct);
        JsonObject user = Residents.call(token, "GET", "account/v1/users", null).getAsJsonObject();
        assertEquals(1, user.get("is_realauth").getAsInt());
    }
}
