/*
 * Builds the SearchFreightsRepository binding for the notifications-settings graph. Each get()
 * resolves a SearchFreightsApiService first and then a LocalPreference, and passes both to the
 * module's provideFreightRepository through the static helper. The static create and
 * provideFreightRepository methods let a component wire this factory or call the module directly.
 * Neither keeps any state beyond the three fields set in the constructor.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsSettingsModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final NotificationsSettingsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public NotificationsSettingsModule_ProvideFreightRepositoryFactory(
      NotificationsSettingsModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static NotificationsSettingsModule_ProvideFreightRepositoryFactory create(
      NotificationsSettingsModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new NotificationsSettingsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(NotificationsSettingsModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // A null repository from the module fails here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
