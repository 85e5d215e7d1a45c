/*
 * Dagger component that assembles the splash screen's object graph on top of an LmsComponent. Each
 * private method builds one link of the chain: Retrofit to API services, services to repositories,
 * and repositories to use cases. splashPresenter combines the use cases with LocalPreference, and
 * Retrofit is field-injected afterwards. inject(SplashActivity) hands the finished presenter to
 * the activity through BaseActivity_MembersInjector. The component can only be created through the
 * Builder, which requires both the SplashModule and the LmsComponent.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private final SplashModule splashModule;

  private final LmsComponent lmsComponent;

  private final DaggerSplashComponent splashComponent = this;

  private DaggerSplashComponent(SplashModule splashModuleParam, LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.splashModule = splashModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LookupApiService lookupApiService() {
    // Nothing is cached: each call goes back to the module and asks lmsComponent for Retrofit
    // again. checkNotNullFromComponent throws if the parent returns null.
    return SplashModule_ProvideLookupApiServiceFactory.provideLookupApiService(splashModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return SplashModule_ProvideLookupRepositoryFactory.provideLookupRepository(splashModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return SplashModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(splashModule, lookupRepository());
  }

  private AuthenticationApiService authenticationApiService() {
    return SplashModule_ProvideAuthenticateApiServiceFactory.provideAuthenticateApiService(splashModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private AuthenticationRepository authenticationRepository() {
    // The repository gets the parent component's LocalPreference along with the authentication
    // service built just above.
    return SplashModule_ProvideAuthenticateRepositoryFactory.provideAuthenticateRepository(splashModule, authenticationApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private AuthenticateUseCase authenticateUseCase() {
    return SplashModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(splashModule, authenticationRepository());
  }

  private SplashPresenter splashPresenter() {
    // The constructor takes LocalPreference, the lookup use case and the authenticate use case, in
    // that order. Each call builds a complete new graph for both use cases.
    return injectSplashPresenter(SplashPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), fetchLookupsUseCase(), authenticateUseCase()));
  }

  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    // Retrofit is set after construction, so the presenter cannot use it inside its constructor.
    SplashPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Each inject call creates a new SplashPresenter, so injecting the same activity twice
    // replaces its presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, splashPresenter());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument throws here at once, not later at build time.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public SplashComponent build() {
      // build() throws if either setter was skipped and names the missing class.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerSplashComponent(splashModule, lmsComponent);
    }
  }
}
