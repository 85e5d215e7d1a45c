/*
 * Keeps one lazily created shared instance that builds Retrofit clients. Each call assembles a new
 * OkHttp client limited to HTTP/1.1, with basic logging and ten-minute timeouts, then wraps it in
 * Retrofit with a Gson converter that handles LocaleDate and an RxJava2 call adapter. The URL-less
 * and Here variants take their base URL from a system property first and end in the same builder.
 */
package com.fenlero.lms.data.net;

import com.fenlero.lms.domain.mapper.time.LocalDateTypeAdapter;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A class provides a retrofit 2 client to produce a retrofit2.Retrofit
 * http client.
 *
 */

public class RetrofitSignletone {

    protected static RetrofitSignletone INSTANCE;

    private RetrofitSignletone(){}

    /**
     * Synchronizing makes the null check and creation atomic, so concurrent first callers share
     * one instance.
     */
    public static synchronized RetrofitSignletone getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetrofitSignletone();
        }
        return INSTANCE;
    }

    /**
     * Nothing is cached: each call builds a new OkHttpClient and Retrofit, so repeated calls get
     * separate connection pools.
     */
    public Retrofit getClient(String url) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // A single-protocol list turns off HTTP/2 negotiation.
        okHttpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor();
        // BASIC level logs only request and response lines, never headers or bodies.
        logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        okHttpClientBuilder.addInterceptor(logginInterceptor);
        // Each ten-minute limit applies separately to connect, write and read.
        okHttpClientBuilder.connectTimeout(10, TimeUnit.MINUTES);
        okHttpClientBuilder.writeTimeout(10, TimeUnit.MINUTES);
        okHttpClientBuilder.readTimeout(10, TimeUnit.MINUTES); // read timeout

        OkHttpClient okHttpClient= okHttpClientBuilder.build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory
                        .create(new GsonBuilder()
                        .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getHereMapsClient(String url)
    {
        // When lms.here.url is set it overrides the passed URL; otherwise the passed URL is used
        // as given.
        return getClient(System.getProperty("lms.here.url", url));
    }

    public Retrofit getClient() {
        String url = System.getProperty("lms.backend.url", "https://api.service.example");
        return getClient(url);
    }

    public Retrofit getClientLocalDate() {
        // Same result as getClient(), since every client already registers the LocaleDate adapter.
        return getClient();
    }
}
