/*
 * Test helper that reaches the guest home page the way a user would, then finds views inside it.
 * open() signs in a new guest and marks the app as not first launched. It then starts SplashAct
 * and waits until the home list shows a known room. view() picks the HomeFragment's root out of
 * MainActivity's fragments, and tap() and tapRecommended() act only within that root.
 */
package com.fenveno.homestay.moudle.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.launch.SplashAct;
import com.fenveno.homestay.utils.SPUtils;

import org.robolectric.shadows.ShadowLooper;

/** The guest's home page as the app reaches it: a signed-in guest, SplashAct, then MainActivity's HomeFragment. */
public final class Home {
    private Home() {
    }

    /** A new guest signed in, the app launched again (not the first time): MainActivity with its rooms shown. */
    public static Activity open() {
        Trips.newGuest();
        // The flag must be set before SplashAct starts, because the launch reads it to decide
        // where to go.
        SPUtils.instance().setBooleanValue("isFirstOoen", false);
        Activity main = Screens.next(Screens.start(SplashAct.class, new Intent()));
        Screens.waitFor(() -> Screens.texts(view(main)).contains("故宫旁四合院整套"));
        return main;
    }

    /** The home tab's own views (the other tabs' fragments share ids with it). */
    public static View view(Activity main) {
        // Searches the fragments rather than the whole activity because other tabs reuse the same
        // ids. An activity-wide findViewById could return a view from the wrong tab.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        // Reached when none of the activity's fragments is a HomeFragment.
        throw new AssertionError("no home tab");
    }

    public static void tap(Activity main, int id) {
        view(main).findViewById(id).performClick();
        // Runs the queued main-thread work, so whatever the click posted, such as starting a
        // screen, has happened before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the room at that position of the "recommended" row (the third row of the home list). */
    public static void tapRecommended(Activity main, int position) {
        // Row index 2 of the home list is the recommended row. Its own inner recyclerView holds
        // the rooms, so the position counts within that row.
        View recommended = Screens.row(view(main).findViewById(R.id.recycleView), 2);
        Screens.clickRow(recommended.findViewById(R.id.recyclerView), position);
    }
}
