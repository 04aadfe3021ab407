/*
 * Application subclass that starts the app's SDKs once per process and holds state shared across
 * screens. onCreate publishes itself as instance and starts the IM client with the custom chat
 * attachments and the cards that draw them. It then initializes OpenKey, the track client and
 * payments, and registers on the default EventBus so onRoleChange keeps mRole current. The Baidu
 * map SDK starts only when a caller invokes initBaiduMap. startTrace depends on the track client
 * created in onCreate, and the community id and entity name are plain holders that other code sets
 * and reads.
 */
package com.fenveno.homestay;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.message.CustomAttachParser;
import com.fenveno.homestay.bean.message.MsgOrderAttachment;
import com.fenveno.homestay.bean.message.MsgRoomAttachment;
import com.fenveno.homestay.event.RoleChangeEvent;
import com.fenveno.homestay.moudle.netease.MsgViewHolderFactory;
import com.fenveno.homestay.moudle.netease.MsgViewHolderOrder;
import com.fenveno.homestay.moudle.netease.MsgViewHolderRoom;
import com.fenveno.homestay.moudle.outbreak.resident.trace.ResidentTraceAct;
import com.stripe.android.PaymentConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.miviza.com.blemodule.OpenKey;

public class App extends Application {

    private static final String STRIPE_PUBLISHABLE_KEY = "pk_test_homestay";

    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    public static App instance;
    /**
     * Profile of the signed-in user; null when signed out or not loaded yet.
     */
    public static UserInfo userInfo;
    /**
     * 1 guest, 2 host; follows RoleChangeEvent.
     */
    public int mRole = 1;
    private int mCommunityId;
    private String mEntityName;
    private LBSTraceClient mTraceClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initNetease();
        OpenKey.init(this);
        mTraceClient = new LBSTraceClient(this);
        // card payments (StripeCardAct) and Google Pay's Stripe gateway (OrderPayAct) need the key
        PaymentConfiguration.init(this, STRIPE_PUBLISHABLE_KEY);
        // Without this registration onRoleChange is never delivered and mRole keeps its starting
        // value of 1.
        EventBus.getDefault().register(this);
    }

    /**
     * IM SDK with the app's own message types and the chat cards that show them.
     */
    private void initNetease() {
        NIMClient.init(this);
        // The parser turns custom messages into attachment objects; each register call below maps
        // one attachment class to the card class that draws it in the chat.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        MsgViewHolderFactory.register(MsgRoomAttachment.class, MsgViewHolderRoom.class);
        MsgViewHolderFactory.register(MsgOrderAttachment.class, MsgViewHolderOrder.class);
    }

    /**
     * Nothing to set up: the Google map fragment and the Places client are made by the screen that
     * uses them.
     */
    public void initGoogleMap() {
    }

    public void initBaiduMap() {
        SDKInitializer.initialize(this);
    }

    public void loginoutNetease() {
        NIMClient.getService(AuthService.class).logout();
    }

    @Subscribe
    public void onRoleChange(RoleChangeEvent event) {
        mRole = event.getRole();
    }

    public int getCommunityId() {
        return mCommunityId;
    }

    public void setCommunityId(int communityId) {
        mCommunityId = communityId;
    }

    public String getEntityName() {
        return mEntityName;
    }

    public void setEntityName(String entityName) {
        mEntityName = entityName;
    }

    /**
     * Gathers this device's positions into the entity's track, which ResidentTraceAct shows.
     */
    public void startTrace(String entityName) {
        // The track is kept under ResidentTraceAct's service id for the given entity; gathering
        // starts right after the trace, and neither call gets a listener. mTraceClient is only set
        // in onCreate.
        mTraceClient.startTrace(new Trace(ResidentTraceAct.TRACE_SERVICE_ID, entityName), null);
        mTraceClient.startGather(null);
    }
}
