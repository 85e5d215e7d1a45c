/*
 * Builds the add-freight screen's objects as a Dagger module. Retrofit makes the two API service
 * proxies, each proxy backs a data repository, both repositories go into AddFreightByUserUseCase,
 * and that use case plus LocalPreference goes into AddFreightPresenter. Retrofit and
 * LocalPreference are not provided here, so they must come from the component this module is
 * installed in.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.AddFreightDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the add-freight screen's presenter, use case, repositories and API services. No method
 * is scoped, so every injection builds fresh instances.
 */
@Module
public class AddFreightModule {

  /**
   * Kept only so provideContext can reach the host activity. The module must therefore be used
   * while the fragment is attached, because getActivity returns null otherwise.
   */
  private AddFreightFragment fragment;

  public AddFreightModule(AddFreightFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Context provideContext() {
    return fragment.getActivity();
  }

  @Provides
  public AddFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
    // The use case gets both the freight repository and the lookup repository, each built by the
    // methods below.
    return new AddFreightByUserUseCase(freightRepository, lookupRepository);
  }

  @Provides
  public FreightRepository provideFreightRepository(FreightsApiService apiService, LocalPreference preference) {
    return new AddFreightDataRepository(apiService, preference);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  @Provides
  public FreightsApiService provideFreightApiService(Retrofit retrofit) {
    // Retrofit generates the interface implementation at runtime. Because nothing here is scoped,
    // every dependency on the service gets a proxy of its own.
    return retrofit.create(FreightsApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public AddFreightPresenter provideAddVehiclePresenter(LocalPreference preference, AddFreightByUserUseCase addFreightUseCase) {
    // Gives the presenter the shared preferences as well as the use case.
    return new AddFreightPresenter(preference, addFreightUseCase);
  }
}
