/*
 * Supplies the LookupRepository binding by passing a LookupApiService, taken from its provider on
 * each get(), to the module's provideLookupRepository. The static create builds the factory from
 * the module and that provider. The static provideLookupRepository can be called directly with an
 * already-built service.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSettingsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final NotificationsSettingsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public NotificationsSettingsModule_ProvideLookupRepositoryFactory(
      NotificationsSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static NotificationsSettingsModule_ProvideLookupRepositoryFactory create(
      NotificationsSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new NotificationsSettingsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(NotificationsSettingsModule instance,
      LookupApiService apiService) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
