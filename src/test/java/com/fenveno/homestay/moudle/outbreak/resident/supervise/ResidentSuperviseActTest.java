/*
 * Exercises the resident's supervision report form opened from the community home. The test meets
 * the validation toasts in a fixed order, picks a date, chooses a device photo and lets it upload,
 * submits, and then reads the report back with the community manager's token. One test submits
 * before the photo's upload reply has arrived and expects a refusal until the upload settles. The
 * last test runs the submit and the photo upload after Screens.offline() and expects the timeout
 * toast each time.
 */
package com.fenveno.homestay.moudle.outbreak.resident.supervise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

/** A public-supervision report with a date and a photo, seen by the community's managers. */
@RunWith(RobolectricTestRunner.class)
public class ResidentSuperviseActTest {

    /**
     * Closes every screen opened by the test before the next test runs.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void aReportWithItsPhotoReachesTheManagers() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        // One photo is placed on the device before the form opens, so the picker has something to
        // choose.
        Screens.photosOnDevice(1);
        Activity report = Community.openFromHome(R.id.tvResidentSupervise);

        // Each click on submit reports only the first missing field, in this order: time, then
        // address, then description. An empty form therefore gives the time toast.
        Screens.click(report, R.id.lbSubmit);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        Screens.click(report, R.id.rlSelectTime);
        Screens.pickDate(LocalDate.of(2020, 2, 3));
        // The picked date is shown as year, month and day with zero padding, so 2020-02-03 reads
        // as "2020年02月03日".
        assertTrue(Screens.texts(report).contains("2020年02月03日"));
        Screens.click(report, R.id.lbSubmit);
        assertEquals("请输入事件发生地点", ShadowToast.getTextOfLatestToast());
        Screens.type(report, R.id.etAddress, "3号楼楼道");
        Screens.click(report, R.id.lbSubmit);
        assertEquals("请详细描述问题", ShadowToast.getTextOfLatestToast());
        Screens.type(report, R.id.etNote, "有人聚集打牌");
        Screens.type(report, R.id.etPepple, "王五");

        Screens.click(report, R.id.imgUpload);
        Activity picker = Screens.next(report);
        Screens.pickPhotos(picker, 1);
        // Returning the picker's result to the form is what starts the photo upload that the next
        // line waits on.
        Screens.returnResult(report, picker);
        Screens.settle(1000); // the photo uploads while the user looks at it
        Screens.click(report, R.id.lbSubmit);
        Screens.waitFor(report::isFinishing);
        assertEquals("信息提交成功", ShadowToast.getTextOfLatestToast());

        // The report is read with the manager token of the resident's house, from that house's
        // community.
        JsonArray seen = Residents.call(me.house.managerToken, "GET",
                "community/v1/communities/" + me.house.communityId + "/supervise", null).getAsJsonArray();
        assertEquals(1, seen.size());
        JsonObject r = seen.get(0).getAsJsonObject();
        assertEquals("有人聚集打牌", r.get("description").getAsString());
        assertEquals("3号楼楼道", r.get("address").getAsString());
        assertEquals("王五", r.get("informee").getAsString());
        Calendar day = Calendar.getInstance();
        // happen_at is in seconds and Calendar takes milliseconds, hence the factor of 1000. Only
        // the year and the day of the month are checked, in the default time zone.
        day.setTimeInMillis(r.get("happen_at").getAsLong() * 1000);
        assertEquals(2020, day.get(Calendar.YEAR));
        assertEquals(3, day.get(Calendar.DAY_OF_MONTH));
        // The media value starts with the server's base URL, which shows that the uploaded photo's
        // URL went out with the report.
        assertTrue(r.get("media").getAsString().startsWith(Screens.server().baseUrl()));
    }

    @Test
    public void aReportSubmittedWhileItsPhotoUploadsWaitsForIt() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        Screens.photosOnDevice(1);
        Activity report = Community.openFromHome(R.id.tvResidentSupervise);
        Screens.click(report, R.id.rlSelectTime);
        Screens.pickDate(LocalDate.of(2020, 2, 3));
        Screens.type(report, R.id.etAddress, "3号楼楼道");
        Screens.type(report, R.id.etNote, "有人聚集打牌");

        Screens.click(report, R.id.imgUpload);
        Activity picker = Screens.next(report);
        Screens.pickPhotos(picker, 1);
        Screens.waitFor(picker::isFinishing);
        // The picker's result is handed to the form directly through Robolectric's receiveResult.
        // The submit click follows with no settling in between.
        shadowOf(report).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.click(report, R.id.lbSubmit); // at once, before the upload's reply comes
        // While the upload is pending, submit is refused with a toast and the form stays open.
        assertEquals("图片尚未上传成功", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        // Once the upload has had time to finish, the same submit goes through.
        Screens.settle(1000);
        Screens.click(report, R.id.lbSubmit);
        Screens.waitFor(report::isFinishing);

        JsonArray seen = Residents.call(me.house.managerToken, "GET",
                "community/v1/communities/" + me.house.communityId + "/supervise", null).getAsJsonArray();
        assertTrue(seen.get(0).getAsJsonObject().get("media").getAsString().startsWith(Screens.server().baseUrl()));
    }

    @Test
    public void aReportAndItsPhotoSentWithTheNetworkDownSaySo() {
        Residents.signIn(Residents.resident(Residents.house("北京")));
        Screens.photosOnDevice(1);
        Activity report = Community.openFromHome(R.id.tvResidentSupervise);
        Screens.click(report, R.id.rlSelectTime);
        Screens.pickDate(LocalDate.of(2020, 2, 3));
        Screens.type(report, R.id.etAddress, "3号楼楼道");
        Screens.type(report, R.id.etNote, "有人聚集打牌");

        // No photo is attached here, yet the form passes validation and the submit reaches the
        // network.
        Screens.offline();
        Screens.click(report, R.id.lbSubmit);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        // The toast is reset, so the next wait needs the upload's own timeout toast and not the
        // submit's.
        ShadowToast.reset();
        Screens.click(report, R.id.imgUpload);
        Activity picker = Screens.next(report);
        Screens.pickPhotos(picker, 1);
        Screens.returnResult(report, picker);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        // Screens.server() comes last, after the offline part, as in the other offline tests in
        // these files.
        Screens.server();
    }
}
