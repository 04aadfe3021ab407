package com.fenveno.homestay.moudle.main.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.clj.fastble.BleManager;
import com.fenveno.homestay.LockPeripheral;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 61: open a door lock over Bluetooth from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingUserActTest {
    private BleManager.Peripheral lock;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        BleManager.getInstance().unregister(lock);
    }

    private String openDoorWith(String lockKey) {
        lock = LockPeripheral.lock("0A:1B:2C:3D:4E:5F", "Lock", lockKey, 0x80);
        BleManager.getInstance().register(lock);
        SettingUserAct screen = Screens.start(SettingUserAct.class, new Intent());
        Screens.click(screen, R.id.tvOpenDoor);
        Screens.waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast())
                || "写入失败".equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theScannedLockOpensWithItsKey() {
        assertEquals("开门成功", openDoorWith("0a1b2c3d4e5f"));
    }

    @Test
    public void aLockWithAnotherKeyRefuses() {
        assertEquals("写入失败", openDoorWith("ffffffffffff"));
    }
}
