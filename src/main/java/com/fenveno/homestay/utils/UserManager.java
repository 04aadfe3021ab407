/*
 * Reports login state from the stored access token and tears the session down on logout.
 */
package com.fenveno.homestay.utils;

import com.fenveno.homestay.App;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.event.LoginState;

public class UserManager {

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        return !EmptyUtils.isEmpty(Token.getAccessToken());
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // 清除token
        Token.clear();
        clearUserInfo();
        App.instance.loginoutNetease();
        // The logout event goes out last, after the token, user info and Netease session are
        // cleared, so listeners see a logged-out state.
        LoginState.sendLogout();
    }

    /**
     * 清除用户信息
     */
    private static void clearUserInfo() {
        App.userInfo = null;
        SPUtils.instance();
    }
}
