/*
 * Dagger module that supplies one history details fragment's host activity as the Context and
 * builds lookup and notifications-center repositories on API services created from an injected
 * Retrofit. Retrofit and LocalPreference have no provider here, so the component using this module
 * has to obtain them from elsewhere.
 */
package com.fenlero.lms.mvp.vp.history;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.NotificationsCenterDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Builds the trip details screen's graph for one HistoryDetailsFragment. No provider carries a
 * scope, so each injection creates new instances.
 */
@Module
public class HistoryDetailsModule {
    /**
     * Kept only so provideContext can read the fragment's activity at injection time.
     */
    private HistoryDetailsFragment fragment;

    public HistoryDetailsModule(HistoryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity() returns null while the fragment is detached; Dagger's generated factory
        // then throws instead of passing null on.
        return fragment.getActivity();
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        // Each call asks Retrofit for a new proxy of the interface.
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    @Provides
    public NotificationsCenterApiService provideNotificationsCenterApiService(Retrofit retrofit) {
        return retrofit.create(NotificationsCenterApiService.class);
    }

    @Provides
    public NotificationCenterRepository provideNotificationCenterRepository(NotificationsCenterApiService apiService,
                                                                            LocalPreference pref) {
        return new NotificationsCenterDataRepository(apiService, pref);
    }
}
