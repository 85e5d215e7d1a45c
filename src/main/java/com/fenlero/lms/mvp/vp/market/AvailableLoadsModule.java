/*
 * Dagger module for the available-loads screen. It turns a Retrofit instance into API services,
 * wraps those in repositories, and wraps the repositories in the search use case, with the
 * fragment's activity supplied as Context. The presenter bound to the MyFreightsPresenter contract
 * is a MyPostedLoadsPresenter. None of the provide methods is scoped, so each provision builds a
 * new object.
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

@dagger.Module
@SuppressWarnings("ALL")
public class AvailableLoadsModule {
    /**
     * Kept so provideContext reads the activity only at provision time. It returns null if the
     * fragment is not attached at that moment.
     */
    private AvailableLoadsFragment fragment;

    public AvailableLoadsModule(AvailableLoadsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository
                                                        freightRepository, LookupRepository lookupRepository) {
        return new SearchFreightUseCase(freightRepository, lookupRepository);
    }

    @Provides
    public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService apiService,
                                                      LocalPreference preference) {
        return new SearchFreightsDataRepository(apiService, preference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @Provides
    public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the service interface that issues calls
        // through the injected Retrofit's configuration.
        return retrofit.create(SearchFreightsApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public MyPostedLoadsContract.MyFreightsPresenter provideAddFreightPresenter(LocalPreference localPreference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        // Each provision creates a new MyPostedLoadsPresenter from the given preference and use
        // case.
        return new MyPostedLoadsPresenter(localPreference, searchFreightsUseCase);
    }
}
