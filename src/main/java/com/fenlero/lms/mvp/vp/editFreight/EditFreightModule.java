/*
 * Dagger module for the edit-freight screen that builds an EditFreightPresenter from a
 * LocalPreference, a search-by-id use case and an edit use case. The two use cases get
 * repositories, the repositories get API services, and the services are built from a Retrofit
 * instance. Retrofit, LocalPreference and LookupApiService's dependencies beyond Retrofit are not
 * provided here, so the component that installs this module must supply Retrofit and
 * LocalPreference. None of the methods carry a scope, so each request builds new objects all the
 * way down the chain.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.repository.AddFreightDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchFreightsDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EditFreightModule {

  /**
   * Used only by provideContext; the module must be created with the fragment whose activity
   * serves as the Context.
   */
  private EditFreightFragment fragment;

  public EditFreightModule(EditFreightFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * getActivity returns null while the fragment is not attached, and the factory's null check then
   * throws, so Context must be requested only while attached.
   */
  @Provides
  public Context provideContext() {
    return fragment.getActivity();
  }

  @Provides
  public EditFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
    return new EditFreightByUserUseCase(freightRepository, lookupRepository);
  }

  @Provides
  public SearchFreightsByFreightdUseCase provideFreightByIdUseCase(SearchFreightsRepository freightRepository) {
    return new SearchFreightsByFreightdUseCase(freightRepository);
  }

  /**
   * The edit use case receives an AddFreightDataRepository as its FreightRepository, built from
   * the freight API service and the preferences.
   */
  @Provides
  public FreightRepository provideFreightRepository(FreightsApiService freightsApiService,
                                                    LocalPreference localPreference) {
    return new AddFreightDataRepository(freightsApiService, localPreference);
  }

  @Provides
  public SearchFreightsRepository provideSearchFreightRepository(SearchFreightsApiService freightsApiService,
                                                                 LocalPreference localPreference){
    return new SearchFreightsDataRepository(freightsApiService, localPreference);
  }

  /**
   * Each call to Retrofit.create builds a fresh proxy for the interface, and the three service
   * methods follow the same pattern.
   */
  @Provides
  public SearchFreightsApiService provideFreightsApiService(Retrofit retrofit) {
    return retrofit.create(SearchFreightsApiService.class);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService lookupApiService){
    return new LookupDataRepository(lookupApiService);
  }

  @Provides
  public FreightsApiService provideFreightApiService(Retrofit retrofit) {
    return retrofit.create(FreightsApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  /**
   * The presenter is constructed directly with the preference store and both use cases, in that
   * argument order.
   */
  @Provides
  public EditFreightPresenter provideAddVehiclePresenter(LocalPreference preference,
                                                         SearchFreightsByFreightdUseCase sfbfuc,
                                                         EditFreightByUserUseCase efbuuc){
    return new EditFreightPresenter(preference, sfbfuc, efbuuc);
  }
}
