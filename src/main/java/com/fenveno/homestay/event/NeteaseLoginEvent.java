/*
 * Carries one public login flag; because it is a boxed Boolean, it may also hold null.
 */
package com.fenveno.homestay.event;

public class NeteaseLoginEvent {

    public Boolean isLogin;

    public NeteaseLoginEvent(Boolean isLogin) {
        this.isLogin = isLogin;
    }
}
