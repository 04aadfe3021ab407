// Stand-in for the NetEase IM SDK auth service (com.netease.nimlib.sdk.auth.AuthService): logs this process
// in to / out of the in-process ImServer.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.ImServer;

public class AuthService {

    /** Fails with 302 when the account is known with another token. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // An account that ImServer does not know is not refused here; its first login sets the
        // token. The NetEase service rejects an account that was never created.
        boolean ok = ImServer.get().login(info.getAccount(), info.getToken());
        return new InvocationFuture<>(ok ? info : null, ok ? 200 : 302);
    }

    public void logout() {
        ImServer.get().logout();
    }
}
