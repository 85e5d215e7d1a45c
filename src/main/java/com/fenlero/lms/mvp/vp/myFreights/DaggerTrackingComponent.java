/*
 * Builds the dependency graph for a TrackingFragment from a TrackingModule and a parent
 * LmsComponent. It follows the same Builder pattern and presenter chain as the received-loads
 * component, but injects only the presenter. On each inject call the chain is rebuilt: an API
 * service on the parent's Retrofit, a repository on that service plus local preferences, a use
 * case, and a presenter whose Retrofit field is set after construction.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTrackingComponent implements TrackingComponent {
  private final TrackingModule trackingModule;

  private final LmsComponent lmsComponent;

  private final DaggerTrackingComponent trackingComponent = this;

  private DaggerTrackingComponent(TrackingModule trackingModuleParam,
      LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.trackingModule = trackingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // checkNotNullFromComponent throws if the parent component supplies a null Retrofit.
    return TrackingModule_ProvideVehicleApiServiceFactory
        .provideVehicleApiService(trackingModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    // A new API service is created on every call, so each repository gets its own.
    return TrackingModule_ProvideFreightRepositoryFactory
        .provideFreightRepository(trackingModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  /**
   * The presenter is constructed with preferences and the use case, then passed through
   * injectTrackingPresenter to set its Retrofit field before anything else sees it.
   */
  private TrackingPresenter trackingPresenter() {
    return injectTrackingPresenter(TrackingPresenter_Factory.newInstance(Preconditions
        .checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  @Override
  public void inject(TrackingFragment view) {
    injectTrackingFragment(view);
  }

  /**
   * Retrofit is requested from the parent again here, separately from the request made for the API
   * service.
   */
  private TrackingPresenter injectTrackingPresenter(TrackingPresenter instance) {
    TrackingPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * Only the presenter is injected, through BaseFragment's injector; no other fragment field is
   * touched.
   */
  private TrackingFragment injectTrackingFragment(TrackingFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, trackingPresenter());
    return instance;
  }

  public static final class Builder {
    private TrackingModule trackingModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Both setters reject null, so reaching either exception means that setter was never called
     * before build.
     */
    public TrackingComponent build() {
      if (trackingModule == null) {
        throw new IllegalStateException(TrackingModule.class.getCanonicalName() + " must be set");
      }
      if (lmsComponent == null) {
        throw new IllegalStateException(LmsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrackingComponent(trackingModule, lmsComponent);
    }
  }
}
