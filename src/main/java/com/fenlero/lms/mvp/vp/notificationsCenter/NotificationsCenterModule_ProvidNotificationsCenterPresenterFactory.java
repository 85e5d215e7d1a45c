/*
 * Supplies the notifications-center presenter by asking NotificationsCenterModule to build it from
 * a LocalPreference and a NotificationsCenterUseCase. Each get() call pulls both dependencies from
 * their providers and hands them to the static helper, which calls the module and rejects a null
 * result.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.NotificationsCenterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsCenterModule_ProvidNotificationsCenterPresenterFactory implements Factory<NotificationsCenterContract.NotificationsCenterPresenter> {
  private final NotificationsCenterModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<NotificationsCenterUseCase> freightsUseCaseProvider;

  public NotificationsCenterModule_ProvidNotificationsCenterPresenterFactory(
      NotificationsCenterModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<NotificationsCenterUseCase> freightsUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.freightsUseCaseProvider = freightsUseCaseProvider;
  }

  @Override
  public NotificationsCenterContract.NotificationsCenterPresenter get() {
    // Dependencies are fetched from their providers on every call, the preference first. Nothing
    // is cached here, so each call asks the module to build a presenter again.
    return providNotificationsCenterPresenter(module, preferenceProvider.get(), freightsUseCaseProvider.get());
  }

  public static NotificationsCenterModule_ProvidNotificationsCenterPresenterFactory create(
      NotificationsCenterModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<NotificationsCenterUseCase> freightsUseCaseProvider) {
    return new NotificationsCenterModule_ProvidNotificationsCenterPresenterFactory(module, preferenceProvider, freightsUseCaseProvider);
  }

  public static NotificationsCenterContract.NotificationsCenterPresenter providNotificationsCenterPresenter(
      NotificationsCenterModule instance, LocalPreference preference, NotificationsCenterUseCase ncuc) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providNotificationsCenterPresenter(preference, ncuc));
  }
}
