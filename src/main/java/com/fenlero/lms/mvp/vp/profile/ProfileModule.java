/*
 * Dagger module for the profile screen that builds a chain of objects: Retrofit gives the two API
 * services, these back the two repositories, the repositories feed the use case, and the use case
 * goes into the presenter. The Context comes from the fragment passed in at construction. No
 * method carries a scope annotation, so each request builds a new instance. Retrofit,
 * LocalPreference and Lookups are not provided here and must come from elsewhere in the graph.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ProfileApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.ProfileDataRepository;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileBySubscriberIdRepository;
import com.fenlero.lms.domain.usecase.User.ProfileBySubscriberIdUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ProfileModule {
    /**
     * Kept so provideContext reads the fragment's activity when the Context is requested, not when
     * the module is created.
     */
    private ProfileFragment fragment;

    public ProfileModule(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity() returns null when the fragment is not attached, and the matching factory's
        // null check then throws.
        return fragment.getActivity();
    }

    @Provides
    public ProfileBySubscriberIdUseCase provideSubscriberUseCase(ProfileBySubscriberIdRepository profileBySubscriberIdRepository,
                                                          LookupRepository lookupRepository) {
        return new ProfileBySubscriberIdUseCase(profileBySubscriberIdRepository, lookupRepository);
    }

    @Provides
    public ProfileBySubscriberIdRepository provideProfileRepository(ProfileApiService profileApiService,
                                                             LocalPreference localPreference) {
        // Returns a ProfileDataRepository built on the profile API service alone.
        return new ProfileDataRepository(profileApiService);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @Provides
    public ProfileApiService provideProfileApiService(Retrofit retrofit) {
        // Retrofit builds an implementation of the service interface from its annotations and its
        // own base URL and converters.
        return retrofit.create(ProfileApiService.class);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    /**
     * Builds the presenter from the stored preferences, the profile use case and the lookups, so
     * requesting a presenter pulls in the whole chain above.
     */
    @Provides
    public ProfileContract.ProfilePresenter provideAddFreightPresenter(LocalPreference localPreference,
                                                                ProfileBySubscriberIdUseCase profileBySubscriberIdUseCase, Lookups lookups) {
        return new ProfilePresenter(localPreference, profileBySubscriberIdUseCase, lookups);
    }

}
