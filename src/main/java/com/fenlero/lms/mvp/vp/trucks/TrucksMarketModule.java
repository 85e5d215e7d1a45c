/*
 * Wires the trucks market screen: Retrofit creates the freight search and lookup API services,
 * each wrapped in a data repository, and both repositories build SearchFreightUseCase. The
 * presenter itself takes LocalPreference and a SearchFreightsBySubscriberIdUseCase that comes from
 * outside this module. Context is the fragment's host activity.
 */
package com.fenlero.lms.mvp.vp.trucks;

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
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies TrucksMarketFragment's dependencies. No method is scoped, so each request builds a new instance.
 */
@Module
public class TrucksMarketModule {
  /**
   * Used only to reach the host activity in provideContext.
   */
  private TrucksMarketFragment fragment;

  public TrucksMarketModule(TrucksMarketFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Context provideContext() {
    // Null while the fragment is detached, as Fragment.getActivity() returns then.
    return fragment.getActivity();
  }

  @Provides
  public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService apiService, LocalPreference preference) {
    // The freight search repository takes LocalPreference; the lookup repository built in
    // provideLookupRepository does not.
    return new SearchFreightsDataRepository(apiService, preference);
  }

  @Provides
  public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    return new SearchFreightUseCase(freightRepository, lookupRepository);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  @Provides
  public TrucksMarketContract.TrucksMarketPresenter provideTrucksPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // A new presenter per request, with no view attached yet.
    return new TrucksMarketPresenter(preference, searchFreightUseCase);
  }

  @Provides
  public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
    // Creates SearchFreightsApiService, which backs the freight search repository.
    return retrofit.create(SearchFreightsApiService.class);
  }
}
