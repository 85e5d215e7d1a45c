/*
 * Supplies the notifications-settings presenter to the Dagger graph by calling the module's
 * provideAddFreightPresenter. Each get() takes a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase from their providers and passes them, with the module, to
 * the static provideAddFreightPresenter. That static method can also be called without a factory
 * instance. Nothing is cached here, so every get() asks the module again.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSettingsModule_ProvideAddFreightPresenterFactory implements Factory<NotificationsSettingsContract.NotificationsSettingsPresenter> {
  private final NotificationsSettingsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public NotificationsSettingsModule_ProvideAddFreightPresenterFactory(
      NotificationsSettingsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public NotificationsSettingsContract.NotificationsSettingsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static NotificationsSettingsModule_ProvideAddFreightPresenterFactory create(
      NotificationsSettingsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new NotificationsSettingsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static NotificationsSettingsContract.NotificationsSettingsPresenter provideAddFreightPresenter(
      NotificationsSettingsModule instance, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightsBySubscriberIdUseCase));
  }
}
