/*
 * Drives the mine tab under Robolectric against the shared backend, with the guest-to-host flow,
 * the failed face check and the signed-in entries as separate tests. The two host tests share
 * identityScreen, which waits for the guest label, opens the identity screen and waits until its
 * application has loaded. Screen results are passed back by hand, and conditions are polled
 * through Screens.waitFor instead of being asserted at once. The server's identity switch is
 * shared state, so it is turned on inside one test and turned back off in tearDown.
 */
package com.fenveno.homestay.moudle.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.security.rp.RPSDK;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.moudle.main.mine.collect.MyCollectAct;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderAct;
import com.fenveno.homestay.moudle.main.mine.setting.SettingUserAct;
import com.fenveno.homestay.moudle.main.mine.userinfo.EditUserinfoAct;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.Identify.OwnerIdentityAct;
import com.fenveno.homestay.moudle.owner.Identify.phone.IdentityPhoneAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** A guest becomes a host from the mine tab (contact phone, face check, landlord application). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * One backend for every test in the class; the same object serves verification codes
     * (lastCode) and decides whether identity checks pass.
     */
    private final BackendServer server = Screens.server();

    @Before
    public void setUp() {
        App.userInfo = null; // a static: the user of the test before must not show
    }

    @After
    public void tearDown() {
        // Turned back off because aGuestWithPhoneAndFaceCheckedBecomesAHost turns it on, and
        // aFaceCheckNotPassedLeavesTheApplicationClosed relies on it being off without setting it.
        server.setIdentityPasses(false);
        Screens.closeAll();
    }

    /**
     * Opens the identity screen from the mine tab, with camera permission granted and the guest's
     * application loaded; the caller must already be on tab 3 as a guest.
     */
    private OwnerIdentityAct identityScreen(MainActivity main) {
        TextView beOwner = main.findViewById(R.id.tvBeOwner);
        // The label shows this text only once the guest has loaded, so a tap made earlier could
        // open the wrong screen or none.
        Screens.waitFor(() -> "我想成为房东".equals(beOwner.getText().toString()));
        Screens.click(main, R.id.tvBeOwner);
        OwnerIdentityAct identity = (OwnerIdentityAct) Screens.next(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the guest's application has loaded (save greys out): before that a tap on the face check does nothing
        Screens.waitFor(() -> !identity.findViewById(R.id.tvSave).isEnabled());
        return identity;
    }

    @Test
    public void aGuestWithPhoneAndFaceCheckedBecomesAHost() {
        Hosts.newGuest();
        MainActivity main = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        OwnerIdentityAct identity = identityScreen(main);

        // Phone step: request a code, enter a wrong one and expect the error toast, then enter the
        // right code and hand the result back.
        Screens.click(identity, R.id.rlIdentifyPhone);
        IdentityPhoneAct phoneScreen = (IdentityPhoneAct) Screens.next(identity);
        String phone = Hosts.freshPhone();
        Screens.type(phoneScreen, R.id.edPhoneInput, phone);
        Screens.click(phoneScreen, R.id.tvSend);
        Screens.waitFor(() -> server.lastCode(phone) != null);
        // Picks a code sure to differ from the real one: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        Screens.type(phoneScreen, R.id.etVertifyCode, "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        Screens.click(phoneScreen, R.id.tvSure);
        Screens.waitFor(() -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Screens.type(phoneScreen, R.id.etVertifyCode, server.lastCode(phone));
        Screens.click(phoneScreen, R.id.tvSure);
        Screens.waitFor(phoneScreen::isFinishing);
        // Robolectric does not deliver activity results by itself, so the phone screen's result
        // code and intent are handed to the identity screen here.
        shadowOf(identity).receiveResult(phoneScreen.getIntent(), shadowOf(phoneScreen).getResultCode(), null);
        Screens.waitFor(() -> Screens.texts(identity).contains(phone));

        // Both the backend and the RPSDK audit are told to pass, so the face check can succeed
        // from either side.
        server.setIdentityPasses(true);
        RPSDK.setNextAuditResult(RPSDK.AUDIT.AUDIT_PASS);
        Screens.click(identity, R.id.rlIdentifyTruth);
        // Save is enabled only after both the phone and the face check are done, which is the
        // signal that the check has been answered.
        Screens.waitFor(() -> identity.findViewById(R.id.tvSave).isEnabled());
        assertTrue(Screens.texts(identity), Screens.texts(identity).contains("身份验证成功"));

        Screens.click(identity, R.id.tvSave);
        Screens.waitFor(identity::isFinishing);
        TextView beOwner = main.findViewById(R.id.tvBeOwner);
        // Once the application is saved, the same label switches from the become-host text to the
        // switch-to-host text.
        Screens.waitFor(() -> "⇋切换成房东".equals(beOwner.getText().toString()));
    }

    @Test
    public void aFaceCheckNotPassedLeavesTheApplicationClosed() {
        String token = Hosts.newGuest();
        MainActivity main = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        OwnerIdentityAct identity = identityScreen(main);

        Screens.click(identity, R.id.rlIdentifyTruth);
        // Polls the server's landlord record instead of the screen, so the later asserts run only
        // after the failed check has been recorded.
        Screens.waitFor(() -> Hosts.call("GET", "account/v1/landlords", token, null)
                .getAsJsonObject().get("face_verify_status").getAsInt() == 2);
        // A condition that holds at once, used only to give Screens.waitFor one pass so the screen
        // can catch up before the asserts.
        Screens.waitFor(() -> true);
        assertEquals("未认证", ((TextView) identity.findViewById(R.id.tvIdentityTruthStatus)).getText().toString());
        assertFalse(identity.findViewById(R.id.tvSave).isEnabled());
    }

    /** The mine tab signed out, then signed in through its header, its entries and the switch to host. */
    @Test
    public void theMineTabShowsTheSignedInUserItsEntriesAndTheSwitchToHost() {
        // No user is loaded (setUp cleared App.userInfo), so the header pairs the become-host text
        // with the signed-out text.
        MainActivity out = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        assertTrue(Screens.texts(out), Screens.texts(out).contains("我想成为房东 | 未登录"));
        Screens.click(out, R.id.rlPersonal);
        LoginByPwAct login = (LoginByPwAct) Screens.next(out);
        Screens.type(login, R.id.etInputPhone, "13800000001");
        Screens.type(login, R.id.etInputPassword, "host123456");
        Screens.click(login, R.id.btnLogin);
        // Logging in hands over to a new MainActivity, so the mine tab has to be selected again on
        // that instance.
        MainActivity main = (MainActivity) Screens.next(login);
        tab(main, "我的");
        Screens.waitFor(() -> Screens.texts(main).contains("⇋切换成房东 | 林房东"));

        // Parallel arrays: the i-th entry must open the i-th screen, and both order entries lead
        // to UserOrderAct.
        int[] entries = {R.id.tvOrderAll, R.id.rlOrderUnpay, R.id.rlCollect, R.id.imgSetting, R.id.rlPersonal};
        Class<?>[] screens = {UserOrderAct.class, UserOrderAct.class, MyCollectAct.class, SettingUserAct.class, EditUserinfoAct.class};
        for (int i = 0; i < entries.length; i++) {
            Screens.click(main, entries[i]);
            // getNextStartedActivity takes the intent off the queue, so each pass of the loop sees
            // only the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // For a signed-in user that is already a host, the same label finishes MainActivity and
        // opens the owner's main screen.
        Screens.click(main, R.id.tvBeOwner);
        assertEquals(OwnerMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(2, App.instance.mRole);
    }

    /** Clicks the bottom bar's tab with that title. */
    private static void tab(MainActivity main, String title) {
        // Finds the title's TextView, then climbs to the first clickable ancestor, because the
        // label itself may not take clicks; an unknown title gives null and then a
        // NullPointerException.
        android.view.View label = find(main.findViewById(R.id.navigationBar), title);
        while (!label.isClickable()) {
            label = (android.view.View) label.getParent();
        }
        label.performClick();
        Screens.waitFor(() -> true);
    }

    /**
     * Depth-first, parent before children: it returns the first TextView whose whole text equals
     * the given text, or null. For example, "我" does not match a view that shows "我的".
     */
    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
