/*
 * Runs the settings screen's door-open button against BleManager's registered lock peripherals and
 * reads the outcome from the latest toast. setUp grants location permission and turns Bluetooth
 * and GPS on; each test then changes one thing, such as swapping the lock or turning Bluetooth
 * off. tearDown puts the door's own lock back when it was swapped. The logout test checks the
 * token, the loaded user and the IM session, then shows that the old token is refused.
 */
package com.fenveno.homestay.moudle.main.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;

import org.robolectric.RuntimeEnvironment;

import com.clj.fastble.BleManager;
import com.clj.fastble.LockPeripheral;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;

import com.fenveno.homestay.App;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.http.APIException;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImServer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opening a door lock over Bluetooth from the settings screen, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingUserActTest {
    /**
     * Set only by aLockWithAnotherKeyRefuses; JUnit makes a new instance for each test, so in
     * every other test it stays null and tearDown does nothing.
     */
    private BleManager.Peripheral otherLock;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission, Bluetooth and GPS are all turned on, so any toast other than
        // success comes from the one thing a test changed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        if (otherLock != null) { // the door's own lock back in range
            BleManager.getInstance().unregister(otherLock);
            BleManager.getInstance().register(LockPeripheral.DOOR);
        }
    }

    /**
     * Starts a fresh settings screen, taps the door button and waits for any of the three outcome
     * toasts; it returns whichever came last.
     */
    private String openDoor() {
        SettingUserAct screen = Screens.start(SettingUserAct.class, new Intent());
        Screens.click(screen, R.id.tvOpenDoor);
        Screens.waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast())
                || "写入失败".equals(ShadowToast.getTextOfLatestToast())
                || "请先打开蓝牙".equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theLockInRangeOpensWithItsKey() {
        assertEquals("开门成功", openDoor());
    }

    @Test
    public void aLockWithAnotherKeyRefuses() {
        // A lock at another address with different key data, put in place of the door's lock so
        // that the write is rejected.
        otherLock = LockPeripheral.lock("0A:1B:2C:3D:4E:5F", "Lock", "ffffffffffff", 0x80);
        BleManager.getInstance().unregister(LockPeripheral.DOOR);
        BleManager.getInstance().register(otherLock);
        assertEquals("写入失败", openDoor());
    }

    @Test
    public void withBluetoothOffTheUserIsAskedToTurnItOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals("请先打开蓝牙", openDoor());
        Screens.settle(1000); // the scan ends without reaching the lock in range
        // The toast is still the Bluetooth prompt, so the scan's end did not replace it with any
        // other outcome.
        assertEquals("请先打开蓝牙", ShadowToast.getTextOfLatestToast());
    }

    /** Whether the IM has this account logged in: a note to itself goes out only then. */
    private static boolean imOnline(String accid) {
        // A note from the account to itself; the check holds only if its sender is that account
        // and the IM server accepts it.
        IMMessage note = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, "ping");
        return accid.equals(note.getFromAccount()) && ImServer.get().send(note);
    }

    @Test
    public void logoutClearsTokenUserAndImAndShowsLogin() {
        Screens.server();
        // The IM account id is the login's return value with "g" in front.
        String accid = "g" + Screens.login("13800000002", "guest123456");
        String token = Token.getAccessToken();
        Screens.start(MainActivity.class, new Intent()); // loads the user and logs in to the IM
        Screens.waitFor(() -> App.userInfo != null && imOnline(accid));

        SettingUserAct settings = Screens.start(SettingUserAct.class, new Intent());
        Screens.click(settings, R.id.tvLoginOut);
        assertEquals(LoginByPwAct.class, Screens.next(settings).getClass());
        // Logout must clear all three: the token, the loaded user and the IM login.
        assertTrue(TextUtils.isEmpty(Token.getAccessToken()));
        assertNull(App.userInfo);
        assertFalse(imOnline(accid));

        SPUtils.instance().setStringValue("token", token); // the old token no longer works
        // The callback may run on another thread, so the failure is kept in an AtomicReference and
        // polled; a success would leave it null and the wait would not end.
        AtomicReference<APIException> refused = new AtomicReference<>();
        AccountRepository.refreshUserinfo(new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
            }

            @Override
            public void onFailed(APIException e) {
                refused.set(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
        Screens.waitFor(() -> refused.get() != null);
    }
}
