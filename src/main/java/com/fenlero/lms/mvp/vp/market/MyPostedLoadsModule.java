/*
 * Wires up MyPostedLoadsFragment's objects. The Retrofit instance yields two API interfaces, each
 * API is wrapped in a data repository, and the two repositories together feed
 * SearchFreightUseCase. The presenter is built from LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase, and this module creates neither of them. The enclosing
 * graph therefore has to supply both of those, along with Retrofit.
 */
package com.fenlero.lms.mvp.vp.market;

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

/**
 * Builds the freight search, lookup and presenter bindings for MyPostedLoadsFragment, and
 * keeps the fragment passed in for as long as the module lives.
 */
@dagger.Module
public class MyPostedLoadsModule {

  private MyPostedLoadsFragment fragment;

  public MyPostedLoadsModule(MyPostedLoadsFragment fragment){
        this.fragment = fragment;
    }

  @Provides
  public Context provideContext() {
    // getActivity is read on each request, not when the module is constructed, so the result
    // depends on the fragment being attached when injection runs; before attachment it is null.
    return fragment.getActivity();
  }

  @Provides
  public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository searchFreightsRepository,
                                                     LookupRepository lookupRepository){
    return new SearchFreightUseCase(searchFreightsRepository, lookupRepository);
  }

  @Provides
  public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService vehicleApiService, LocalPreference localPreference){
    return new SearchFreightsDataRepository(vehicleApiService, localPreference);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService lookupApiService){
    return new LookupDataRepository(lookupApiService);
  }

  @Provides
  public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit){
    // retrofit.create returns a proxy whose calls use the base URL and converters configured on
    // that Retrofit instance.
    return retrofit.create(SearchFreightsApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit){
    return retrofit.create(LookupApiService.class);
  }



  @Provides
  public MyPostedLoadsContract.MyFreightsPresenter provideAddFreightPresenter(LocalPreference localPreference, SearchFreightsBySubscriberIdUseCase searchFreightUseCase){
    // The method is unscoped, so each request builds a new presenter.
    return new MyPostedLoadsPresenter(localPreference, searchFreightUseCase);
  }
}
