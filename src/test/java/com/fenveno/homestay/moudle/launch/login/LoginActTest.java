/*
 * Tests login by SMS code against the backend from Screens.server(). codeScreenFor walks from the
 * password login screen to the code screen for a number and checks each screen's class on the way.
 * The first test sends a malformed number and expects the server's message as a toast. The second
 * types a code chosen to be wrong, checks that nothing happens, then types the code the server
 * last sent and expects the main screen and a stored token.
 */
package com.fenveno.homestay.moudle.launch.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMS-code login; a refused number shows its message, a wrong code is refused, the right one logs in (a new number's 201 path: RegisterActTest). */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {
    @Before
    public void setUp() {
        // Run before each test so the backend these screens and lastCode talk to is up.
        Screens.server();
    }

    /** From the password login screen to the code screen, the code sent to phone. */
    private static Activity codeScreenFor(String phone) {
        LoginByPwAct byPassword = Screens.start(LoginByPwAct.class, new Intent());
        Screens.click(byPassword, R.id.tvLoginByCode);
        Activity login = Screens.next(byPassword);
        assertEquals(LoginAct.class, login.getClass());
        // The obtain-code button stays disabled until a number has been typed.
        assertFalse(login.findViewById(R.id.btnObtainCode).isEnabled());
        Screens.type(login, R.id.edPhoneInput, phone);
        Screens.click(login, R.id.btnObtainCode);
        Activity code = Screens.next(login);
        assertEquals(VertifyCodeAct.class, code.getClass());
        return code;
    }

    @Test
    public void aNumberTheServerRefusesShowsItsMessage() {
        Activity login = Screens.start(LoginAct.class, new Intent());
        Screens.type(login, R.id.edPhoneInput, "1380O138000"); // a letter O for a zero
        Screens.click(login, R.id.btnObtainCode);
        Screens.waitFor(() -> "a valid phone number is required".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneLogsIn() {
        Activity code = codeScreenFor("13800000002");
        // The code the server last sent to this number, read back so the test can type the right
        // or a wrong one.
        String right = Screens.server().lastCode("13800000002");
        // The wrong code only has to differ from the right one: 111111 when the right code is
        // 000000, otherwise 000000.
        Screens.type(code, R.id.focusPhoneCodeView, right.equals("000000") ? "111111" : "000000");
        // Gives the rejected check time to come back before the error tip is asserted.
        Screens.settle(1000);
        assertTrue(code.findViewById(R.id.tvErrorTip).isShown());
        assertNull(shadowOf(code).peekNextStartedActivity());
        // A refused code must leave no access token behind.
        assertTrue(TextUtils.isEmpty(Token.getAccessToken()));

        Screens.type(code, R.id.focusPhoneCodeView, right);
        assertEquals(MainActivity.class, Screens.next(code).getClass());
        // Only the right code stores an access token and opens the main screen.
        assertTrue(!TextUtils.isEmpty(Token.getAccessToken()));
    }
}
