/*
 * Prints the backend URL, launches SplashAct through Screens, and prints the texts of the splash
 * screen and of the one screen it opens next.
 */
package com.fenveno.homestay;

import android.app.Activity;
import android.content.Intent;

import com.fenveno.homestay.moudle.launch.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the backend replacement on a free loopback port, the app pointed at it,
 * SplashAct launched, and each screen it reaches printed with its visible texts.
 * Not a test: surefire runs it only when asked with -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void start() {
        System.out.println("backend replacement at " + Screens.server().baseUrl());
        Activity screen = Screens.start(SplashAct.class, new Intent());
        show(screen);
        // next waits up to 10 seconds for the splash to start an activity and fails otherwise.
        show(Screens.next(screen));
    }

    private static void show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getName() + "\n  texts: " + Screens.texts(screen));
    }
}
