/*
 * Drives community screens in Robolectric tests for the test classes. It first writes the
 * signed-in identity into SPUtils under the keys the app reads: token, identity_type and
 * community_data. Screen flows share one pattern: click a row on the form, take the screen it
 * started with Screens.next, act on it, then hand its result back with Screens.returnResult so the
 * form sees the choice. Server data comes from Residents.call, so a Residents user or house must
 * exist before signing in with it.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.utils.SPUtils;

import org.robolectric.shadows.ShadowToast;

/** For the community tests: the manager's stored identity, picking on screens and results. */
public final class Community {
    private Community() {
    }

    /** Signs a new user up and keeps the token the way the app does, so the app acts as that user. */
    public static String logInNewUser() {
        // Only the token is written here; nothing else in SPUtils changes, so identity_type and
        // community_data keep whatever was stored before.
        String token = Residents.login(Residents.freshPhone());
        SPUtils.instance().setStringValue("token", token);
        return token;
    }

    /** The app signed in as the house's manager, with the community kept as ManagerRegisterAct keeps it. */
    public static void signInAsManager(Residents.House house) {
        SPUtils.instance().setStringValue("token", house.managerToken);
        SPUtils.instance().setIntValue("identity_type", 2);
        // community_data holds the community's JSON exactly as the server returns it, fetched with
        // the manager's own token, so the screens parse the server's fields.
        SPUtils.instance().setStringValue("community_data",
                Residents.call(house.managerToken, "GET", "community/v1/communities/" + house.communityId, null).toString());
    }

    /** The community home (ManagerHomeAct) of whoever is signed in; the screen its entry with that id opens. */
    public static Activity openFromHome(int entry) {
        // ManagerHomeAct is opened for residents too, after Residents.signIn; the entry id is
        // clicked and whatever screen that click starts is returned.
        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        Screens.click(home, entry);
        return Screens.next(home);
    }

    /** The view of the screen's page (fragment) at that index: a tab of a list screen. */
    public static View page(Activity screen, int index) {
        // The index follows the order in which the fragment manager lists the activity's
        // fragments, so it counts every fragment, not only the tabs.
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** From the form's city row: DistrictSelectAct, each place tapped on the page of its level (province, city, district, street). */
    public static void pickDistrict(Activity form, String... names) {
        Screens.click(form, R.id.rlCity);
        Activity districts = Screens.next(form);
        ViewPager pager = districts.findViewById(R.id.viewPager);
        // Names go from the top level down, and the current page is read afresh for each name, so
        // each tap is looked for on whatever page the pager shows after the previous tap.
        for (String name : names) {
            View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            // A level's places arrive asynchronously, so the name is waited for before it is
            // tapped.
            Screens.waitFor(() -> Screens.texts(page).contains(name));
            Screens.clickText(page, name);
        }
        // The district screen's result goes back to the form, which then shows the joined place,
        // e.g. 四川省成都市青羊区少城街道 in the registration test.
        Screens.returnResult(form, districts);
    }

    /** From the form's row with that id: the place search, the text typed and the place found tapped. */
    public static void searchPlace(Activity form, int row, String typed, String place) {
        Screens.click(form, row);
        Activity search = Screens.next(form);
        Screens.type(search, R.id.etSearchContent, typed);
        Screens.waitFor(() -> Screens.texts(search).contains(place));
        // The hit is matched by its text anywhere in the window's decor view, not inside one list.
        Screens.clickText(search.getWindow().getDecorView(), place);
        Screens.returnResult(form, search);
    }

    /** The form's upload row: a photo picked from the device; submitted once it is uploaded; the screen opened next. */
    public static Activity uploadAndSubmit(Activity form, int upload) {
        // One photo is put on the device first, so the picker has exactly one to choose.
        Screens.photosOnDevice(1);
        Screens.click(form, upload);
        Activity picker = Screens.next(form);
        Screens.pickPhotos(picker, 1);
        Screens.returnResult(form, picker);
        Screens.waitFor(() -> { // the form refuses with a toast until the upload is done
            // The toast record is cleared before each try, so a null latest toast means this very
            // click raised no refusal and the form went on.
            ShadowToast.reset();
            Screens.click(form, R.id.lbSubmit);
            return ShadowToast.getTextOfLatestToast() == null;
        });
        return Screens.next(form);
    }
}
