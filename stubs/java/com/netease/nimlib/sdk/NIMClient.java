// Stand-in for the NetEase IM SDK entry point (com.netease.nimlib.sdk.NIMClient): an in-process client of
// com.netease.nimlib.standin.ImServer instead of the native SDK and the IM cloud.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.standin.ImServer;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new AuthService());
        SERVICES.put(MsgService.class, new MsgService());
        SERVICES.put(MsgServiceObserve.class, new MsgServiceObserve());
    }

    /** Keeps the application context; its cache folder holds the video thumbnails. */
    public static void init(Context context) {
        ImServer.get().setContext(context.getApplicationContext());
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(SERVICES.get(clazz));
    }
}
