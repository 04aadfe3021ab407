/*
 * Tests registering by phone and by e-mail against the backend from Screens.server().
 * registerScreen opens RegisterAct from the password login screen. setPassword types the server's
 * code, checks the set-password screen and goes on to the photo and nickname screen. The phone
 * test also picks an avatar through the picker with one photo prepared, the e-mail test checks the
 * nickname length rule, and another test sends the e-mail code again after the countdown. The rest
 * check that a malformed number or address shows the server's message and frees the button again,
 * and that the agreement link opens the web view on the server's page.
 */
package com.fenveno.homestay.moudle.launch.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.common.WebviewAct;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.photo.UploadPhotoAct;
import com.fenveno.homestay.moudle.launch.register.email.RegisterEmailAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Register by phone or e-mail, set a password, upload a photo with the picker; an e-mail code sent again; the user agreement; a number or address the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {
    @Before
    public void setUp() {
        Screens.server();
    }

    /**
     * The title's right-hand link on the password login screen opens registration.
     */
    private static RegisterAct registerScreen() {
        LoginByPwAct login = Screens.start(LoginByPwAct.class, new Intent());
        Screens.click(login, R.id.tvTitleRight);
        return (RegisterAct) Screens.next(login);
    }

    /** Code screen -> (new account) SetPasswordAct -> UploadPhotoAct. */
    private static Activity setPassword(Activity codeScreen, int codeView, String account) {
        // For a new account the right code leads to SetPasswordAct, not to the main screen.
        Screens.type(codeScreen, codeView, Screens.server().lastCode(account));
        Activity password = Screens.next(codeScreen);
        assertEquals(SetPasswordAct.class, password.getClass());
        // The title and the six-character hint must both be among the screen's texts.
        assertTrue(Screens.texts(password), Screens.texts(password).contains("设置登录密码 | 密码不少于6位"));
        assertFalse(password.findViewById(R.id.btnNext).isEnabled());
        Screens.type(password, R.id.etInputPassword, "secret123");
        // In registration the button reads "next"; the reset flow shows "submit and log in" on the
        // same screen.
        assertEquals("下一步", ((TextView) password.findViewById(R.id.btnNext)).getText().toString());
        Screens.click(password, R.id.btnNext);
        Activity photo = Screens.next(password);
        assertEquals(UploadPhotoAct.class, photo.getClass());
        return photo;
    }

    @Test
    public void aPhoneRegistersWithPasswordPhotoAndNickname() {
        // Prepares one photo on the device so the picker has something to choose.
        Screens.photosOnDevice(1);
        // "137" plus eight nanoTime digits gives an 11-digit number that is likely new to the
        // server.
        String phone = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        RegisterAct register = registerScreen();
        assertFalse(register.findViewById(R.id.btnObtainCode).isEnabled());
        Screens.type(register, R.id.edPhoneInput, phone);
        Screens.click(register, R.id.btnObtainCode);
        Activity code = Screens.next(register);
        assertEquals(VertifyCodeAct.class, code.getClass());
        Activity photo = setPassword(code, R.id.focusPhoneCodeView, phone);

        // Tapping the round avatar opens the photo picker.
        Screens.click(photo, R.id.roundImageView);
        Activity picker = Screens.next(photo);
        Screens.pickPhotos(picker, 1);
        // Hands the picker's choice back to the photo screen, which starts the upload.
        Screens.returnResult(photo, picker);
        Screens.settle(1000); // the upload

        Screens.type(photo, R.id.edNicknameInput, "小林同学");
        Screens.click(photo, R.id.btnFinishRegist);
        assertEquals(MainActivity.class, Screens.next(photo).getClass());
        assertEquals("小林同学", App.userInfo.getName());
        // The avatar URL must point at the test server, so the picked photo was uploaded and not
        // only shown.
        assertTrue(App.userInfo.getAvatar(), App.userInfo.getAvatar().startsWith(Screens.server().baseUrl()));
    }

    @Test
    public void anEmailRegistersWithPasswordAndNicknameOnly() {
        String email = "u" + System.nanoTime() + "@mail.example";
        RegisterAct byPhone = registerScreen();
        Screens.click(byPhone, R.id.tvEmailRegiste);
        Activity register = Screens.next(byPhone);
        assertEquals(RegisterEmailAct.class, register.getClass());
        assertFalse(register.findViewById(R.id.btnObtainCode).isEnabled());
        Screens.type(register, R.id.edEmailInput, email);
        Screens.click(register, R.id.btnObtainCode);
        Activity code = Screens.next(register);
        assertEquals(VertifyCodeEmailAct.class, code.getClass());
        Activity photo = setPassword(code, R.id.focusEmailCodeView, email);

        // Two characters are refused with the toast saying a nickname needs at least 3; three are
        // then accepted.
        Screens.type(photo, R.id.edNicknameInput, "ab");
        Screens.click(photo, R.id.btnFinishRegist);
        assertEquals("昵称不少于3个字符", ShadowToast.getTextOfLatestToast());
        Screens.type(photo, R.id.edNicknameInput, "abc");
        Screens.click(photo, R.id.btnFinishRegist);
        assertEquals(MainActivity.class, Screens.next(photo).getClass());
        // The logged-in user carries the address used to register.
        assertEquals(email, App.userInfo.getEmail());
    }

    @Test
    public void anEmailCodeSentAgainAfterTheCountdownIsTheOneThatWorks() {
        String email = "u" + System.nanoTime() + "@mail.example";
        Activity register = Screens.start(RegisterEmailAct.class, new Intent());
        Screens.type(register, R.id.edEmailInput, email);
        Screens.click(register, R.id.btnObtainCode);
        Activity code = Screens.next(register);
        // Kept so the test can tell when a new code has been sent.
        String first = Screens.server().lastCode(email);
        // Runs 61 seconds of main-looper time, enough for the countdown to end.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // Once the countdown ends the label invites the user to send the code again.
        assertEquals("重新发送验证码", ((TextView) code.findViewById(R.id.tvResend)).getText().toString());
        Screens.click(code, R.id.tvResend);
        // Waits until the server holds a code different from the first.
        Screens.waitFor(() -> !first.equals(Screens.server().lastCode(email)));
        assertFalse(code.findViewById(R.id.tvResend).isClickable()); // counting down again
        // setPassword types the latest code, so only the code sent again is shown to work.
        setPassword(code, R.id.focusEmailCodeView, email);
    }

    @Test
    public void aNumberTheServerRefusesShowsItsMessageAndTheButtonWorksAgain() {
        RegisterAct register = registerScreen();
        // An 11-character string the server refuses as a number.
        Screens.type(register, R.id.edPhoneInput, "1380O138000"); // a letter O for a zero
        Screens.click(register, R.id.btnObtainCode);
        Screens.waitFor(() -> "a valid phone number is required".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.findViewById(R.id.btnObtainCode).isEnabled());
    }

    @Test
    public void anAddressTheServerRefusesShowsItsMessageAndTheButtonWorksAgain() {
        Activity register = Screens.start(RegisterEmailAct.class, new Intent());
        // An address with no dot in its domain, which the server refuses.
        Screens.type(register, R.id.edEmailInput, "u@mail");
        Screens.click(register, R.id.btnObtainCode);
        Screens.waitFor(() -> "a valid e-mail address is required".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.findViewById(R.id.btnObtainCode).isEnabled());
    }

    @Test
    public void theUserAgreementOpensInTheWebview() {
        RegisterAct register = registerScreen();
        Screens.click(register, R.id.tvRegisterProtocol);
        Activity web = Screens.next(register);
        assertEquals(WebviewAct.class, web.getClass());
        // The web view must have loaded the agreement page from the test server's base URL.
        assertEquals(Screens.server().baseUrl() + "pages/protocol?type=aircity",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
