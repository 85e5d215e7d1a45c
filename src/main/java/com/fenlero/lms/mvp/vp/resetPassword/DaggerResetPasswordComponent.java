/*
 * Wires the reset password screen. The builder requires a ResetPasswordModule, and the constructor
 * stores it and builds the provider chain once in initialize. Providers wrapped in DoubleCheck
 * create their value on first use and then return that same instance for the life of this
 * component. The context provider is not wrapped and asks the module each time. The API services,
 * repositories, use cases and presenter are not cached. They are built anew from module methods on
 * every call, and they share the cached Retrofit and LocalPreference. inject builds one such
 * presenter and sets it on the activity.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.client.HttpClientLogIn;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private final ResetPasswordModule resetPasswordModule;

  private final DaggerResetPasswordComponent resetPasswordComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * is present.
   */
  private DaggerResetPasswordComponent(ResetPasswordModule resetPasswordModuleParam) {
    this.resetPasswordModule = resetPasswordModuleParam;
    initialize(resetPasswordModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new service from the one shared Retrofit.
   */
  private LookupApiService lookupApiService() {
    return ResetPasswordModule_ProvideLookupApiServiceFactory.provideLookupApiService(
        resetPasswordModule, provideRetrofitProvider.get());
  }

  private LookupRepository lookupRepository() {
    return ResetPasswordModule_ProvideLookupRepositoryFactory.provideLookupRepository(
        resetPasswordModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return ResetPasswordModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(
        resetPasswordModule, lookupRepository());
  }

  private AuthenticationApiService authenticationApiService() {
    return ResetPasswordModule_ProvideAuthenticateApiServiceFactory
        .provideAuthenticateApiService(resetPasswordModule, provideRetrofitProvider.get());
  }

  /**
   * The repository gets the same cached LocalPreference that the HTTP client and presenter use.
   */
  private AuthenticationRepository authenticationRepository() {
    return ResetPasswordModule_ProvideAuthenticateRepositoryFactory
        .provideAuthenticateRepository(
            resetPasswordModule,
            authenticationApiService(),
            provideLocalPreferenceProvider.get());
  }

  private AuthenticateUseCase authenticateUseCase() {
    return ResetPasswordModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(
        resetPasswordModule, authenticationRepository());
  }

  /**
   * Each call yields a new presenter with new use cases but the shared LocalPreference.
   */
  private ResetPasswordPresenter resetPasswordPresenter() {
    return ResetPasswordModule_ProvideLoginPresenterFactory.provideLoginPresenter(
        resetPasswordModule,
        provideLocalPreferenceProvider.get(),
        fetchLookupsUseCase(),
        authenticateUseCase());
  }

  /**
   * Order matters: each provider is built from fields set on earlier lines, so moving a line above
   * its dependencies would pass a null provider. The chain runs from context to LocalPreference,
   * then HttpClientLogIn, then OkHttpClient. Retrofit combines that client with Gson.
   */
  private void initialize(final ResetPasswordModule resetPasswordModuleParam) {
    this.provideContextProvider = ResetPasswordModule_ProvideContextFactory.create(resetPasswordModuleParam);
    this.provideObfuscationProvider = DoubleCheck.provider(ResetPasswordModule_ProvideObfuscationFactory.create(resetPasswordModuleParam));
    // Cached, so the preference is created once and shared by every object this component builds.
    this.provideLocalPreferenceProvider = DoubleCheck.provider(ResetPasswordModule_ProvideLocalPreferenceFactory.create(resetPasswordModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(ResetPasswordModule_ProvideHttpClientFactory.create(resetPasswordModuleParam, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ResetPasswordModule_ProvideOkHttpClientFactory.create(resetPasswordModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(ResetPasswordModule_ProvideGsonFactory.create(resetPasswordModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(ResetPasswordModule_ProvideRetrofitFactory.create(resetPasswordModuleParam, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  /**
   * Every inject call creates and assigns a fresh presenter. Injecting the same activity twice
   * replaces its presenter.
   */
  private ResetPasswordActivity injectResetPasswordActivity(
      ResetPasswordActivity resetPasswordActivity) {
    BaseActivity_MembersInjector.injectPresenter(
        resetPasswordActivity, resetPasswordPresenter());
    return resetPasswordActivity;
  }

  public static final class Builder {
    private ResetPasswordModule resetPasswordModule;

    private Builder() {
    }

    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      // A null module is rejected here, when it is passed in, rather than later in build.
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    public ResetPasswordComponent build() {
      // build fails if resetPasswordModule was never called on the builder.
      Preconditions.checkBuilderRequirement(resetPasswordModule, ResetPasswordModule.class);
      return new DaggerResetPasswordComponent(resetPasswordModule);
    }
  }
}
