package com.fenlevo.ui.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every request: the device language as Accept-Language, and the given
 * value as X-Api-Header when it is not empty. The context is not needed for either.
 */
public class ApiHeaderInterceptor implements Interceptor {

    private final String language;
    private final String value;

    public ApiHeaderInterceptor(Context context, String language, String value) {
        this.language = language;
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (language != null && language.length() > 0) {
            builder.header("Accept-Language", language);
        }
        if (value != null && value.length() > 0) {
            builder.header("X-Api-Header", value);
        }
        return chain.proceed(builder.build());
    }
}
