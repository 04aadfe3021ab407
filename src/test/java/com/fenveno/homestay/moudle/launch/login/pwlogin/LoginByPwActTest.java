/*
 * Checks password login through the UI for both the phone and e-mail forms. The login helper fills
 * the chosen account field and the shared password field, then clicks the login button. Each test
 * then expects one of two outcomes: MainActivity with a stored access token, or the error text on
 * the same screen with nothing started and no token.
 */
package com.fenveno.homestay.moudle.launch.login.pwlogin;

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
import com.fenveno.homestay.moudle.launch.login.email.LoginByEmailAct;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login by phone or e-mail; a wrong password shows the screen's own error. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPwActTest {
    @Before
    public void setUp() {
        Screens.server();
    }

    /**
     * accountField selects the phone or e-mail input. Both screens share the password and
     * login-button ids, so one helper serves both.
     */
    private static void login(Activity screen, int accountField, String account, String password) {
        Screens.type(screen, accountField, account);
        Screens.type(screen, R.id.etInputPassword, password);
        Screens.click(screen, R.id.btnLogin);
    }

    @Test
    public void theRightPhonePasswordOpensMainWithTheTokenKept() {
        LoginByPwAct screen = Screens.start(LoginByPwAct.class, new Intent());
        // Login stays disabled until both fields are filled.
        assertFalse(screen.findViewById(R.id.btnLogin).isEnabled());
        login(screen, R.id.etInputPhone, "13800000002", "guest123456");
        assertEquals(MainActivity.class, Screens.next(screen).getClass());
        assertFalse(TextUtils.isEmpty(Token.getAccessToken()));
    }

    @Test
    public void aWrongEmailPasswordShowsTheErrorAndTheRightOneLogsIn() {
        LoginByPwAct byPhone = Screens.start(LoginByPwAct.class, new Intent());
        Screens.click(byPhone, R.id.tvLoginByEmail);
        Activity screen = Screens.next(byPhone);
        assertEquals(LoginByEmailAct.class, screen.getClass());
        assertFalse(screen.findViewById(R.id.btnLogin).isEnabled());
        // The error text is checked absent first, so its later presence must come from the failed
        // attempt and not from the layout.
        assertFalse(Screens.texts(screen).contains("账号或密码错误"));

        login(screen, R.id.etInputEmail, "host@homestay.example", "not-the-password");
        // Waits because the error only appears once the server has answered.
        Screens.waitFor(() -> Screens.texts(screen).contains("账号或密码错误"));
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertTrue(TextUtils.isEmpty(Token.getAccessToken()));

        // Retyping on the same screen shows that a failed attempt does not block a later correct
        // one.
        login(screen, R.id.etInputEmail, "host@homestay.example", "host123456");
        assertEquals(MainActivity.class, Screens.next(screen).getClass());
    }
}
