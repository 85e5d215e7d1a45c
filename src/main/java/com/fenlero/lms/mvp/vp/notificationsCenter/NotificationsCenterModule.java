/*
 * Gives Dagger everything a notifications center fragment's presenter needs, built bottom up.
 * Retrofit creates the lookup and notifications API interfaces, and each API is wrapped in its
 * data repository; the notifications one also gets LocalPreference. The two repositories feed
 * NotificationsCenterUseCase, and the use case plus LocalPreference build
 * NotificationsCenterPresenter. Retrofit and LocalPreference arrive as method arguments and no
 * method here provides them, so the component using this module has to supply both.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.NotificationsCenterDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;
import com.fenlero.lms.domain.usecase.NotificationsCenterUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Builds the notification center's graph for one NotificationsCenterFragment. No provider carries
 * a scope, so each injection creates new instances.
 */
@Module
public class NotificationsCenterModule {
    /**
     * Kept only so provideContext can reach the hosting activity when a Context is requested.
     */
    private NotificationsCenterFragment fragment;

    public NotificationsCenterModule(NotificationsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity returns null while the fragment is not attached to an activity, so a Context
        // provided then is null.
        return fragment.getActivity();
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        // Retrofit builds an implementation of the annotated interface; each call here creates a
        // new one.
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @Provides
    public NotificationsCenterApiService provideNotificationsCenterApiService(Retrofit retrofit) {
        return retrofit.create(NotificationsCenterApiService.class);
    }

    @Provides
    public NotificationCenterRepository provideNotificationCenterRepository(NotificationsCenterApiService apiService,
                                                                            LocalPreference preference) {
        return new NotificationsCenterDataRepository(apiService, preference);
    }

    @Provides
    public NotificationsCenterUseCase provideFreightsUseCase(NotificationCenterRepository notificationCenterRepository,
                                                             LookupRepository lookupRepository) {
        return new NotificationsCenterUseCase(notificationCenterRepository, lookupRepository);
    }

    @Provides
    public NotificationsCenterContract.NotificationsCenterPresenter providNotificationsCenterPresenter(
            LocalPreference preference, NotificationsCenterUseCase notificationsCenterUseCase) {
        return new NotificationsCenterPresenter(preference, notificationsCenterUseCase);
    }
}
