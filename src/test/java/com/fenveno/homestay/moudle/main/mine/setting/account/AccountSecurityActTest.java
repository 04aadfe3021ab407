/*
 * Tests binding a new phone number and an e-mail address from account security, with codes read
 * from the backend. One account is made with a fresh number and logged in, and its token is kept
 * for direct checks against the server. The settings screen is reached through the main screen,
 * and each binding goes through a code screen that closes itself and, through its result, the
 * binding screen. A wrong code must leave the phone unchanged on the server. A second test checks
 * that a malformed address shows the server's message and frees the button again.
 */
package com.fenveno.homestay.moudle.main.mine.setting.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.chat.Chats;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.moudle.main.mine.setting.SettingUserAct;
import com.fenveno.homestay.moudle.main.mine.setting.email.BinddingEmailAct;
import com.fenveno.homestay.moudle.main.mine.setting.phone.BinddingPhoneAct;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** A new phone number and an e-mail address bound through codes from the server; a wrong code and a malformed address are refused. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActTest {

    @Before
    public void setUp() {
        App.userInfo = null; // a static: the user of the test before must not show
    }

    @After
    public void tearDown() {
        // Closes every open screen after each test so none carry over.
        Screens.closeAll();
    }

    @Test
    public void aNewPhoneAndAnEmailAreBoundWithTheirCodes() {
        BackendServer server = Screens.server();
        String phone = Chats.freshPhone();
        Screens.login(phone, null);
        // The token the login stored, kept for reading the account straight from the server.
        String token = SPUtils.instance().getStringValue("token");
        // Opens the main screen on tab 3, where the settings icon clicked next lives.
        MainActivity main = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        // Waits for the user to load, since the settings screens show its phone and e-mail.
        Screens.waitFor(() -> App.userInfo != null);
        Screens.click(main, R.id.imgSetting);
        SettingUserAct settings = (SettingUserAct) Screens.next(main);
        Screens.click(settings, R.id.rlAccountSecurity);
        AccountSecurityAct security = (AccountSecurityAct) Screens.next(settings);
        // The phone shows with the 86 prefix, and the e-mail row reads as not bound.
        assertTrue(Screens.texts(security), Screens.texts(security).contains("86" + phone));
        assertTrue(Screens.texts(security), Screens.texts(security).contains("未绑定"));

        Screens.click(security, R.id.rlPhone);
        BinddingPhoneAct bindPhone = (BinddingPhoneAct) Screens.next(security);
        String newPhone = Chats.freshPhone();
        Screens.type(bindPhone, R.id.edPhoneInput, newPhone);
        Screens.click(bindPhone, R.id.btnObtainCode);
        VertifyCodeAct phoneCode = (VertifyCodeAct) Screens.next(bindPhone);
        String right = server.lastCode(newPhone);
        // Same wrong-code choice as in login: 111111 when the right code is 000000, otherwise
        // 000000.
        Screens.type(phoneCode, R.id.focusPhoneCodeView, right.equals("000000") ? "111111" : "000000");
        Screens.settle(500);
        assertTrue(phoneCode.findViewById(R.id.tvErrorTip).isShown());
        assertFalse(phoneCode.isFinishing());
        // After the wrong code the server still has the old number.
        assertEquals(phone, Trips.call(token, "GET", "account/v1/users", null).getAsJsonObject().get("phone").getAsString());
        Screens.type(phoneCode, R.id.focusPhoneCodeView, right);
        // The right code makes the code screen finish by itself.
        Screens.waitFor(phoneCode::isFinishing);
        Screens.returnResult(bindPhone, phoneCode);
        // The code screen's result closes the binding screen as well.
        assertTrue(bindPhone.isFinishing());

        Screens.click(security, R.id.rlEmail);
        BinddingEmailAct bindEmail = (BinddingEmailAct) Screens.next(security);
        // Built from the new number, so the address is as fresh as the number.
        String email = "u" + newPhone + "@mail.example";
        Screens.type(bindEmail, R.id.edEmailInput, email);
        Screens.click(bindEmail, R.id.btnObtainCode);
        VertifyCodeEmailAct emailCode = (VertifyCodeEmailAct) Screens.next(bindEmail);
        Screens.type(emailCode, R.id.focusEmailCodeView, server.lastCode(email));
        Screens.waitFor(emailCode::isFinishing);
        Screens.returnResult(bindEmail, emailCode);
        assertTrue(bindEmail.isFinishing());

        JsonObject me = Trips.call(token, "GET", "account/v1/users", null).getAsJsonObject();
        assertEquals(newPhone, me.get("phone").getAsString());
        assertEquals(email, me.get("email").getAsString());
        // Opening account security again must show the new number and the bound address.
        Screens.click(settings, R.id.rlAccountSecurity);
        AccountSecurityAct again = (AccountSecurityAct) Screens.next(settings);
        assertTrue(Screens.texts(again), Screens.texts(again).contains("86" + newPhone + " | " + email));
    }

    @Test
    public void anAddressTheServerRefusesShowsItsMessageAndTheButtonWorksAgain() {
        // No login here, so the server is started directly.
        Screens.server();
        BinddingEmailAct bindEmail = Screens.start(BinddingEmailAct.class, new Intent());
        Screens.type(bindEmail, R.id.edEmailInput, "me@mail");
        Screens.click(bindEmail, R.id.btnObtainCode);
        Screens.waitFor(() -> "a valid e-mail address is required".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bindEmail.findViewById(R.id.btnObtainCode).isEnabled());
    }
}
