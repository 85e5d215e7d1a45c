/*
 * Supplies the LookupRepository, which the module builds from a LookupApiService. The
 * LookupRepository type is one of the two inputs of the use-case factory. Each get() first
 * resolves the API service, then asks the module for the repository, with no caching in between.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsCenterModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final NotificationsCenterModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public NotificationsCenterModule_ProvideLookupRepositoryFactory(
      NotificationsCenterModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static NotificationsCenterModule_ProvideLookupRepositoryFactory create(
      NotificationsCenterModule module, Provider<LookupApiService> apiServiceProvider) {
    return new NotificationsCenterModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(NotificationsCenterModule instance,
      LookupApiService apiService) {
    // A null repository from the module becomes an immediate NullPointerException, so the failure
    // points at this provides method rather than at some later use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupRepository(apiService));
  }
}
