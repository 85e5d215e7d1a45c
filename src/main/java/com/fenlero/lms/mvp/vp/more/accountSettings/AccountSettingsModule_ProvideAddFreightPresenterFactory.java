/*
 * Supplies the account-settings presenter by passing a local preference store and a
 * search-by-subscriber-id use case to the module's provider method. get() resolves both
 * dependencies from their providers on every call and then delegates to the static method. Callers
 * that already have these values can use the static method directly.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideAddFreightPresenterFactory implements Factory<AccountSettingsContract.AccountSettingsPresenter> {
  private final AccountSettingsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public AccountSettingsModule_ProvideAddFreightPresenterFactory(AccountSettingsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public AccountSettingsContract.AccountSettingsPresenter get() {
    // Dependencies are fetched in argument order, preferences first, so a throwing preference
    // provider stops the call before the use case is requested.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static AccountSettingsModule_ProvideAddFreightPresenterFactory create(
      AccountSettingsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new AccountSettingsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static AccountSettingsContract.AccountSettingsPresenter provideAddFreightPresenter(
      AccountSettingsModule instance, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightUseCase));
  }
}
