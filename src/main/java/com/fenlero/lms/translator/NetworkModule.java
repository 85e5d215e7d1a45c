/*
 * Builds a Retrofit client for the translation API from private helpers: a Gson converter, an
 * OkHttp client with fixed timeouts and basic logging, and a configurable base URL. Each
 * providesRequest call builds a new client and a new Retrofit.
 */
package com.fenlero.lms.translator;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client used for the translation API.
 */
public class NetworkModule {


    /**
     * With this policy a Java field such as sourceLanguage maps to the JSON key source_language.
     */
    private Gson providesGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();

    }

    private Interceptor providesHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    /**
     * Returns the builder, not a client, so the caller must call build(). Connecting may take at
     * most one second, reading ten and writing thirty.
     */
    private OkHttpClient.Builder provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(providesHttpLoggingInterceptor());

    }

    /**
     * Returns a Retrofit Object
     * which is responsible for the network requests interface
     *
     * @return Retrofit Object
     */
    protected Retrofit providesRequest() {

        return new Retrofit.Builder()
                .client(provideOkHttpClient().build())
                .baseUrl(Objects.requireNonNull(HttpUrl.parse(System.getProperty("lms.translate.url", "https://translation.googleapis.com/language/"))))
                .addConverterFactory(GsonConverterFactory.create(providesGson()))
                .build();
    }


}
