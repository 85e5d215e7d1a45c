/*
 * Wires the carrier-details screen: inject(CarrierDetailsFragment) fills the fragment's presenter
 * and two adapters. It builds them on demand from a CarrierDetailsModule and the application-wide
 * LmsComponent. LmsComponent supplies Retrofit and the local preference, and the module's factory
 * methods turn these into API services, repositories, a CarriersUseCase and a Context. Nothing is
 * cached, so every provider call builds new objects, down to a separate API service for each
 * repository. The component can only be made through Builder, which requires both dependencies
 * before build().
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;
import com.fenlero.lms.views.adapters.CarrierAdapter;
import com.fenlero.lms.views.adapters.ReviewsCarrierDetailsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCarrierDetailsComponent implements CarrierDetailsComponent {
  /**
   * Supplies Retrofit and the local preference; every lookup passes through
   * checkNotNullFromComponent, so a null from it fails with a NullPointerException during
   * injection instead of later inside the presenter or adapters.
   */
  private final LmsComponent lmsComponent;

  private final CarrierDetailsModule carrierDetailsModule;

  private final DaggerCarrierDetailsComponent carrierDetailsComponent = this;

  private DaggerCarrierDetailsComponent(CarrierDetailsModule carrierDetailsModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.carrierDetailsModule = carrierDetailsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CarriersApiService carriersApiService() {
    return CarrierDetailsModule_CarriersApiServiceFactory
        .carriersApiService(carrierDetailsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Pairs a freshly built CarriersApiService with the local preference; two calls give two
   * repositories, each with its own API service.
   */
  private CarrierRepository carrierRepository() {
    return CarrierDetailsModule_ProvideFreightRepositoryFactory
        .provideFreightRepository(
          carrierDetailsModule, 
          carriersApiService(), 
          Preconditions
              .checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return CarrierDetailsModule_ProvideLookupApiServiceFactory
        .provideLookupApiService(carrierDetailsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return CarrierDetailsModule_ProvideLookupRepositoryFactory
        .provideLookupRepository(carrierDetailsModule, lookupApiService());
  }

  /**
   * The use case combines both repositories, so a single call reads Retrofit from LmsComponent
   * twice, once for each API service.
   */
  private CarriersUseCase carriersUseCase() {
    return CarrierDetailsModule_ProvideFreightsUseCaseFactory
        .provideFreightsUseCase(carrierDetailsModule, carrierRepository(), lookupRepository());
  }

  /**
   * The presenter is first constructed with the preference and use case, and only then receives
   * Retrofit through member injection, so its constructor runs while that field is still
   * unassigned.
   */
  private CarrierDetailsPresenter carrierDetailsPresenter() {
    return injectCarrierDetailsPresenter(CarrierDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), carriersUseCase()));
  }

  /**
   * Each adapter gets its own new Lookups object plus the module's Context, so this adapter and
   * the reviews adapter never share a Lookups instance.
   */
  private CarrierAdapter carrierAdapter() {
    return new CarrierAdapter(CarrierDetailsModule_ProvideContextFactory.provideContext(carrierDetailsModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private ReviewsCarrierDetailsAdapter reviewsCarrierDetailsAdapter() {
    return new ReviewsCarrierDetailsAdapter(CarrierDetailsModule_ProvideContextFactory.provideContext(carrierDetailsModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  @Override
  public void inject(CarrierDetailsFragment fragment) {
    injectCarrierDetailsFragment(fragment);
  }

  private CarrierDetailsPresenter injectCarrierDetailsPresenter(CarrierDetailsPresenter instance) {
    CarrierDetailsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  /**
   * The presenter is injected before the adapters. Each setter receives a brand-new object, so
   * calling inject again on the same fragment replaces all three fields with fresh instances.
   */
  private CarrierDetailsFragment injectCarrierDetailsFragment(CarrierDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, carrierDetailsPresenter());
    CarrierDetailsFragment_MembersInjector.injectCarrierAdapter(instance, carrierAdapter());
    CarrierDetailsFragment_MembersInjector.injectReviewsAdapter(instance, reviewsCarrierDetailsAdapter());
    return instance;
  }

  public static final class Builder {
    private CarrierDetailsModule carrierDetailsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder carrierDetailsModule(CarrierDetailsModule carrierDetailsModule) {
      this.carrierDetailsModule = Preconditions.checkNotNull(carrierDetailsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Both setters must have been called beforehand; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class. The setters themselves reject null arguments
     * with NullPointerException.
     */
    public CarrierDetailsComponent build() {
      Preconditions.checkBuilderRequirement(carrierDetailsModule, CarrierDetailsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerCarrierDetailsComponent(carrierDetailsModule, lmsComponent);
    }
  }
}
