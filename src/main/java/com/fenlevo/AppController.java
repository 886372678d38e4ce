/*
 * Builds the app's Retrofit clients for two API interfaces and holds the process-wide Application
 * instance. createApiService and createCareService each assemble a fresh OkHttp client with the
 * same timeouts, header interceptor, server-rewrite interceptor and one lazily created disk cache.
 * Each then stores the new service in a field and returns it, and the get* variants simply rebuild
 * it and return that field. toServer lets a system property redirect every request to another
 * scheme, host and port. onCreate must have run before a service is built, since getInstance feeds
 * the header interceptor.
 */
package com.fenlevo;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenlevo.ui.api.ApiHeaderInterceptor;
import com.fenlevo.ui.api.CustomerApi;
import com.fenlevo.ui.api.EnquiryApi;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppController extends MultiDexApplication {
    public static int connectionCount = 0;
    /**
     * Set in onCreate; null until the platform has created the application.
     */
    private static AppController instance;
    public static boolean debugEnabled = true;
    public static boolean loggingEnabled = true;

    private CustomerApi apiService;
    private EnquiryApi careService;
    private Cache httpCache;

    /**
     * Created once and shared by every client both factories build, so all of them use a single 20
     * MiB store (20 * 1024 * 1024 = 20,971,520 bytes) under the app cache directory. It is
     * synchronized so two threads building clients at the same moment cannot create two caches on
     * the same directory.
     */
    private synchronized Cache getHttpCache() {
        if (httpCache == null) {
            httpCache = new Cache(new File(getCacheDir(), "cache_file"), 20 * 1024 * 1024);
        }
        return httpCache;
    }

    static {
        // Runs once when the class loads, before any activity inflates vector resources; onCreate
        // sets the same flag again.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public synchronized static AppController getInstance() {
        return instance;
    }

    /**
     * Each call builds a new Gson, OkHttp client and Retrofit instance on the shared cache and
     * replaces apiService. Retrofit rejects a baseurl whose path does not end in a slash.
     */
    public CustomerApi createApiService(String baseurl) {
        Gson gson = new GsonBuilder()
                .create();
        Cache cache = getHttpCache();
        // Every timeout is five minutes, and the pool keeps no idle connections, so a connection
        // is not held for reuse once it falls idle. Application interceptors run in the order
        // added: the header interceptor sees the url as built, and the next one then applies
        // toServer. The language is read from the default locale once, here, so a later locale
        // change applies only after a rebuild, and getInstance() is null if this runs before
        // onCreate.
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .connectionPool(new ConnectionPool(0, 300000, TimeUnit.SECONDS))
                .addInterceptor(new ApiHeaderInterceptor(getInstance(), Locale.getDefault().getLanguage(), ""))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(toServer(chain.request().url().toString())).build()))
                .cache(cache)
                .build();


        // Scalars is registered before Gson because Retrofit uses the first converter that accepts
        // a type: String and primitive bodies go through Scalars and everything else through Gson.
        apiService = new Retrofit.Builder()
                .client(okHttp)
                .baseUrl(baseurl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CustomerApi.class);

        return apiService;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it runs after super.attachBaseContext.
        MultiDex.install(this);
    }

    /**
     * Rebuilds the whole client stack on every call rather than reusing the last service.
     */
    public CustomerApi getApiService(String baseurl) {
        createApiService(baseurl);
        return apiService;
    }

    /**
     * Builds an EnquiryApi on the same client setup and stores it in careService; it shares the
     * one cache with apiService.
     */
    public EnquiryApi createCareService(String baseurl) {
        Gson gson = new GsonBuilder()
                .create();
        Cache cache = getHttpCache();
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .connectionPool(new ConnectionPool(0, 300000, TimeUnit.SECONDS))
                .addInterceptor(new ApiHeaderInterceptor(getInstance(), Locale.getDefault().getLanguage(), ""))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(toServer(chain.request().url().toString())).build()))
                .cache(cache)
                .build();


        careService = new Retrofit.Builder()
                .client(okHttp)
                .baseUrl(baseurl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(EnquiryApi.class);

        return careService;
    }

    public EnquiryApi getCareService(String baseurl) {
        createCareService(baseurl);
        return careService;
    }

    /**
     * The setting "fenlevo.server" (a system property, e.g. http://127.0.0.1:8080) sends every
     * request to that server: scheme, host and port are replaced and the path is kept. Unset, the
     * url stands as the code gives it.
     */
    public static String toServer(String url) {
        // Read on every request, so changing the property at runtime redirects the next call
        // without rebuilding any client.
        String server = System.getProperty("fenlevo.server");
        if (server == null || server.isEmpty()) return url;
        // HttpUrl.get throws IllegalArgumentException if either string is not a valid http or
        // https url, and that exception propagates out of the interceptor.
        HttpUrl to = HttpUrl.get(server);
        // to.port() yields the scheme's default port when the setting names none, so a plain http
        // setting without a port sends to port 80. Trace: with the property at the example value,
        // an https request on port 443 for /v1/items?q=1 leaves as http to port 8080 with the path
        // and query unchanged.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored here, so getInstance returns this only once onCreate has run.
        instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
