/*
 * Adds a bearer Authorization header, built from the token stored in preferences, to outgoing
 * requests; when no token is stored, the request's headers are left as they were.
 */
package com.fenveno.homestay.utils.http.config;

import android.text.TextUtils;

import com.fenveno.homestay.utils.SPUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {

    private static final String KEY_VERSION  = "version";
    private static final String KEY_TERMINAL = "terminal";

    private String mVersion;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String method = request.method();

        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headers = request.headers().newBuilder();
        // The token is read on every request, so a new or cleared token applies at once without
        // rebuilding the client.
        String access_token = SPUtils.instance().getStringValue("token");
        if (!TextUtils.isEmpty(access_token))
            headers.add("Authorization", "Bearer " + access_token);
        requestBuilder.headers(headers.build());

        return chain.proceed(requestBuilder.build());
    }
}
