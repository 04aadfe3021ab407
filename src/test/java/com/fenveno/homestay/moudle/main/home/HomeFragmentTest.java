/*
 * Opens the home page through Home.open() and checks its banner and room list. It then opens one
 * room from the list and another from the recommended row, each time waiting for the detail text
 * to load. tearDown closes every screen, so the next test starts from nothing.
 */
package com.fenveno.homestay.moudle.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.detail.RoomDetailSingleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guest's home page, its banner and the server's rooms; a room opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theHomePageShowsTheServersRoomsAndOpensOne() {
        Activity main = Home.open();
        View home = Home.view(main);
        // The banner's first child is its page RecyclerView, and that adapter's item count is the
        // number of banner pages. The test expects two.
        RecyclerView bannerPages = (RecyclerView) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(2, bannerPages.getAdapter().getItemCount());
        assertTrue(Screens.texts(home).contains("外滩江景一居室 | 落地窗看黄浦江夜景，近地铁。"));

        Screens.clickText(home, "外滩江景一居室");
        Activity detail = Screens.next(main);
        assertEquals(RoomDetailSingleActivity.class, detail.getClass());
        // Waits because the detail text fills in from the server after the screen has opened.
        Screens.waitFor(() -> Screens.texts(detail).contains("外滩江景一居室 | 公寓"));

        // Taps the room at position 2 of the recommended row, then waits for its screen to show
        // that room's title.
        Home.tapRecommended(main, 2);
        Activity recommended = Screens.next(main);
        Screens.waitFor(() -> Screens.texts(recommended).contains("宽窄巷子川味小屋"));
    }
}
