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

/**
 * Dagger module for the active loads screen. No method carries a scope annotation, so each
 * injection runs the method again and gets a new instance.
 */
@dagger.Module
public class ActiveLoadsModule {
    /**
     * Holds the fragment passed to the constructor. It is read only by provideContext().
     */
    private ActiveLoadsFragment fragment;

/**
 * Creates the module for the given fragment.
 * @param fragment fragment whose host activity supplies the context of this module.
 */
    public ActiveLoadsModule(ActiveLoadsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Provides the context of the fragment's host activity.
     */
    @Provides
    public Context provideContext() {
        // getActivity() returns null while the fragment is detached, and Dagger rejects null from
        // a non-@Nullable provider. The graph must be built while the fragment is attached.
        return fragment.getActivity();
    }

    /**
     * Provides the freight search use case.
     * @param freightsRepository repository of freight searches
     * @param lookupRepository repository of lookup data
     * @return use case instance.
     */
    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightsRepository,LookupRepository lookupRepository) {
        return new SearchFreightUseCase(freightsRepository,lookupRepository);
    }

    /**
     * Provides the freight search repository.
     *
     * @param apiService      freight search API service instance.
     * @param localPreference this is instance of local preference
     */
    @Provides
    public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService apiService, LocalPreference localPreference) {
        return new SearchFreightsDataRepository(apiService, localPreference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }
    /**
     * Provides the freight search API service.
     *
     * @param retrofit Retrofit instance used to create the service
     */
    @Provides
    public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
        // Retrofit.create throws IllegalArgumentException if the given class is not an interface.
        return retrofit.create(SearchFreightsApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }
    /**
     * Provides the presenter of the view.
     * @param localPreference local preference instance.
     * @param useCase use case searching freights by subscriber id.
     */
    @Provides
    public ActiveLoadsContract.MyFreightsPresenter provideAddFreightPresenter(
            LocalPreference localPreference, SearchFreightsBySubscriberIdUseCase useCase
    ) {
        return new ActiveLoadsPresenter(localPreference, useCase);
    }
}
