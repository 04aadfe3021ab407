/*
 * Checks the manager's supervision screen as one resident report moves through its three tabs.
 * Unlike demands, a waiting report moves on only when its accept text is tapped on the detail
 * screen, after which the detail closes itself. Closing the report from the second tab needs a
 * remark and moves it to the third tab, with the pager following each move. The stored id and
 * remark are confirmed on the server, and a second test checks that the first tab reloads after
 * the screen is recreated.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.supervise.result.SuperviseResultAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A resident's supervision report dealt with from "待处理", then closed from "处理中"; the lists reload. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseManageActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theManagerDealsWithAReportAndClosesIt() {
        Residents.House house = Residents.house("北京");
        Residents.Resident resident = Residents.resident(house);
        JsonObject report = new JsonObject();
        report.addProperty("description", "楼道堆放杂物");
        report.addProperty("address", "1栋楼道");
        // The id returned by the post is kept to match against the closed report the server lists
        // later.
        int id = Residents.call(resident.token, "POST", "community/v1/houses/" + house.houseId + "/supervise", report)
                .getAsJsonObject().get("id").getAsInt();
        Community.signInAsManager(house);
        Activity reports = Community.openFromHome(R.id.tvSupervise);
        assertEquals(SuperviseManageAct.class, reports.getClass());
        // The three page views are taken once and reused, so the checks below watch these same
        // views reload.
        View waiting = Community.page(reports, 0), doing = Community.page(reports, 1), done = Community.page(reports, 2);
        Screens.waitFor(() -> Screens.texts(waiting).contains("楼道堆放杂物"));

        Screens.clickText(waiting, "楼道堆放杂物");
        Activity deal = Screens.next(reports);
        assertEquals(SuperviseResultAct.class, deal.getClass());
        // A waiting report's detail hides the close button; it is accepted through a text found by
        // its label instead.
        assertFalse(deal.findViewById(R.id.tvDo).isShown());
        // The decor view is searched so the label is found anywhere in the window.
        Screens.clickText(deal.getWindow().getDecorView(), "受理");
        Screens.waitFor(() -> deal.isFinishing() && Screens.texts(doing).contains("楼道堆放杂物")
                && !Screens.texts(waiting).contains("楼道堆放杂物"));
        // Index 1 is the second tab, which the pager is expected to have moved to by itself.
        assertEquals(1, ((ViewPager) reports.findViewById(R.id.customViewPager)).getCurrentItem());

        Screens.clickText(doing, "楼道堆放杂物");
        Activity close = Screens.next(reports);
        // Once accepted, the accept control is hidden and only the close button is left.
        assertFalse(close.findViewById(R.id.tvUndealDo).isShown());
        Screens.click(close, R.id.tvDo);
        // An empty remark is refused with a toast before anything is sent; the text differs from
        // the demand screen's.
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        Screens.type(close, R.id.etDoneContent, "已清理");
        Screens.click(close, R.id.tvDo);
        Screens.waitFor(() -> close.isFinishing() && Screens.texts(done).contains("楼道堆放杂物"));
        assertEquals(2, ((ViewPager) reports.findViewById(R.id.customViewPager)).getCurrentItem());
        // status=4 is the filter under which the test expects the closed report; the house has
        // only this report, so the first entry is it.
        JsonObject closed = Residents.call(house.managerToken, "GET", "community/v1/communities/" + house.communityId + "/supervise?status=4", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(id, closed.get("id").getAsInt());
        assertEquals("已清理", closed.get("remark").getAsString());

        Screens.clickText(done, "楼道堆放杂物");
        Activity finished = Screens.next(reports);
        // The first argument is the failure message, so a failed check prints all the text the
        // detail shows.
        assertTrue(Screens.texts(finished), Screens.texts(finished).contains("该上报已处理完成"));
        // For a finished report, neither the close button nor the remark box may show.
        assertFalse(finished.findViewById(R.id.tvDo).isShown() || finished.findViewById(R.id.etDoneContent).isShown());
    }

    @Test
    public void eachTabKeepsItsReportsWhenTheScreenIsRecreated() {
        Residents.House house = Residents.house("北京");
        JsonObject report = new JsonObject();
        report.addProperty("description", "电梯停用");
        report.addProperty("address", "2栋电梯");
        Residents.call(Residents.resident(house).token, "POST", "community/v1/houses/" + house.houseId + "/supervise", report);
        Community.signInAsManager(house);
        Activity reports = Community.openFromHome(R.id.tvSupervise);

        Activity again = Screens.recreate(reports); // a rotation
        // Pages are taken from the recreated activity rather than the old one.
        View waiting = Community.page(again, 0);
        Screens.waitFor(() -> Screens.texts(waiting).contains("电梯停用"));
    }
}
