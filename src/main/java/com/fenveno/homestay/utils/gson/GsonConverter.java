/*
 * A Retrofit converter factory that parses reply bodies with one shared Gson. For each API method,
 * the adapter for the declared return type is resolved and wrapped in GsonResponseBody.
 */
package com.fenveno.homestay.utils.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every reply body as the JSON of the type the API method declares, through
 * GsonResponseBody. Request bodies are built by the callers as RequestBody already.
 */
public class GsonConverter extends Converter.Factory {

    private final Gson gson;

    /**
     * Private, so instances come only from create(), which supplies a default Gson.
     */
    private GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverter create() {
        return new GsonConverter(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the exact declared type, generics included; no request body
        // converter is overridden, so this factory offers none.
        return new GsonResponseBody<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
