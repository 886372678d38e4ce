package com.fenlevo.ui.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the device language to every request as Accept-Language. The context and the last value
 * (AppController passes "") name no header, so they are not used.
 */
public class ApiHeaderInterceptor implements Interceptor {

    private final String language;

    public ApiHeaderInterceptor(Context context, String language, String value) {
        this.language = language;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build());
    }
}
