/*
 * Builds the NotificationsCenterUseCase from a NotificationCenterRepository and a LookupRepository
 * through the module's provideFreightsUseCase method. The constructor, usually reached through
 * create, only stores the two repository providers. The repositories are resolved when get() runs,
 * so building the factory creates no repository. The static helper can also be called directly
 * with repositories that already exist.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;
import com.fenlero.lms.domain.usecase.NotificationsCenterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsCenterModule_ProvideFreightsUseCaseFactory implements Factory<NotificationsCenterUseCase> {
  private final NotificationsCenterModule module;

  private final Provider<NotificationCenterRepository> notificationsCenterRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public NotificationsCenterModule_ProvideFreightsUseCaseFactory(
      NotificationsCenterModule module,
      Provider<NotificationCenterRepository> notificationsCenterRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.notificationsCenterRepositoryProvider = notificationsCenterRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public NotificationsCenterUseCase get() {
    // The notifications-center repository is resolved before the lookup repository. Both are
    // fetched again on each call and passed straight to the module.
    return provideFreightsUseCase(module, notificationsCenterRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static NotificationsCenterModule_ProvideFreightsUseCaseFactory create(
      NotificationsCenterModule module,
      Provider<NotificationCenterRepository> notificationsCenterRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new NotificationsCenterModule_ProvideFreightsUseCaseFactory(module, notificationsCenterRepositoryProvider, lookupRepositoryProvider);
  }

  public static NotificationsCenterUseCase provideFreightsUseCase(
      NotificationsCenterModule instance, NotificationCenterRepository freightsRepository, LookupRepository lookupRepository) {
    // Null from the module becomes a NullPointerException, so the use case handed on is never
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(freightsRepository, lookupRepository));
  }
}
