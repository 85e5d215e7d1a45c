/*
 * Wires the freight search screen: Retrofit creates the search and lookup API services, each is
 * wrapped in a data repository, both repositories feed SearchFreightUseCase, and that use case
 * with LocalPreference builds the presenter. Context resolves to the fragment's host activity.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchFreightsDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the SearchFreightFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class SearchFreightsModule {

    /**
     * Kept only so provideContext can reach the host activity at request time.
     */
    private SearchFreightFragment fragment;

    public SearchFreightsModule(SearchFreightFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public SearchFreightContract.SearchFreightsPresenter provideAddVehiclePresenter(LocalPreference preference, SearchFreightUseCase searchFreightsUseCase) {
        // Constructed with new, so the presenter has no view yet when it is handed out.
        return new SearchFreightsPresenter(preference, searchFreightsUseCase);
    }

    @Provides
    public Context provideContext() {
        // Fragment.getActivity() returns null while the fragment is detached, so this binding
        // should be requested after attachment.
        return fragment.getActivity();
    }

    @Provides
    public SearchFreightsApiService provideFreightsApiService(Retrofit retrofit) {
        return retrofit.create(SearchFreightsApiService.class);
    }

    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightsRepository, LookupRepository lookupRepository) {
        return new SearchFreightUseCase(freightsRepository, lookupRepository);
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
    public SearchFreightsRepository provideVehicleRepository(SearchFreightsApiService apiService, LocalPreference preference) {
        // Only the search repository receives LocalPreference; the lookup repository is built from
        // its API service alone.
        return new SearchFreightsDataRepository(apiService, preference);
    }
}
