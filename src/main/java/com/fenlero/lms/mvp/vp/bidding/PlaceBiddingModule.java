/*
 * Wires the place-bid screen as a chain of providers. Retrofit and LocalPreference come from the
 * enclosing graph, and Retrofit builds the bid and lookup API services. Those services back the
 * two data repositories, both repositories go into BidUseCase, and the use case with the
 * preferences builds the presenter. The fragment is held only to supply its hosting activity as
 * the Context.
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

/**
 * Supplies PlaceBiddingFragment's dependencies. No method is scoped, so each request builds a new instance.
 */
@Module
public class PlaceBiddingModule {
  private PlaceBiddingFragment fragment;

  public PlaceBiddingModule(PlaceBiddingFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Context provideContext() {
    // Fragment.getActivity is null while the fragment is detached, so this Context is only usable
    // when injection runs after attachment.
    return fragment.getActivity();
  }

  @Provides
  public BidUseCase provideFreightsUseCase(BidsRepository bidsRepository, LookupRepository lookupRepository) {
    return new BidUseCase(bidsRepository, lookupRepository);
  }

  @Provides
  public BidsRepository provideFreightRepository(BidApiService apiService, LocalPreference preference) {
    return new BidsDataRepository(apiService, preference);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  @Provides
  public BidApiService bidApiService(Retrofit retrofit) {
    // retrofit.create returns a proxy that implements the interface; since nothing here is scoped,
    // each injection site gets its own proxy.
    return retrofit.create(BidApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public PlaceBiddingContract.PlaceBidPresenter placeBidPresenter(LocalPreference preference, BidUseCase bidUseCase) {
    return new PlaceBiddingPresenter(preference, bidUseCase);
  }
}
