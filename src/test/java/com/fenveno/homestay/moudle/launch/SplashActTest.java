/*
 * Tests the launch screen's routing. On the first launch it must open password login; after a
 * login, a second launch must open MainActivity and post one LoginState with isLogin true. A
 * Listener on the default EventBus records every LoginState, and it is registered only around the
 * second launch.
 */
package com.fenveno.homestay.moudle.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Launch; the first launch leads to login, a later one to the main screen (LoginState sent when logged in). */
@RunWith(RobolectricTestRunner.class)
public class SplashActTest {
    /**
     * Collects the isLogin value of every LoginState posted while it is registered, in order.
     */
    public static class Listener {
        final List<Boolean> states = new ArrayList<>();

        @Subscribe
        public void onLoginState(LoginState state) {
            states.add(state.isLogin());
        }
    }

    @Test
    public void firstLaunchShowsLoginThenALaterLaunchShowsMainAsLoggedIn() {
        Screens.server();
        // With no login yet, the first screen after SplashAct must be the password login.
        Activity login = Screens.next(Screens.start(SplashAct.class, new Intent()));
        assertEquals(LoginByPwAct.class, login.getClass());
        Screens.type(login, R.id.etInputPhone, "13800000002");
        Screens.type(login, R.id.etInputPassword, "guest123456");
        Screens.click(login, R.id.btnLogin);
        // Waiting for the screen after login completes the login before the second launch.
        Screens.next(login);

        Listener listener = new Listener();
        // Registered before the second SplashAct starts, so a LoginState posted during launch is
        // recorded. The finally block removes it from the shared default bus even when an
        // assertion fails.
        EventBus.getDefault().register(listener);
        try {
            SplashAct splash = Screens.start(SplashAct.class, new Intent());
            assertEquals(MainActivity.class, Screens.next(splash).getClass());
            // Exactly one event is expected, marking the user as logged in.
            assertEquals(List.of(true), listener.states);
            assertTrue(splash.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
