/*
 * Supplies the notification settings graph from a single fragment instance. It provides the host
 * activity as Context, a Retrofit-backed search API and its repository, lookup API and repository,
 * a use case combining both repositories, and a presenter. Each @Provides method builds a new
 * object on every call. Methods needing Retrofit or LocalPreference receive them as parameters
 * from the graph.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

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
public class NotificationsSettingsModule {

    private NotificationsSettingsFragment fragment;

    public NotificationsSettingsModule(NotificationsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext(){
        // getActivity returns null while the fragment is detached. This is only meaningful after
        // attachment, as when configureScope builds the component from onCreate.
        return fragment.getActivity();
    }

    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository searchFreightsRepository, LookupRepository lookupRepository) {
        // Combines the search repository with the lookup repository; both come from the providers
        // below.
        return new SearchFreightUseCase(searchFreightsRepository, lookupRepository);
    }


    @Provides
    public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService apiService, LocalPreference localPreference) {
        return new SearchFreightsDataRepository(apiService, localPreference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }


    @Provides
    public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
        // Retrofit builds a proxy that implements the API interface from its annotations.
        return retrofit.create(SearchFreightsApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public NotificationsSettingsContract.NotificationsSettingsPresenter provideAddFreightPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase) {
        return new NotificationsSettingsPresenter(preference, searchFreightsBySubscriberIdUseCase);
    }
}
