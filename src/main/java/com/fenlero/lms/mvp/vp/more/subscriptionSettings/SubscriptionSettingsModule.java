/*
 * Supplies the objects the subscription settings screen needs, all wired from one fragment. The
 * context comes from that fragment's host activity. Two Retrofit-backed API interfaces feed two
 * repositories, and those feed a freight search use case. The presenter is built from a stored
 * preference object and a subscriber-id search use case. Retrofit, LocalPreference and
 * SearchFreightsBySubscriberIdUseCase arrive as parameters and are not built here, and no method
 * carries a scope annotation, so each call makes a new object.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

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
public class SubscriptionSettingsModule {
    /**
     * Kept so that the context is read when it is provided, not when the module is created.
     */
    private SubscriptionSettingsFragment fragment;

    public SubscriptionSettingsModule(SubscriptionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity() is null while the fragment is detached, and the provision wrapper then
        // throws instead of returning null.
        return fragment.getActivity();
    }

    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
        return new SearchFreightUseCase(freightRepository, lookupRepository);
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
    public SubscriptionSettingsContract.SubscriptionSettingsPresenter provideAddFreightPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase sfbsiuc) {
        return new SubscriptionSettingsPresenter(preference, sfbsiuc);
    }
}
