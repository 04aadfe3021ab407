/*
 * Tests resetting a forgotten password by phone and by e-mail against the backend from
 * Screens.server(). open follows a link and checks the class of the screen it opens.
 * setNewPassword types the server's code, sets a password on SetPasswordAct and lands on the main
 * screen, then clears the token. logsIn proves the new password works on a fresh login screen. The
 * phone account is made through Screens.login, and the e-mail account by direct HTTP calls in
 * registerEmail. The other tests cover an unregistered address, which stays on the screen and
 * offers registering, and a malformed number or address, whose message shows and whose button
 * works again.
 */
package com.fenveno.homestay.moudle.launch.password.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.moudle.launch.login.email.LoginByEmailAct;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.launch.password.email.ForgetPasswordEmailAct;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Reset a forgotten password by phone or e-mail (404 for an unregistered account, the message of a refused number or address); the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActTest {
    @Before
    public void setUp() {
        Screens.server();
    }

    /**
     * Clicks a link, then asserts the class of the screen it started, so a link that opens the
     * wrong screen fails here.
     */
    private static Activity open(Activity from, int link, Class<?> expected) {
        Screens.click(from, link);
        Activity next = Screens.next(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** Code screen -> SetPasswordAct ("submit and log in") -> MainActivity. */
    private static void setNewPassword(Activity codeScreen, int codeView, String account, String password) {
        // Types the code the server last sent to this account, which opens the set-password
        // screen.
        Screens.type(codeScreen, codeView, Screens.server().lastCode(account));
        Activity set = Screens.next(codeScreen);
        assertEquals(SetPasswordAct.class, set.getClass());
        // In the reset flow the button reads "submit and log in"; in registration the same screen
        // shows "next".
        assertEquals("提交，并登录", ((TextView) set.findViewById(R.id.btnNext)).getText().toString());
        // Stays disabled until a password is typed.
        assertFalse(set.findViewById(R.id.btnNext).isEnabled());
        Screens.type(set, R.id.etInputPassword, password);
        Screens.click(set, R.id.btnNext);
        assertEquals(MainActivity.class, Screens.next(set).getClass());
        // Logs out again, so the later login can only succeed with the new password.
        Token.clear();
    }

    private static void logsIn(Activity login, int accountField, String account, String password) {
        Screens.type(login, accountField, account);
        Screens.type(login, R.id.etInputPassword, password);
        Screens.click(login, R.id.btnLogin);
        assertEquals(MainActivity.class, Screens.next(login).getClass());
    }

    @Test
    public void aPhoneAccountGetsANewPasswordThatLogsIn() {
        // "136" plus the first eight digits of nanoTime makes an 11-digit number, e.g.
        // 123456789012 gives 13612345678, so reruns are likely to meet a number not yet
        // registered.
        String phone = "136" + String.valueOf(System.nanoTime()).substring(0, 8);
        Screens.login(phone, null); // registered with a code
        // Clears the token, so the reset starts logged out, as a user who forgot the password
        // would be.
        Token.clear();

        Activity forget = open(Screens.start(LoginByPwAct.class, new Intent()), R.id.tvForgetPw, ForgetPasswordAct.class);
        Screens.type(forget, R.id.edPhoneInput, phone);
        Activity code = open(forget, R.id.btnObtainCode, VertifyCodeAct.class);
        setNewPassword(code, R.id.focusPhoneCodeView, phone, "newpass1");

        logsIn(Screens.start(LoginByPwAct.class, new Intent()), R.id.etInputPhone, phone, "newpass1");
    }

    @Test
    public void anUnregisteredEmailShowsTheTipAndTheTitleOffersRegistering() {
        Activity byEmail = open(Screens.start(LoginByPwAct.class, new Intent()), R.id.tvLoginByEmail, LoginByEmailAct.class);
        Activity forget = open(byEmail, R.id.tvForgetPw, ForgetPasswordEmailAct.class);
        // Disabled until an address is typed.
        assertFalse(forget.findViewById(R.id.btnObtainCode).isEnabled());
        // A fresh address, so the server has no account for it.
        Screens.type(forget, R.id.edEmailInput, "nobody" + System.nanoTime() + "@mail.example");
        Screens.click(forget, R.id.btnObtainCode);
        // The server reports the address as not registered, and the tip shows on this screen.
        Screens.waitFor(() -> Screens.texts(forget).contains("该邮箱未注册"));
        // No code screen opens for an unknown address.
        assertNull(shadowOf(forget).peekNextStartedActivity());

        // The register link in the title is found by its text anywhere in the window.
        Screens.clickText(forget.getWindow().getDecorView(), "注册");
        assertEquals(RegisterAct.class, Screens.next(forget).getClass());
    }

    @Test
    public void anAccountTheServerRefusesShowsItsMessageAndTheButtonWorksAgain() {
        Activity forget = Screens.start(ForgetPasswordEmailAct.class, new Intent());
        // An address with no dot in its domain, which the server refuses.
        Screens.type(forget, R.id.edEmailInput, "nobody@mail");
        Screens.click(forget, R.id.btnObtainCode);
        Screens.waitFor(() -> "a valid e-mail address is required".equals(ShadowToast.getTextOfLatestToast()));
        // The button is enabled again after the refusal, so the user can retry.
        assertTrue(forget.findViewById(R.id.btnObtainCode).isEnabled());

        Activity byPhone = Screens.start(ForgetPasswordAct.class, new Intent());
        Screens.type(byPhone, R.id.edPhoneInput, "1380O138000"); // a letter O for a zero
        Screens.click(byPhone, R.id.btnObtainCode);
        Screens.waitFor(() -> "a valid phone number is required".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(byPhone.findViewById(R.id.btnObtainCode).isEnabled());
    }

    @Test
    public void anEmailAccountGetsANewPasswordThatLogsIn() throws Exception {
        String email = "r" + System.nanoTime() + "@mail.example";
        registerEmail(email);

        Activity byEmail = open(Screens.start(LoginByPwAct.class, new Intent()), R.id.tvLoginByEmail, LoginByEmailAct.class);
        Activity forget = open(byEmail, R.id.tvForgetPw, ForgetPasswordEmailAct.class);
        Screens.type(forget, R.id.edEmailInput, email);
        Activity code = open(forget, R.id.btnObtainCode, VertifyCodeEmailAct.class);
        setNewPassword(code, R.id.focusEmailCodeView, email, "newpass2");

        logsIn(Screens.start(LoginByEmailAct.class, new Intent()), R.id.etInputEmail, email, "newpass2");
    }

    /** An account made with an e-mail code, as RegisterEmailAct does. */
    private static void registerEmail(String email) throws Exception {
        // Makes the account without the UI: asks the server to send an e-mail code, then logs in
        // with that code.
        OkHttpClient http = new OkHttpClient();
        String base = Screens.server().baseUrl();
        // Each response is closed at once and its body is not read or checked.
        http.newCall(new Request.Builder().url(base + "account/v1/sendemail?valid=0&type=2&email=" + email).build()).execute().close();
        // The JSON is built by concatenation with no escaping, which the nanoTime-based address
        // does not need.
        String body = "{\"email\":\"" + email + "\",\"ecode\":\"" + Screens.server().lastCode(email) + "\"}";
        http.newCall(new Request.Builder().url(base + "account/v1/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }
}
