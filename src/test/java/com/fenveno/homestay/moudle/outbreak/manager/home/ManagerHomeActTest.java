/*
 * Logs in with a fixed account, asks the server's appversion endpoint for the latest release, and
 * starts the community home twice. On the first start the installed version is left as it is. The
 * update dialog must then name the latest version, and its confirm button must start a view whose
 * URL downloads with status 200. On the second start the installed version code is raised to the
 * server's, and no dialog may appear within a 1000 settle.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app update check of the community home: a newer version on the server shows the dialog, the same none. */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeActTest {
    @Test
    public void aNewerVersionShowsTheUpdateDialogAndTheSameVersionNone() throws Exception {
        Screens.login("13800000001", "host123456");
        JsonObject latest;
        // try-with-resources closes the reply once its body has been parsed into latest.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder()
                .url(Screens.server().baseUrl() + "account/v1/appversion").build()).execute()) {
            latest = JsonParser.parseString(reply.body().string()).getAsJsonObject();
        }

        Screens.start(ManagerHomeAct.class, new Intent()); // installed: version 0
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 " + latest.get("version_name").getAsString(),
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvSure).performClick(); // the browser opens the download
        // The download URL is the data of the intent the confirm button started.
        try (Response download = new OkHttpClient().newCall(new Request.Builder()
                .url(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()).build()).execute()) {
            assertEquals(200, download.code());
        }

        // The reset clears the first dialog, so the null check below can only see a dialog from
        // the second start.
        ShadowDialog.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Setting versionCode equal to the server's version_code gives the case that must show no
        // update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode =
                latest.get("version_code").getAsInt();
        Screens.start(ManagerHomeAct.class, new Intent());
        Screens.settle(1000);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
