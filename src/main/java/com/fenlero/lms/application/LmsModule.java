package com.fenlero.lms.application;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.OptionalAdapterFactory;
import com.fenlero.lms.data.net.client.HttpClient;
import com.fenlero.lms.domain.mapper.time.LocalDateTypeAdapter;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.cynevex.support.android.device.mvp.app.ActivityLifecycle;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class LmsModule {

    private final LmsApplication application;

    public LmsModule(LmsApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        // The application itself serves as the Context, so singletons that keep it hold the
        // application rather than an activity.
        return application;
    }

    @Provides
    public ActivityLifecycle provideActivityLifecycle() {
        return new ActivityLifecycle();
    }

    /**
     * The handler the platform installed; on a host without one the exception is printed.
     */
    @Provides
    public Thread.UncaughtExceptionHandler provideUncaughtExceptionHandler() {
        // Read on each call, so the result reflects whatever default handler is installed at that
        // moment.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler == null) {
            // Fallback that prints the stack trace to standard error and does nothing else.
            return (thread, ex) -> ex.printStackTrace();
        }
        return handler;
    }

    @Provides
    public LmsPresenter provideLmsPresenter(Thread.UncaughtExceptionHandler uncaughtExceptionHandler,
                                            ActivityLifecycle activityLifecycle) {
        // Unscoped, so each injection gets a new presenter that wraps the handler and lifecycle
        // logger passed in.
        return new LmsPresenter(uncaughtExceptionHandler, activityLifecycle);
    }

    @Provides
    @Singleton
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }

    @Provides
    @Singleton
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
        return new LocalPreference(context, obfuscation);
    }

    @Provides
    @Singleton
    public HttpClient provideHttpClient(LocalPreference preference) {
        return new HttpClient(preference);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HttpClient httpClient) {
        // The OkHttpClient's configuration comes entirely from HttpClient.createOkHttpClient.
        return httpClient.createOkHttpClient();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // In the date pattern, Z is an offset with no colon such as +0000, and a space rather than
        // a T separates date and time. The optional adapter factory is registered after the
        // LocaleDate adapter.
        return new GsonBuilder()
                .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .setDateFormat("yyyy-MM-dd HH:mm:ssZ")
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // The base URL comes from the lms.backend.url system property, with a fixed default when
        // it is unset. Retrofit rejects a base URL whose path does not end in '/', so an
        // overriding value must keep that form.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public Lookups provideLookups() {
        // Unscoped, so each injection point receives its own new Lookups instance.
        return new Lookups();
    }
}
