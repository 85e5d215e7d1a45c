package com.fenlero.lms.data.net;

import retrofit2.Retrofit;

/**
 * Provides the retrofit 2 client for the live tracking service. The code names no own host for it,
 * so it is the client of RetrofitSignletone (base URL from lms.backend.url).
 */
public class RetrofitTrackingSignletone {

    protected static RetrofitTrackingSignletone INSTANCE;

    private RetrofitTrackingSignletone(){}

    public static synchronized RetrofitTrackingSignletone getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetrofitTrackingSignletone();
        }
        return INSTANCE;
    }

    public Retrofit getClient() {
        return RetrofitSignletone.getInstance().getClient();
    }
}
