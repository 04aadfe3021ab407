/*
 * Builds a WeChat SendAuth response with a code and a state, and lets the WeChat SDK's message
 * channel turn it into a launch intent. Robolectric captures that intent, and the test hands it
 * with the WXEntryActivity class to Screens.start. The test then checks that the latest toast
 * shows the response's code.
 */
package com.fenveno.homestay.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.fenveno.homestay.Screens;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The WeChat callback shows the code of an auth response. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void anAuthResponseShowsItsCode() {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-42";
        resp.state = "login";
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle that the channel carries.
        resp.toBundle(bundle);
        // Sent the way WeChat sends it back: the SDK's message channel to <package>.wxapi.WXEntryActivity.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records started activities instead of launching them, so the intent that
        // send built is taken from the application's shadow.
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        Screens.start(WXEntryActivity.class, fromWeChat);
        // The text is "code = " followed by resp.code, so it shows that the code in the bundle
        // reached the activity.
        assertEquals("code = auth-code-42", ShadowToast.getTextOfLatestToast());
    }
}
