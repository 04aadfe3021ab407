/*
 * Maps any failure from a request into one APIException that the views can show. handle tests the
 * throwable's type from most specific to most general and passes an APIException through
 * unchanged. For an HTTP error status, it first reads the server's JSON error body through
 * serverMessage.
 */
package com.fenveno.homestay.utils.http.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.utils.http.LoginInvalidException;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Turns whatever a request failed with into an APIException. A reply with an error status is a
 * business error: that status is both its code and its exceptionCode, and the server's "message"
 * its message and detail; failures on this side get
 * the negative codes the base views handle: -10001 the request did not get through, -10002 no
 * reply in time, -10003 other network error, -10004 reply not readable, -10006 login invalid,
 * -10000 anything else.
 */
public class ExceptionHelper {

    public static APIException handle(Throwable e) {
        // Already-mapped errors pass through, so calling handle twice does not remap them.
        if (e instanceof APIException) {
            return (APIException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String message = serverMessage(httpException);
            // The HTTP status is used for both codes. For example, a 409 reply with body
            // {"message":"Sold out"} gives code 409, message "Sold out", exceptionCode 409 and
            // detail "Sold out".
            return new APIException(httpException.code(), message, httpException.code(), message, null);
        }
        if (e instanceof LoginInvalidException) {
            return new APIException(-10006, "登录已失效，请重新登录");
        }
        // Socket timeouts, connection failures, unknown hosts, MalformedJsonException and
        // EOFException are all IOExceptions, so these checks must stay above the IOException
        // branch; otherwise they would all become -10003.
        if (e instanceof SocketTimeoutException) {
            return new APIException(-10002, "响应超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new APIException(-10001, "请求超时");
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof EOFException) {
            return new APIException(-10004, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new APIException(-10003, "网络错误");
        }
        // Anything not matched above, such as an unexpected runtime exception, lands here.
        return new APIException(-10000, "服务器繁忙");
    }

    /**
     * The "message" of the JSON error body, or the HTTP reason when the body has none.
     */
    private static String serverMessage(HttpException e) {
        try {
            ResponseBody body = e.response().errorBody();
            if (body != null) {
                // A body that is not JSON, a JSON object without a primitive "message", or any
                // read failure falls through to the HTTP reason below.
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    if (object.has("message") && object.get("message").isJsonPrimitive()) {
                        return object.get("message").getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // message() is the reason phrase of the status line, e.g. "Conflict" for 409; it can be
        // empty over HTTP/2.
        return e.message();
    }
}
