/*
 * Builds the object graph for TruckEditFragment from TruckEditModule and the parent LmsComponent.
 * Retrofit and the local preference store come from the parent. The module turns them into API
 * services, then repositories, then three use cases, which go with the preference store into
 * TruckEditPresenter. The presenter and four adapters built on the module's context are then set
 * on the fragment. The component keeps nothing between calls: one inject asks the module three
 * times for a lookup repository and twice each for the vehicle and driver repositories. Build
 * through builder() with both the module and the parent before calling inject.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.ModelAdapter;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTruckEditComponent implements TruckEditComponent {
  /**
   * Parent component that supplies Retrofit and the local preference store; each use below is
   * wrapped so that a null provision fails at once.
   */
  private final LmsComponent lmsComponent;

  /**
   * Module whose provide methods create every service, repository, use case and context used
   * below.
   */
  private final TruckEditModule truckEditModule;

  private final DaggerTruckEditComponent truckEditComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerTruckEditComponent(TruckEditModule truckEditModuleParam,
      LmsComponent lmsComponentParam) {
    this.truckEditComponent = this;
    this.lmsComponent = lmsComponentParam;
    this.truckEditModule = truckEditModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchVehiclesApiService searchVehiclesApiService() {
    // Retrofit is fetched from the parent each time; checkNotNullFromComponent throws
    // NullPointerException if the parent returns null.
    return TruckEditModule_ProvideSearchVehicleApiServiceFactory.provideSearchVehicleApiService(truckEditModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchVehiclesRepository searchVehiclesRepository() {
    return TruckEditModule_ProvideFreightRepositoryFactory.provideFreightRepository(truckEditModule, searchVehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return TruckEditModule_ProvideLookupApiServiceFactory.provideLookupApiService(truckEditModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return TruckEditModule_ProvideLookupRepositoryFactory.provideLookupRepository(truckEditModule, lookupApiService());
  }

  private SearchVehiclesBySubscriberIdUseCase searchVehiclesBySubscriberIdUseCase() {
    // The search use case pairs the vehicle search repository with a lookup repository; calling
    // lookupRepository() here asks the module again rather than reusing an earlier result.
    return TruckEditModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(truckEditModule, searchVehiclesRepository(), lookupRepository());
  }

  private VehiclesApiService vehiclesApiService() {
    return TruckEditModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(truckEditModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private VehicleRepository vehicleRepository() {
    return TruckEditModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(truckEditModule, vehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private DriverApiService driverApiService() {
    return TruckEditModule_ProvideDriverApiServiceFactory.provideDriverApiService(truckEditModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private DriversRepository driversRepository() {
    return TruckEditModule_ProvideDriversRepositoryFactory.provideDriversRepository(truckEditModule, driverApiService());
  }

  private AddVehicleByUserUseCase addVehicleByUserUseCase() {
    // The add and edit use cases take the same three repository types, but each method asks the
    // module anew, so they share instances only if the module itself shares them.
    return TruckEditModule_ProvideVehicleByUserUseCaseFactory.provideVehicleByUserUseCase(truckEditModule, vehicleRepository(), lookupRepository(), driversRepository());
  }

  private EditVehicleByUserUseCase editVehicleByUserUseCase() {
    return TruckEditModule_ProvideEditVehicleByUserUseCaseFactory.provideEditVehicleByUserUseCase(truckEditModule, vehicleRepository(), lookupRepository(), driversRepository());
  }

  private TruckEditPresenter truckEditPresenter() {
    // The preference store and the three use cases go in through the constructor; Retrofit is set
    // only afterwards by injectTruckEditPresenter, so the constructor cannot rely on it.
    return injectTruckEditPresenter(TruckEditPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchVehiclesBySubscriberIdUseCase(), addVehicleByUserUseCase(), editVehicleByUserUseCase()));
  }

  private Country2Adapter country2Adapter() {
    // Each adapter is a new object on every call, built on the module's context.
    return new Country2Adapter(TruckEditModule_ProvideContextFactory.provideContext(truckEditModule));
  }

  private BrandAdapter brandAdapter() {
    return new BrandAdapter(TruckEditModule_ProvideContextFactory.provideContext(truckEditModule));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(TruckEditModule_ProvideContextFactory.provideContext(truckEditModule));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    return new MyPostedLoadsAdapter(TruckEditModule_ProvideContextFactory.provideContext(truckEditModule));
  }

  @Override
  public void inject(TruckEditFragment fragment) {
    injectTruckEditFragment(fragment);
  }

  /**
   * Field injection after construction: sets Retrofit on an existing presenter and hands back the
   * same object.
   */
  private TruckEditPresenter injectTruckEditPresenter(TruckEditPresenter instance) {
    TruckEditPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private TruckEditFragment injectTruckEditFragment(TruckEditFragment instance) {
    // The presenter goes in through the base fragment's injector, then the four adapters through
    // the fragment's own; injecting the same fragment twice replaces all five with new objects.
    BaseFragment_MembersInjector.injectPresenter(instance, truckEditPresenter());
    TruckEditFragment_MembersInjector.injectCountryAdapter(instance, country2Adapter());
    TruckEditFragment_MembersInjector.injectBrandAdapter(instance, brandAdapter());
    TruckEditFragment_MembersInjector.injectModelAdapter(instance, modelAdapter());
    TruckEditFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    return instance;
  }

  public static final class Builder {
    private TruckEditModule truckEditModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder truckEditModule(TruckEditModule truckEditModule) {
      // Rejects null at once with NullPointerException instead of waiting for build().
      this.truckEditModule = Preconditions.checkNotNull(truckEditModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public TruckEditComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped; for example,
      // builder().lmsComponent(c).build() fails on TruckEditModule.
      Preconditions.checkBuilderRequirement(truckEditModule, TruckEditModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerTruckEditComponent(truckEditModule, lmsComponent);
    }
  }
}
