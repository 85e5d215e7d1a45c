/*
 * Dagger module that builds the object graph for one BidsFragment. It takes the Context from the
 * fragment's activity and creates the bid and lookup API services from an injected Retrofit. It
 * wraps those services in repositories, combines the repositories into a BidUseCase, and hands
 * that use case to a BidsPresenter. None of the methods is scoped, so every request builds a new
 * instance.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.BidsDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BidsModule {
  private BidsFragment fragment;
  public BidsModule(BidsFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Context provideContext() {
    // getActivity() returns null when the fragment is not attached, and
    // BidsModule_ProvideContextFactory throws on a null result, so injection has to happen while
    // the fragment is attached.
    return fragment.getActivity();
  }

  @Provides
  public BidUseCase provideFreightsUseCase(BidsRepository bidsRepository, LookupRepository lookupRepository) {
    return new BidUseCase(bidsRepository, lookupRepository);
  }

  @Provides
  public BidsRepository provideFreightRepository(BidApiService apiService, LocalPreference sharedPreferences) {
    return new BidsDataRepository(apiService, sharedPreferences);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  @Provides
  public BidApiService bidApiService(Retrofit retrofit) {
    // Retrofit.create returns a new proxy for the interface on each call; the provider method does
    // no caching.
    return retrofit.create(BidApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public BidsContract.MyBidsPresenter bidsPresenter(LocalPreference preference, BidUseCase bidUseCase) {
    return new BidsPresenter(preference, bidUseCase);
  }
}
