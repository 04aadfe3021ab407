package com.fenveno.homestay.moudle.outbreak.message.invited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.bean.message.CustomAttachParser;
import com.fenveno.homestay.bean.message.SelfDefinedMsgType;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.google.gson.JsonElement;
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

/** Job 40: the community's invitation, quarantine and closed-city messages, and an invitation accepted from them. */
@RunWith(RobolectricTestRunner.class)
public class MessageInvitedActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theNoticesAreListedAndTheInvitationAccepted() {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.House other = Residents.house("上海");
        Residents.invite(other, "住户", me.phone);
        Residents.signIn(me);
        JsonObject im = Residents.call(me.token, "GET", "mdans/v1/im/token?role=1", null).getAsJsonObject();
        String accid = im.get("accid").getAsString();
        NIMClient.getService(AuthService.class).login(new LoginInfo(accid, im.get("token").getAsString()));
        // what the backend sends through the IM server
        JsonElement invitation = Residents.call(me.token, "GET", "community/v1/invitations?status=0", null).getAsJsonArray().get(0);
        push(accid, SelfDefinedMsgType.MSG_TYPE_COMMUNITY_INVITED, invitation.toString());
        push(accid, SelfDefinedMsgType.MSG_TYPE_COMMUNITY_QUARANTINE, "{\"content\":\"请居家隔离14天\"}");
        push(accid, SelfDefinedMsgType.MSG_TYPE_COMMUNITY_CLOSE, "{\"content\":\"上海已实行封闭管理\"}");

        Activity home = Screens.start(ManagerHomeAct.class, new Intent());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgRedDot).getVisibility());
        Screens.click(home, R.id.rlMessage);
        Activity messages = Screens.next(home);
        Screens.waitFor(() -> Screens.texts(messages).contains("封城"));
        String shown = Screens.texts(messages);
        assertTrue(shown, shown.contains("邀请通知") && shown.contains("请居家隔离14天") && shown.contains("上海已实行封闭管理"));
        assertEquals(0, ImServer.get().totalUnread());

        Screens.clickText(messages.getWindow().getDecorView(), "邀请通知");
        Residents.clickInDialog(R.id.tvSure);
        Screens.waitFor(() -> "已接受邀请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Residents.call(me.token, "GET", "community/v1/houses", null).getAsJsonArray().size());
    }

    private static void push(String accid, int type, String data) {
        ImServer.get().sendMessage("community_notice", accid, null, CustomAttachParser.packData(type, JSONObject.parseObject(data)));
    }
}
