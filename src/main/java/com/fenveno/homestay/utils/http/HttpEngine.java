/*
 * Holds one lazily built Retrofit API client shared by the app. Building it reads an optional
 * debug server from preferences and then chains three OkHttp interceptors in order: one adds the
 * bearer token, one rewrites the host from a url_name header, and one handles 401 responses. The
 * client also gets 10-second timeouts, TLS from TrustFactory and a disk cache. api() makes sure
 * the singleton exists before returning the static API, and changeUrl() rebuilds the client so
 * that a changed debug server takes effect.
 */
package com.fenveno.homestay.utils.http;

import android.text.TextUtils;
import android.util.Log;

import com.fenveno.homestay.App;
import com.fenveno.homestay.data.API;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.gson.GsonConverter;
import com.fenveno.homestay.utils.http.config.AuthInterceptor;
import com.fenveno.homestay.utils.http.config.ParamsInterceptor;
import com.fenveno.homestay.utils.http.config.SslFactory;
import com.fenveno.homestay.utils.http.config.TrustFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpEngine {

    public static final String KEY_DEBUG_SERVER = "debug_server";
    /**
     * mApi is static but is only set inside initRetrofit, so callers must go through api() to get
     * a built client.
     */
    private static HttpEngine mHttpEngine;
    private static API mApi;
    /**
     * base服务器环境地址
     */
    private  String BASE_URL = "https://api.homestay.example/";

    /**
     * 52,428,800 bytes, or 50 MiB, for the httpCache directory.
     */
    private static final int CACHE_SIZE = 50 * 1024 * 1024;

    private static final int CONNECT_TIMEOUT = 10;
    private static final int READ_TIMEOUT = 10;
    private static final int WRITE_TIMEOUT = 10;

    private HttpEngine() {
        initRetrofit();
    }

    /**
     * Synchronized so that concurrent first calls build only one engine.
     */
    private synchronized static HttpEngine instance() {
        if (mHttpEngine == null) {
            mHttpEngine = new HttpEngine();
        }
        return mHttpEngine;
    }

    private void initRetrofit() {
        String debugServer = SPUtils.instance().getStringValue(KEY_DEBUG_SERVER);
        // An empty or missing preference keeps the current BASE_URL.
        if (!TextUtils.isEmpty(debugServer)) BASE_URL = debugServer;

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .addInterceptor(new ParamsInterceptor())//添加变化参数
                .addInterceptor(UrlInterceptor)
                .addInterceptor(new AuthInterceptor(BASE_URL))
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

        X509TrustManager trustManager = TrustFactory.get();
        // The same trust manager goes to the socket factory and to OkHttp, so both apply the same
        // certificate checks.
        okBuilder.sslSocketFactory(SslFactory.get(trustManager), trustManager);

        okBuilder.cache(cache());

        mApi = new Retrofit.Builder()
                .addConverterFactory(GsonConverter.create())
                .client(okBuilder.build())
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(API.class);
    }


    /**
     * As an instance field initializer, this is set before the constructor body calls
     * initRetrofit, which adds it to the chain. It reads BASE_URL on each request, so a value
     * changed through changeUrl applies here too.
     */
    Interceptor UrlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl oldHttpUrl = request.url();//获取旧的HttpUrl
            Request.Builder builder1 = request.newBuilder();
            builder1.removeHeader("User-Agent");//移除旧的
            builder1.addHeader("User-Agent", "qmlm/1.0.2 (Android 6.0.1;MI 4LTE MIUI/6.10.13)");//添加真正的头部
            // Only requests tagged with a url_name header are rerouted, and the tag is removed
            // before the request is sent.
            List<String> headerValues = request.headers("url_name");//获取服务名标记
            if (headerValues != null && headerValues.size() > 0) {//是否有值，
                builder1.removeHeader("url_name");// 移除标记
                String headerValue = headerValues.get(0);
                Log.i("devtag", "header=" + headerValue);
                HttpUrl baseUrl = null;
                if ("community".equals(headerValue)) {
                    baseUrl = HttpUrl.parse(BASE_URL);
                } else if ("media".equals(headerValue)) {
                    baseUrl = HttpUrl.parse(BASE_URL);
                } else if ("homestay".equals(headerValue)) {
                    baseUrl = HttpUrl.parse(BASE_URL);
                } else if ("staticmap".equals(headerValue)) {
                    baseUrl = HttpUrl.parse("https://restapi.amap.com");
                } else if ("trade".equals(headerValue)) {
                    baseUrl = HttpUrl.parse(BASE_URL);
                } else if ("account".equals(headerValue)) {
                    baseUrl = HttpUrl.parse(BASE_URL);
                }
                //重建新的HttpUrl，修改需要修改的url部分
                HttpUrl newFullUrl = oldHttpUrl
                        .newBuilder()
                        .scheme(baseUrl.scheme())//更换网络协议
                        .host(baseUrl.host())//更换主机名
                        .port(baseUrl.port())//更换端口
                        .build();
                // Only the scheme, host and port are swapped, and path and query are kept: with
                // staticmap, a request for /v3/x?a=1 keeps that path and query but goes to the
                // staticmap host on port 443.
                return   chain.proceed(builder1.url(newFullUrl).build());
            } else {
                // Untagged requests proceed as they were received.
                return chain.proceed(request);
            }
        }
    };
    private Cache cache() {
        File dir = new File(App.instance.getCacheDir(), "httpCache");
        return new Cache(dir, CACHE_SIZE);
    }

    /**
     * Calling instance() first triggers the build on first use.
     */
    public static API api() {
        instance();
        return mApi;
    }

    /**
     * 重新创建Retrofit实例
     */
    public static void changeUrl() {
        // Rebuilds the client and the API in place and re-reads the debug server preference; API
        // objects returned earlier keep the old client.
        instance().initRetrofit();
    }

}
