/*
 * Dagger module that provides the received-loads screen's dependencies and holds the fragment it
 * was built for. Retrofit creates the two API service implementations, which feed the freight and
 * lookup repositories, which in turn feed the freight search use case. The presenter binding is an
 * ActiveLoadsPresenter built from LocalPreference and a use case that searches by subscriber id.
 * None of the methods carries a scope annotation, so each request builds a new object.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchFreightsDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ReceivedLoadsModule {
  /**
   * Held only to reach its activity when a Context is requested.
   */
  private ReceivedLoadsFragment fragment;

  public ReceivedLoadsModule(ReceivedLoadsFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Context provideContext() {
    // getActivity() is null while the fragment is detached, and the provides wrapper then throws
    // NullPointerException, so request the Context only while the fragment is attached.
    return fragment.getActivity();
  }

  @Provides
  public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    return new SearchFreightUseCase(freightRepository,lookupRepository);
  }

  @Provides
  public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService apiService, LocalPreference preference) {
    return new SearchFreightsDataRepository(apiService, preference);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  @Provides
  public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
    return retrofit.create(SearchFreightsApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public ActiveLoadsContract.MyFreightsPresenter provideAddFreightPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    return new ActiveLoadsPresenter(preference, searchFreightUseCase);
  }

}
