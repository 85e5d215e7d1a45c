/*
 * Creates a new NotificationsSettingsPresenter on each get(). It resolves LocalPreference and
 * SearchFreightsBySubscriberIdUseCase, constructs the presenter through newInstance, and only then
 * resolves Retrofit and sets it through the members injector. This order is needed because
 * retrofit is field-injected rather than passed to the constructor. Any scoping comes from
 * whatever wraps this factory.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsSettingsPresenter_Factory implements Factory<NotificationsSettingsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsSettingsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsSettingsPresenter get() {
    NotificationsSettingsPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    // Member injection has to follow construction; until this line the new instance's retrofit
    // field is still null.
    NotificationsSettingsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static NotificationsSettingsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationsSettingsPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds the presenter without member injection, so code that calls this directly must set
   * retrofit itself.
   */
  public static NotificationsSettingsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new NotificationsSettingsPresenter(preference, searchFreightsUseCase);
  }
}
