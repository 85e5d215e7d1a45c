package com.fenlero.lms.application;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClient;
import com.cynevex.support.android.device.mvp.app.BaseApplication_MembersInjector;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLmsComponent implements LmsComponent {
  private final LmsModule lmsModule;

  private final DaggerLmsComponent lmsComponent = this;

  /**
   * Unscoped, so each get calls the module again, which returns the same application object
   * anyway.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerLmsComponent(LmsModule lmsModuleParam) {
    this.lmsModule = lmsModuleParam;
    initialize(lmsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter each call, with a fresh handler lookup and a new ActivityLifecycle;
   * nothing here caches it.
   */
  private LmsPresenter lmsPresenter() {
    return LmsModule_ProvideLmsPresenterFactory.provideLmsPresenter(
        lmsModule,
        LmsModule_ProvideUncaughtExceptionHandlerFactory.provideUncaughtExceptionHandler(lmsModule),
        LmsModule_ProvideActivityLifecycleFactory.provideActivityLifecycle(lmsModule));
  }

  /**
   * Order matters. Each provider field is passed into the factories assigned after it, so using a
   * field before it is assigned would capture null.
   */
  private void initialize(final LmsModule lmsModuleParam) {
    this.provideContextProvider = LmsModule_ProvideContextFactory.create(lmsModuleParam);
    // DoubleCheck memoizes the first get under double-checked locking, so concurrent first calls
    // still yield one instance.
    this.provideObfuscationProvider =
        DoubleCheck.provider(LmsModule_ProvideObfuscationFactory.create(lmsModuleParam));
    this.provideLocalPreferenceProvider =
        DoubleCheck.provider(
            LmsModule_ProvideLocalPreferenceFactory.create(
                lmsModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            LmsModule_ProvideHttpClientFactory.create(lmsModuleParam, provideLocalPreferenceProvider));
    // The OkHttpClient comes from the shared HttpClient, which in turn depends on LocalPreference.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            LmsModule_ProvideOkHttpClientFactory.create(lmsModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(LmsModule_ProvideGsonFactory.create(lmsModuleParam));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            LmsModule_ProvideRetrofitFactory.create(
                lmsModuleParam, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(LmsApplication application) {
    injectLmsApplication(application);
  }

  @Override
  public LocalPreference provideLocalPreference() {
    // Returns the same LocalPreference on every call, so components that depend on LmsComponent
    // share one instance.
    return provideLocalPreferenceProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  private LmsApplication injectLmsApplication(LmsApplication instance) {
    // Sets the field through the static injector method instead of building a MembersInjector
    // instance.
    BaseApplication_MembersInjector.injectPresenter(instance, lmsPresenter());
    return instance;
  }

  public static final class Builder {
    private LmsModule lmsModule;

    private Builder() {
    }

    public Builder lmsModule(LmsModule lmsModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // in build.
      this.lmsModule = Preconditions.checkNotNull(lmsModule);
      return this;
    }

    public LmsComponent build() {
      // Throws IllegalStateException when lmsModule was never set, because the module needs a
      // constructor argument and Dagger cannot create it.
      Preconditions.checkBuilderRequirement(lmsModule, LmsModule.class);
      return new DaggerLmsComponent(lmsModule);
    }
  }
}
