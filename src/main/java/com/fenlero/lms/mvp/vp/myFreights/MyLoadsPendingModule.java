/*
 * Supplies the pending-loads screen's dependencies through Dagger @Provides methods. The chain
 * runs from Retrofit to API services, then to data repositories built on those services and local
 * preferences, then to use cases built on the repositories, and finally to the presenter. Dagger
 * fills each method's parameters from other methods here or from the rest of the graph. The module
 * keeps the fragment it was created with and answers Context requests from that fragment's
 * activity.
 */
package com.fenlero.lms.mvp.vp.myFreights;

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
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MyLoadsPendingModule {

  /**
   * The fragment is read only when a Context is requested, not when the module is constructed.
   */
  private MyLoadsPendingFragment fragment;

  public MyLoadsPendingModule(MyLoadsPendingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Fragment.getActivity() returns null while the fragment is not attached to an activity. The
   * Context factory then throws, so Context should only be requested after attachment.
   */
  @Provides
  public Context provideContext() {
    return fragment.getActivity();
  }

  @Provides
  public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository repository, LookupRepository lookupRepository) {
    return new SearchFreightUseCase(repository, lookupRepository);
  }

  @Provides
  public SearchFreightsRepository provideSearchFreightsRepository(SearchFreightsApiService freightsApiService, LocalPreference preference){
    return new SearchFreightsDataRepository(freightsApiService, preference);
  }

  @Provides
  public EditFreightByUserUseCase provideEditFreightByUserUseCase(FreightRepository repository, LookupRepository lookupRepository){
    return new EditFreightByUserUseCase(repository, lookupRepository);
  }

  /**
   * Exposes an AddFreightDataRepository under the FreightRepository interface, so the edit use
   * case works against the interface.
   */
  @Provides
  public FreightRepository provideFreightRepository(FreightsApiService freightsApiService, LocalPreference preference){
    return new AddFreightDataRepository(freightsApiService, preference);
  }

  @Provides
  public FreightsApiService provideFreightApiService(Retrofit retrofit){
    return retrofit.create(FreightsApiService.class);
  }


  @Provides
  public LookupRepository provideLookupRepository(LookupApiService lookupApiService){
    return new LookupDataRepository(lookupApiService);
  }

  @Provides
  public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit){
    return retrofit.create(SearchFreightsApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit){
    return retrofit.create(LookupApiService.class);
  }

  /**
   * No method in this module provides LocalPreference or SearchFreightsBySubscriberIdUseCase, so
   * any graph that uses the module must supply both. The result is exposed only as the contract's
   * presenter interface.
   */
  @Provides
  public MyLoadsPendingContract.MyFreightsPresenter provideAddFreightPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase sfbsiuc, EditFreightByUserUseCase efbuuc) {
    return new MyLoadsPendingPresenter(preference, sfbsiuc, efbuuc);
  }
}
