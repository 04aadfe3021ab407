// Stand-in for the NetEase IM UI kit user profile source (com.netease.nim.uikit.api.model.user.IUserInfoProvider).
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {

    /** Null while the account has no profile. */
    UserInfo getUserInfo(String account);
}
