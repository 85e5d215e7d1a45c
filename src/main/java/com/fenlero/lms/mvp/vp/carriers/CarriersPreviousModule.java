/*
 * Builds the previous-carriers presenter through a chain of providers. Retrofit from the
 * application graph creates the carriers and lookup API services, which back
 * CarriersDataRepository and LookupDataRepository. Both repositories feed CarriersUseCase, and the
 * use case with LocalPreference builds CarriersPreviousPresenter. The fragment only supplies its
 * hosting activity as the Context.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.CarriersDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies CarriersPreviousFragment's dependencies. No method is scoped, so each request builds a new instance.
 */
@Module
public class CarriersPreviousModule {
  private CarriersPreviousFragment fragment;

  public CarriersPreviousModule(CarriersPreviousFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public CarriersPreviousContract.CarriersPreviousPresenter bidsPresenter(LocalPreference preference, CarriersUseCase carriersUseCase) {
    return new CarriersPreviousPresenter(preference, carriersUseCase);
  }

  @Provides
  public CarriersApiService carriersApiService(Retrofit retrofit) {
    return retrofit.create(CarriersApiService.class);
  }

  @Provides
  public CarrierRepository provideCarrierRepository(CarriersApiService apiService, LocalPreference preference) {
    // The repository reads through the carriers API service and LocalPreference, both resolved by
    // the graph.
    return new CarriersDataRepository(apiService, preference);
  }

  @Provides
  public Context provideContext() {
    // getActivity is null while the fragment is detached, so injection must follow attachment.
    return fragment.getActivity();
  }

  @Provides
  public CarriersUseCase provideFreightsUseCase(CarrierRepository carrierRepository, LookupRepository lookupRepository) {
    return new CarriersUseCase(carrierRepository, lookupRepository);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }
}
