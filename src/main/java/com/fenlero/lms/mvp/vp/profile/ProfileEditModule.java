/*
 * Dagger module that supplies the profile-edit screen's dependencies and is built with the
 * fragment instance it serves. Retrofit creates the API service interfaces, those services are
 * wrapped into the data repositories, and the presenter is assembled from LocalPreference,
 * ProfileEditUseCase and Lookups taken from the rest of the graph. None of the methods carries a
 * scope annotation, so each injection request gets a new instance.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ProfileEditApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.ProfileEditDataRepository;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileEditRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
import com.fenlero.lms.domain.usecase.User.ProfileEditUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ProfileEditModule {
    /**
     * The fragment is kept so that the Context is looked up when it is provided, not when the
     * module is built.
     */
    private ProfileEditFragment fragment;

    public ProfileEditModule(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity() returns null while the fragment is not attached, so injection must happen
        // after attachment or the provided Context is null.
        return fragment.getActivity();
    }

    @Provides
    public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository searchFreightsRepository,
                                                LookupRepository lookupRepository) {
        // SearchFreightsRepository is not provided by this module and has to come from elsewhere
        // in the graph.
        return new SearchFreightUseCase(searchFreightsRepository, lookupRepository);
    }

    @Provides
    public ProfileEditRepository provideFreightRepository(ProfileEditApiService profileEditApiService, LocalPreference localPreference) {
        return new ProfileEditDataRepository(profileEditApiService, localPreference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    @Provides
    public ProfileEditApiService provideProfileEditApiService(Retrofit retrofit) {
        // Each call asks Retrofit to create a new proxy implementing the API interface.
        return retrofit.create(ProfileEditApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public ProfileEditContract.ProfileEditPresenter provideAddFreightPresenter(LocalPreference localPreference
            , ProfileEditUseCase profileEditUseCase, Lookups lookups) {
        // Binds the contract interface to the concrete ProfileEditPresenter, so the fragment
        // depends only on ProfileEditContract.ProfileEditPresenter.
        return new ProfileEditPresenter(localPreference, profileEditUseCase, lookups);
    }
}
