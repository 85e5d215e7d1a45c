/*
 * Supplies the NotificationCenterRepository, which the module builds from the notifications-center
 * API service and a LocalPreference. The presenter factory also takes a LocalPreference, so both
 * the repository and the presenter depend on that type. The constructor only stores the providers.
 * get() resolves the API service, then the preference, and then calls the static helper.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsCenterModule_ProvideNotificationCenterRepositoryFactory implements Factory<NotificationCenterRepository> {
  private final NotificationsCenterModule module;

  private final Provider<NotificationsCenterApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public NotificationsCenterModule_ProvideNotificationCenterRepositoryFactory(
      NotificationsCenterModule module, Provider<NotificationsCenterApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    return provideNotificationCenterRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static NotificationsCenterModule_ProvideNotificationCenterRepositoryFactory create(
      NotificationsCenterModule module, Provider<NotificationsCenterApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new NotificationsCenterModule_ProvideNotificationCenterRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static NotificationCenterRepository provideNotificationCenterRepository(
      NotificationsCenterModule instance, NotificationsCenterApiService apiService,
      LocalPreference preference) {
    // Null from the module causes a NullPointerException here, so get() never returns a missing
    // repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationCenterRepository(apiService, preference));
  }
}
