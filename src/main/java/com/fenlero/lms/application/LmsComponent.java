package com.fenlero.lms.application;

import com.fenlero.lms.data.cache.LocalPreference;

import javax.inject.Singleton;

import dagger.Component;
import retrofit2.Retrofit;

/**
 * Application graph; the screens' components take it as a dependency.
 */
@Singleton
@Component(modules = LmsModule.class)
public interface LmsComponent {

    void inject(LmsApplication application);

    LocalPreference provideLocalPreference();

    Retrofit provideRetrofit();
}
