/*
 * Puts one side of a chat on this device for the tests. asGuest or asHost signs a phone in through
 * Screens.login, then online logs the IM client out, posts a RoleChangeEvent, starts the home
 * activity and polls imOnline until a recent-contacts query succeeds. The IM account returned is a
 * role letter followed by the user id that login gave. find and shows walk a view tree depth first
 * to locate a view by id whose subtree holds some text. row waits for such a name label in the
 * conversation list and returns the label's parent.
 */
package com.fenveno.homestay.moudle.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.event.RoleChangeEvent;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** The chat jobs' two sides on this one device: a guest or the seed host signed in, home screen up, IM online. */
public final class Chats {
    public static final String HOST_PHONE = "13800000001";
    /**
     * Seeded from System.nanoTime() mod 1_000_000, so the seed lies in 0..999999 and differs
     * between JVM runs; each freshPhone call takes the next value, so phones within one run do not
     * repeat.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 1_000_000);

    private Chats() {
    }

    public static String freshPhone() {
        // The counter mod 100_000_000 is zero-padded to eight digits, which always gives 11
        // digits: a counter of 42 yields 13600000042.
        return "136" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    /** The guest with this phone (signed up by code if new) on MainActivity at tab; returns the guest's IM account. */
    public static String asGuest(String phone, int tab, Activity[] main) {
        int id = Screens.login(phone, null);
        // Role 1 goes with MainActivity, and the tab index reaches it through the
        // main_tab_position extra.
        online(1, MainActivity.class, new Intent().putExtra("main_tab_position", tab), main);
        // Guests are addressed as "g" plus their user id, the form the other tests use for them,
        // such as "g" + id when sending from ImServer.
        return "g" + id;
    }

    /** The seed host on OwnerMainActivity (tab 0: messages); returns the host's IM account. */
    public static String asHost(Activity[] main) {
        int id = Screens.login(HOST_PHONE, "host123456");
        online(2, OwnerMainActivity.class, new Intent(), main);
        // Hosts are "h" plus their user id, so the host with user id 1 is h1.
        return "h" + id;
    }

    /**
     * The order matters: any IM session left over is dropped first, the RoleChangeEvent is posted
     * before the screen starts, and the wait for imOnline comes last, so callers get a home screen
     * whose IM client already answers queries. When main is given it needs at least one slot and
     * receives the started screen.
     */
    private static void online(int role, Class<? extends Activity> home, Intent intent, Activity[] main) {
        NIMClient.getService(AuthService.class).logout(); // the IM client outlives the app of the test before
        EventBus.getDefault().post(new RoleChangeEvent(role));
        Activity screen = Screens.start(home, intent);
        // main may be null when the caller needs no handle to the home screen, as with
        // asHost(null).
        if (main != null) {
            main[0] = screen;
        }
        Screens.waitFor(Chats::imOnline);
    }

    /**
     * Returns true only if onSuccess ran before this method returns. A callback that arrives later
     * writes to an array no one reads, so that pass reports false and Screens.waitFor must call
     * again.
     */
    static boolean imOnline() {
        // A one-element array, so the anonymous callback can write the result.
        final boolean[] online = {false};
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> result) {
                online[0] = true;
            }

            // A failure leaves online false, so the waiting caller keeps polling.
            @Override
            public void onFailed(int code) {
            }
        });
        return online[0];
    }

    /** The first view with this id under root whose subtree shows text (a list row, a chat card). */
    public static View find(View root, int id, String text) {
        // A view matches only when its id agrees, it is itself VISIBLE (ancestors are not
        // checked), and some TextView in its subtree contains the text as a substring.
        if (root.getId() == id && root.getVisibility() == View.VISIBLE && shows(root, text)) {
            return root;
        }
        // Children are searched depth first in index order, so the first match in layout order
        // wins; for a view that is not a ViewGroup the loop ends at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // This is a substring test, not equality, so "user1" also matches a label reading
        // "user12".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Unlike find, shows checks no visibility, so hidden text inside the subtree still counts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The conversation list's row of the contact with this name, once it shows. */
    public static View row(Activity screen, String name) {
        View[] row = new View[1];
        // Polls until a tvUserName label containing name appears anywhere in the window; the row
        // is taken to be that label's direct parent.
        Screens.waitFor(() -> (row[0] = find(screen.getWindow().getDecorView(), R.id.tvUserName, name)) != null);
        return (View) row[0].getParent();
    }
}
