/*
 * Builds AccountSettingsPresenter instances from three providers. Each get() constructs a new
 * presenter from the preference and use-case providers, then sets its Retrofit field through the
 * members injector.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSettingsPresenter_Factory implements Factory<AccountSettingsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AccountSettingsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Construction must come first, because Retrofit is not a constructor parameter and can only be
   * set on an existing instance.
   */
  @Override
  public AccountSettingsPresenter get() {
    AccountSettingsPresenter instance =
        newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    AccountSettingsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AccountSettingsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AccountSettingsPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider,
        retrofitProvider);
  }

  /**
   * Calls only the constructor, so the Retrofit field stays unset until the caller injects it.
   */
  public static AccountSettingsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new AccountSettingsPresenter(preference, searchFreightsUseCase);
  }
}
