/*
 * Supplies the Home graph with the activity as Context, the Retrofit-created FreightsApiService
 * and LookupApiService, their data repositories, AddFreightByUserUseCase and, last, HomePresenter.
 * Retrofit and LocalPreference are not provided here, so HomeComponent takes them from its
 * LmsComponent dependency. No binding is scoped, so each injection builds a fresh chain.
 */
package com.fenlero.lms.home;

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
 * Home graph: the activity as context and the chain behind HomePresenter (api services,
 * repositories, the use case that loads the lookups).
 */
@Module
public class HomeModule {

  private HomeActivity activity;

  /**
   * The module must be built with the live activity, which it then hands out wherever Context is
   * injected.
   */
  public HomeModule(HomeActivity activity) {
    this.activity = activity;
  }

  @Provides
  public Context provideContext() {
    return activity;
  }

  @Provides
  public FreightsApiService provideFreightApiService(Retrofit retrofit) {
    return retrofit.create(FreightsApiService.class);
  }

  @Provides
  public FreightRepository provideFreightRepository(FreightsApiService freightsApiService,
                                                    LocalPreference localPreference) {
    return new AddFreightDataRepository(freightsApiService, localPreference);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
    return new LookupDataRepository(lookupApiService);
  }

  @Provides
  public AddFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
    return new AddFreightByUserUseCase(freightRepository, lookupRepository);
  }

  @Provides
  public HomePresenter provideHomePresenter(LocalPreference preference, AddFreightByUserUseCase lookupsUseCase) {
    return new HomePresenter(preference, lookupsUseCase);
  }
}
