/*
 * Dagger factory that supplies NotificationsCenterPresenter. get() builds a presenter from the
 * preference and use-case providers, then sets its Retrofit field through the members injector
 * before returning it. Each get() call queries the providers again and returns a new presenter.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.NotificationsCenterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds providers rather than values, so every get() builds a new presenter with current
 * dependencies.
 */
public final class NotificationsCenterPresenter_Factory implements Factory<NotificationsCenterPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<NotificationsCenterUseCase> notificationCenterUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsCenterPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<NotificationsCenterUseCase> notificationCenterUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsCenterPresenter get() {
    NotificationsCenterPresenter instance = newInstance(preferenceProvider.get(), notificationCenterUseCaseProvider.get());
    // Field injection runs after construction, so retrofit is set before the instance leaves
    // get().
    NotificationsCenterPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static NotificationsCenterPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<NotificationsCenterUseCase> notificationCenterUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationsCenterPresenter_Factory(preferenceProvider, notificationCenterUseCaseProvider, retrofitProvider);
  }

  /**
   * Calls the constructor with the two constructor dependencies only; the retrofit field stays
   * unset.
   */
  public static NotificationsCenterPresenter newInstance(LocalPreference preference,
      NotificationsCenterUseCase notificationCenterUseCase) {
    return new NotificationsCenterPresenter(preference, notificationCenterUseCase);
  }
}
