/*
 * Holds one lazily built OkHttp builder for the whole process, preset with two-minute timeouts,
 * HTTP/1.1 and HTTP/2, and a logging network interceptor.
 */
package com.fenlero.lms.data.net.client;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientInstance {
    public static HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE;
    /**
     * Created once at class load from LOGGING_LEVEL, so changing that field later does not change
     * this interceptor.
     */
    public static HttpLoggingInterceptor LOGGING = new HttpLoggingInterceptor().setLevel(LOGGING_LEVEL);
    private static OkHttpClient.Builder INSTANCE;

    private OkHttpClientInstance() {
    }

    /**
     * Synchronized so that first calls from several threads still create one builder; every later
     * caller gets that same mutable builder.
     */
    public static synchronized OkHttpClient.Builder getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OkHttpClient.Builder()
                    .connectTimeout(120000, TimeUnit.MILLISECONDS)
                    .writeTimeout(120000, TimeUnit.MILLISECONDS)
                    .readTimeout(120000, TimeUnit.MILLISECONDS)
                    .protocols(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2))
                    .addNetworkInterceptor(LOGGING);
        }
        return INSTANCE;
    }
}
