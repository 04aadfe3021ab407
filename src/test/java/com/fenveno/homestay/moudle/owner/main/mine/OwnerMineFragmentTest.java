/*
 * Switches a newly registered host from the guest home (MainActivity on tab 3) to the five-tab
 * host home and back. It checks that each switch finishes the old screen and sets
 * App.instance.mRole to 2 on the host side and 1 on the guest side.
 */
package com.fenveno.homestay.moudle.owner.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A host switches from the guest side to the host home (five tabs) and back; the role follows. */
@RunWith(RobolectricTestRunner.class)
public class OwnerMineFragmentTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void aHostSwitchesToHostModeAndBack() {
        Screens.server();
        // App.userInfo is static, so it is cleared to keep a user from an earlier test from
        // deciding the button text here.
        App.userInfo = null;
        Hosts.newHost();
        MainActivity main = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        TextView beOwner = main.findViewById(R.id.tvBeOwner);
        // The switch label changes once the host's info has loaded, so the click only comes after
        // that text is shown.
        Screens.waitFor(() -> "⇋切换成房东".equals(beOwner.getText().toString()));
        Screens.click(main, R.id.tvBeOwner);
        OwnerMainActivity owner = (OwnerMainActivity) Screens.next(main);
        // Switching replaces the guest home instead of stacking on top of it.
        assertTrue(main.isFinishing());
        assertEquals(2, App.instance.mRole);
        assertTrue(Screens.texts(owner), Screens.texts(owner).contains("消息 | 订单 | 房源 | 数据 | 我的"));

        Hosts.clickText(owner, "我的");
        Hosts.clickText(owner, "切换为房客");
        // Going back to the guest side also finishes the host home, so only one home screen stays
        // open.
        assertTrue(Screens.next(owner) instanceof MainActivity);
        assertTrue(owner.isFinishing());
        assertEquals(1, App.instance.mRole);
    }
}
