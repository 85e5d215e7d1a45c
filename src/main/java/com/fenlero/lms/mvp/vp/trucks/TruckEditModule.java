/*
 * Assembles TruckEditPresenter from LocalPreference and three use cases.
 * SearchVehiclesBySubscriberIdUseCase sits on the vehicle search repository;
 * AddVehicleByUserUseCase and EditVehicleByUserUseCase each take a vehicle repository, a lookup
 * repository and a drivers repository. Every repository wraps an API service created from the same
 * Retrofit, and the vehicle and search repositories also take LocalPreference. Context is the
 * fragment's host activity.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.data.repository.AddVehicleDataRepository;
import com.fenlero.lms.data.repository.DriversDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchVehiclesDataRepository;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies TruckEditFragment's dependencies. No method is scoped, so each request builds a new instance.
 */
@Module
public class TruckEditModule {
  /**
   * Read only by provideContext, at the moment Context is requested.
   */
  private TruckEditFragment fragment;

  public TruckEditModule(TruckEditFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public TruckEditContract.TruckEditPresenter provideAddFreightPresenter(LocalPreference preference, SearchVehiclesBySubscriberIdUseCase searchVehiclesUseCase, AddVehicleByUserUseCase addVehicleByUserUseCase, EditVehicleByUserUseCase editVehicleByUserUseCase) {
    // Requesting the presenter pulls in the whole graph below it: three use cases, their
    // repositories and four API services.
    return new TruckEditPresenter(preference, searchVehiclesUseCase, addVehicleByUserUseCase, editVehicleByUserUseCase);
  }

  @Provides
  public Context provideContext() {
    // Returns null while the fragment is detached, as Fragment.getActivity() does.
    return fragment.getActivity();
  }

  @Provides
  public DriverApiService provideDriverApiService(Retrofit retrofit) {
    return retrofit.create(DriverApiService.class);
  }

  @Provides
  public DriversRepository provideDriversRepository(DriverApiService apiService) {
    // The drivers repository takes only its API service, no LocalPreference.
    return new DriversDataRepository(apiService);
  }

  @Provides
  public EditVehicleByUserUseCase provideEditVehicleByUserUseCase(VehicleRepository vehicleRepository, LookupRepository lookupRepository, DriversRepository driversRepository) {
    // Built from the same three repository types as AddVehicleByUserUseCase in
    // provideVehicleByUserUseCase.
    return new EditVehicleByUserUseCase(vehicleRepository, lookupRepository, driversRepository);
  }

  @Provides
  public SearchVehiclesRepository provideFreightRepository(SearchVehiclesApiService apiService, LocalPreference preference) {
    // This is the vehicle search repository; within this module only
    // SearchVehiclesBySubscriberIdUseCase requests it.
    return new SearchVehiclesDataRepository(apiService, preference);
  }

  @Provides
  public SearchVehiclesBySubscriberIdUseCase provideFreightsUseCase(SearchVehiclesRepository searchVehiclesRepository, LookupRepository lookupRepository) {
    return new SearchVehiclesBySubscriberIdUseCase(searchVehiclesRepository);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    // Lookups feed both the add and the edit use case.
    return new LookupDataRepository(apiService);
  }

  @Provides
  public SearchVehiclesApiService provideSearchVehicleApiService(Retrofit retrofit) {
    // Both vehicle API services come from the one Retrofit: this one backs the search repository,
    // while VehiclesApiService backs VehicleRepository.
    return retrofit.create(SearchVehiclesApiService.class);
  }

  @Provides
  public VehiclesApiService provideVehicleApiService(Retrofit retrofit) {
    return retrofit.create(VehiclesApiService.class);
  }

  @Provides
  public AddVehicleByUserUseCase provideVehicleByUserUseCase(VehicleRepository vehicleRepository, LookupRepository lookupRepository, DriversRepository driversRepository) {
    return new AddVehicleByUserUseCase(vehicleRepository, lookupRepository, driversRepository);
  }

  @Provides
  public VehicleRepository provideVehicleRepository(VehiclesApiService apiService, LocalPreference preference) {
    // VehicleRepository is bound to AddVehicleDataRepository, so the add and the edit use case
    // each receive an instance of it.
    return new AddVehicleDataRepository(apiService, preference);
  }
}
