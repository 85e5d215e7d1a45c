/*
 * Dagger module that builds the history screen's objects. From a Retrofit instance it creates the
 * history and lookup API services and wraps each in a data repository. It then combines both
 * repositories in a HistoryUseCase and builds the presenter from that use case plus
 * LocalPreference. The fragment passed in is the module's only state and is used only to supply a
 * Context. Retrofit and LocalPreference are not provided by this module, so the component using it
 * must get them from elsewhere.
 */
package com.fenlero.lms.mvp.vp.history;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.HistoryApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.HistoryDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.HistoryRepository.HistoryRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.HistoryUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HistoryModule {
    private HistoryFragment fragment;

    /**
     * The fragment is kept for the module's lifetime so provideContext can ask it for its activity
     * when the Context is requested.
     */
    public HistoryModule(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns getActivity(), which is null while the fragment is not attached; the factory's
     * not-null check then throws, so anything needing this Context must be injected while the
     * fragment is attached.
     */
    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @Provides
    public HistoryUseCase provideFreightsUseCase(HistoryRepository historyRepository,
                                                 LookupRepository lookupRepository) {
        return new HistoryUseCase(historyRepository, lookupRepository);
    }

    @Provides
    public HistoryRepository provideHistoryRepository(HistoryApiService apiService,
                                                      LocalPreference localPreference) {
        return new HistoryDataRepository(apiService, localPreference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    /**
     * No scope annotation is shown on any provision here, so each request builds a new service
     * proxy with retrofit.create.
     */
    @Provides
    public HistoryApiService historyApiService(Retrofit retrofit) {
        return retrofit.create(HistoryApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public HistoryContract.HistoryPresenter historyPresenter(LocalPreference preference, HistoryUseCase useCase) {
        return new HistoryPresenter(preference, useCase);
    }
}
