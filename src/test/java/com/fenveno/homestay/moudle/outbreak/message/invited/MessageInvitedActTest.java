/*
 * Builds the messages a resident should receive: joining a 武汉 house, a health report with is_hubei
 * 1, and an invitation from a 上海 house's community. It then logs the IM client in with the account
 * the server issues for role=1. The community home must show the unread dot. The message list must
 * show the invitation, quarantine and closed-city texts, and opening it must leave no unread count
 * on the IM server. Clicking the pending invitation's content and confirming accepts it, giving
 * the resident a second house.
 */
package com.fenveno.homestay.moudle.outbreak.message.invited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The community's invitation, quarantine and closed-city messages, and an invitation accepted from them. */
@RunWith(RobolectricTestRunner.class)
public class MessageInvitedActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theNoticesAreListedAndTheInvitationAccepted() {
        // what the backend sends through the IM server: the invitation pending when the resident registered, the
        // closed-city notice on joining a house in 武汉, the quarantine notice on an epidemic-area health report, and the
        // invitation of another manager
        Residents.Resident me = Residents.resident(Residents.house("武汉"));
        JsonObject report = new JsonObject();
        report.addProperty("temperature", 36.6);
        report.addProperty("is_hubei", 1);
        // is_hubei 1 is what should prompt the quarantine notice checked later.
        Residents.call(me.token, "POST", "community/v1/houses/" + me.house.houseId + "/health", report);
        Residents.invite(Residents.house("上海"), "住户", me.phone);
        Residents.signIn(me);
        // The IM account comes from the server's accid and token and is logged in before the home
        // starts, because the red dot is asserted straight after start without any wait.
        JsonObject im = Residents.call(me.token, "GET", "mdans/v1/im/token?role=1", null).getAsJsonObject();
        NIMClient.getService(AuthService.class).login(new LoginInfo(im.get("accid").getAsString(), im.get("token").getAsString()));

        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgRedDot).getVisibility());
        Screens.click(home, R.id.rlMessage);
        Activity messages = Screens.next(home);
        // Only the closed-city text is awaited; the other two are checked at once on the same
        // snapshot.
        Screens.waitFor(() -> Screens.texts(messages).contains("封城"));
        String shown = Screens.texts(messages);
        assertTrue(shown, shown.contains("邀请通知") && shown.contains("根据您的健康申报，请居家隔离观察14天")
                && shown.contains("武汉已实行封闭管理"));
        // Opening the message list must mark every message as read.
        assertEquals(0, ImServer.get().totalUnread());

        // The text to click is read from the server's pending invitation (status=0), so the test
        // does not depend on its wording.
        String invitation = Residents.call(me.token, "GET", "community/v1/invitations?status=0", null).getAsJsonArray()
                .get(0).getAsJsonObject().get("content").getAsString();
        Screens.clickText(messages.getWindow().getDecorView(), invitation);
        Residents.clickInDialog(R.id.tvSure);
        Screens.waitFor(() -> "已接受邀请".equals(ShadowToast.getTextOfLatestToast()));
        // Two houses means the 武汉 house plus the 上海 one just accepted.
        assertEquals(2, Residents.call(me.token, "GET", "community/v1/houses", null).getAsJsonArray().size());
    }
}
