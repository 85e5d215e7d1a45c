/*
 * Builds a NotificationCenterRepository from a NotificationsCenterApiService and a
 * LocalPreference. Each get() fetches both from their providers and passes them to
 * HistoryDetailsModule.provideNotificationCenterRepository. The static provide method can also be
 * called directly with ready instances, which skips the providers entirely.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDetailsModule_ProvideNotificationCenterRepositoryFactory
    implements Factory<NotificationCenterRepository> {
  private final HistoryDetailsModule module;

  private final Provider<NotificationsCenterApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public HistoryDetailsModule_ProvideNotificationCenterRepositoryFactory(
      HistoryDetailsModule module,
      Provider<NotificationsCenterApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    // The service provider is queried before the preference provider, and both are queried on
    // every call, so this factory keeps no instance of its own.
    return provideNotificationCenterRepository(
        module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static HistoryDetailsModule_ProvideNotificationCenterRepositoryFactory create(
      HistoryDetailsModule module,
      Provider<NotificationsCenterApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new HistoryDetailsModule_ProvideNotificationCenterRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static NotificationCenterRepository provideNotificationCenterRepository(
      HistoryDetailsModule instance,
      NotificationsCenterApiService apiService,
      LocalPreference pref) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationCenterRepository(apiService, pref));
  }
}
