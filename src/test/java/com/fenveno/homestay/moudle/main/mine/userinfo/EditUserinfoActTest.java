/*
 * Edits a fresh user's profile under Robolectric and checks the result both on the server and on
 * screen. The avatar path fakes the album pick and the crop: each started intent is taken with
 * getNextStartedActivityForResult, and a result is handed back by hand. The crop output is written
 * to PhotoUtils.file. Dialog items are clicked through click and find, which look up an item by
 * its exact text. The second test shows that a blank nickname keeps the default name while the
 * other fields still save.
 */
package com.fenveno.homestay.moudle.main.mine.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.Trips;
import com.fenveno.homestay.moudle.chat.Chats;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

/** Avatar from the album, nickname, sex, birthday and introduction saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class EditUserinfoActTest {

    @Before
    public void setUp() {
        App.userInfo = null; // a static: the user of the test before must not show
        // The avatar dialog offers the camera and the album, so both permissions are granted
        // before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theEditedProfileIsSavedAndShownAgain() throws IOException {
        Screens.server();
        String phone = Chats.freshPhone();
        Screens.login(phone, null);
        MainActivity main = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        // A new user's default name is "user" plus the phone number from index 7 on; for
        // 13800000002 that is "user0002".
        Screens.waitFor(() -> Screens.texts(main).contains("user" + phone.substring(7)));
        Screens.click(main, R.id.rlPersonal);
        EditUserinfoAct edit = (EditUserinfoAct) Screens.next(main);

        Screens.click(edit, R.id.roundImageView);
        click(ShadowDialog.getLatestDialog(), "从相册选择");
        ShadowActivity.IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // No picker runs under Robolectric, so the album's answer is a made-up content URI
        // delivered as RESULT_OK.
        shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // The crop request must carry the same URI the album returned.
        assertEquals("content://media/external/images/media/7", crop.intent.getDataString());
        try (FileOutputStream out = new FileOutputStream(PhotoUtils.file)) { // what the crop screen writes
            // A 40×40 JPEG at quality 90, so the upload has a real, non-empty image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, null);
        Screens.waitFor(() -> edit.findViewById(R.id.tvTitleRight).isEnabled()); // the upload answered

        Screens.click(edit, R.id.tvNickName);
        Screens.type(edit, R.id.etNichName, "旅行者小王");
        Screens.click(edit, R.id.rlSex);
        click(ShadowDialog.getLatestDialog(), "女");
        Screens.click(edit, R.id.rlBirthday);
        // The picked date is shown in the screen's 年月日 form with zero-padded month and day.
        Screens.pickDate(LocalDate.of(1990, 2, 15));
        Screens.waitFor(() -> ((TextView) edit.findViewById(R.id.tvRightBirthday)).getText().toString().equals("1990年02月15日"));
        Screens.type(edit, R.id.etIntroduction, "喜欢安静的老城区民宿");
        String token = SPUtils.instance().getStringValue("token");
        Screens.click(edit, R.id.tvTitleRight);
        Screens.waitFor(edit::isFinishing);

        JsonObject me = Trips.call(token, "GET", "account/v1/users", null).getAsJsonObject();
        assertEquals("旅行者小王", me.get("name").getAsString());
        // The server stores the sex as "Female" and the birthday as yyyyMMdd digits.
        assertEquals("Female", me.get("sex").getAsString());
        assertEquals("19900215", me.get("birth").getAsString());
        assertEquals("喜欢安静的老城区民宿", me.get("introduction").getAsString());
        // The uploaded avatar is served from the backend's files/ path.
        assertTrue(me.get("avatar").getAsString(), me.get("avatar").getAsString().startsWith(Screens.server().baseUrl() + "files/"));
        // The mine tab shows the new nickname once the saved user has come back to it.
        Screens.waitFor(() -> Screens.texts(main).contains("旅行者小王"));

        Screens.click(main, R.id.rlPersonal);
        EditUserinfoAct again = (EditUserinfoAct) Screens.next(main);
        assertTrue(Screens.texts(again), Screens.texts(again).contains("旅行者小王"));
        assertTrue(Screens.texts(again), Screens.texts(again).contains("女"));
        assertTrue(Screens.texts(again), Screens.texts(again).contains("1990年02月15日"));
        assertTrue(Screens.texts(again), Screens.texts(again).contains("喜欢安静的老城区民宿"));
    }

    @Test
    public void aBlankNicknameKeepsTheOldName() {
        Screens.server();
        String phone = Chats.freshPhone();
        Screens.login(phone, null);
        String token = SPUtils.instance().getStringValue("token");
        MainActivity main = Screens.start(MainActivity.class, new Intent().putExtra("main_tab_position", 3));
        Screens.waitFor(() -> Screens.texts(main).contains("user" + phone.substring(7)));
        Screens.click(main, R.id.rlPersonal);
        EditUserinfoAct edit = (EditUserinfoAct) Screens.next(main);
        Screens.click(edit, R.id.rlBirthday);
        Screens.pickDate(LocalDate.of(1991, 3, 16));
        assertTrue(edit.findViewById(R.id.tvTitleRight).isEnabled()); // a birthday alone can be saved
        Screens.click(edit, R.id.tvNickName);
        // A nickname of spaces only; the server must keep "user" plus the phone's tail, while the
        // sex chosen next is still saved.
        Screens.type(edit, R.id.etNichName, "   ");
        Screens.click(edit, R.id.rlSex);
        click(ShadowDialog.getLatestDialog(), "男");
        Screens.click(edit, R.id.tvTitleRight);
        Screens.waitFor(edit::isFinishing);

        JsonObject me = Trips.call(token, "GET", "account/v1/users", null).getAsJsonObject();
        assertEquals("user" + phone.substring(7), me.get("name").getAsString());
        assertEquals("Male", me.get("sex").getAsString());
    }

    /** Clicks the dialog's item showing exactly that text. */
    private static void click(Dialog dialog, String text) {
        // A text that is not present gives null here and then a NullPointerException on the click.
        View item = find(dialog.getWindow().getDecorView(), text);
        item.performClick();
        // A condition that holds at once, to give Screens.waitFor one pass after the click.
        Screens.waitFor(() -> true);
    }

    /**
     * Depth-first, parent before children: it returns the first TextView whose whole text equals
     * the given text, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
