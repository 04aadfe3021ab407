// Stand-in for the NetEase IM SDK user profile (com.netease.nimlib.sdk.uinfo.model.UserInfo).
package com.netease.nimlib.sdk.uinfo.model;

public class UserInfo {

    private final String name;
    private final String avatar;

    public UserInfo(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
