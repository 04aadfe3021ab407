/*
 * Retrofit converter that parses a response body with a Gson type adapter and turns Result bodies
 * that lack a code or report failure into an APIException. The body is closed in every case,
 * including when parsing or the check throws.
 */
package com.fenveno.homestay.utils.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.fenveno.homestay.bean.base.Result;
import com.fenveno.homestay.utils.http.APIException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBody<T> implements Converter<ResponseBody, T> {
    private final Gson           gson;
    private final TypeAdapter<T> adapter;

    /**
     * Package-private, so only code in this package can build it.
     */
    GsonResponseBody(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());

        try {
            T result = adapter.read(jsonReader);
            preCheck(result);
            return result;
        } finally {
            value.close();
        }
    }

    private void preCheck(Object data) {
        if (data == null)
            return;

        // Null bodies and non-Result types pass unchecked; -10004 marks a missing code, and -10005
        // a business failure carrying the server code, message and body.
        if (data instanceof Result) {
            Result result = (Result) data;
            if (result.noCode()) {
                throw new APIException(-10004, "没有code值");
            }
            if (!result.success()) {
                throw new APIException(-10005, "业务错误", result.code(), result.message(), data);
            }
        }
    }
}
