// Stand-in for the NetEase IM UI kit entry point (com.netease.nim.uikit.api.NimUIKit): user profiles come
// from the in-process IM server stand-in.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.standin.ImServer;

public class NimUIKit {

    private static final IUserInfoProvider USER_INFO_PROVIDER = account -> ImServer.get().userInfo(account);

    public static IUserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }
}
