/*
 * Dagger module for the billing settings screen, holding the fragment so it can hand out the
 * fragment's activity as the Context. The presenter is built from a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase, neither of which this module provides, so both come from
 * elsewhere in the graph. A separate chain runs from Retrofit to the two api services, then to
 * their repositories, then to SearchFreightUseCase. None of the methods carries a scope
 * annotation, so each request builds a new object.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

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
public class BillingSettingsModule {

    /**
     * The activity is read from this fragment each time a Context is requested, not when the
     * module is constructed.
     */
    private BillingSettingsFragment fragment;

    public BillingSettingsModule(BillingSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // Returns null when the fragment is detached, which the Context factory turns into a
        // NullPointerException.
        return fragment.getActivity();
    }

    @Provides
    public BillingSettingsContract.BillingSettingsPresenter provideAddFreightPresenter(
            LocalPreference preference, SearchFreightsBySubscriberIdUseCase sfbsiuc) {
        // The concrete BillingSettingsPresenter is exposed as the contract type.
        return new BillingSettingsPresenter(preference, sfbsiuc);
    }

    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightRepository,
                                                    LookupRepository lookupRepository) {
        return new SearchFreightUseCase(freightRepository, lookupRepository);
    }

    @Provides
    public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService freightApiService,
                                                          LocalPreference preference) {
        return new SearchFreightsDataRepository(freightApiService, preference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    @Provides
    public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
        // Retrofit builds an implementation of the service interface from its annotations.
        return retrofit.create(SearchFreightsApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

}
