/*
 * Builds an OkHttp client for log-in calls, trusting the default certificate authorities, checking
 * host names through EasyHostnameVerifier and logging at OkHttpClientInstance.LOGGING_LEVEL. Its
 * interceptor sets Accept and Accept-Language from LocalPreference but, unlike HttpClientBearer,
 * never adds or removes Authorization, so whatever the caller set is sent unchanged.
 */
package com.fenlero.lms.data.net.client;

import android.text.TextUtils;

import com.fenlero.lms.data.cache.LocalPreference;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Create an Http Client for make HTTP requests.
 */
public class HttpClientLogIn {

    /**
     * Read on each intercepted request for the current language.
     */
    private LocalPreference preference;

    @Inject
    public HttpClientLogIn(LocalPreference preference) {

        this.preference = preference;
    }

    public OkHttpClient createOkHttpClient() {
        final Interceptor interceptor = createOkHttpInterceptor();
        final EasyHostnameVerifier easyHostnameVerifier = new EasyHostnameVerifier();
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager [] trustManager = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null,trustManager,new SecureRandom());
            final SSLSocketFactory factory = sslContext.getSocketFactory();
            // A fresh builder with two-minute connect and read timeouts; the write timeout stays
            // at the OkHttp default.
            return new OkHttpClient.Builder()
                    .sslSocketFactory(factory,(X509TrustManager) trustManager[0])
                    .hostnameVerifier(easyHostnameVerifier)
                    .addInterceptor(interceptor)
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(OkHttpClientInstance.LOGGING_LEVEL))
                    .connectTimeout(120000, TimeUnit.MILLISECONDS)
                    .readTimeout(120000, TimeUnit.MILLISECONDS)
                    .build();
        } catch (Exception e){
            // Any failure in TLS setup yields null, so callers must check the result.
            return null;
        }
    }

    private Interceptor createOkHttpInterceptor() {
        return chain -> {
            String headerAccept = chain.request().header("Accept");
            String headerAuthorization= chain.request().header("Authorization");
            // A request that already has a non-empty Accept and Authorization skips the rewrite
            // below.
            if (!TextUtils.isEmpty(headerAccept) && !TextUtils.isEmpty(headerAuthorization)) {
                return chain.proceed(chain.request());
            }

            // Italian or French in either case is sent as Accept-Language EN; any other stored
            // code, such as "de", is sent unchanged.
            if(preference.getCurrentLanguage().equals("it") || preference.getCurrentLanguage().equals("IT") ||
                    preference.getCurrentLanguage().equals("fr") || preference.getCurrentLanguage().equals("FR") ) {
                // Accept is removed before being added so it is not sent twice; Authorization
                // stays exactly as the caller set it.
                Request.Builder requestBuilder = chain.request().newBuilder()
                        .removeHeader("Accept")
                        .addHeader("Accept-Language","EN")
                        .addHeader("Accept", "application/json");
                return chain.proceed(requestBuilder.build());

            } else {
                Request.Builder requestBuilder = chain.request().newBuilder()
                        .removeHeader("Accept")
                        .addHeader("Accept-Language",preference.getCurrentLanguage())
                        .addHeader("Accept", "application/json");
                return chain.proceed(requestBuilder.build());
            }

        };
    }
}
