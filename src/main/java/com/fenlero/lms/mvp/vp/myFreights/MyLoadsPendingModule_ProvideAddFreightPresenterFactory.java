/*
 * Wraps MyLoadsPendingModule.provideAddFreightPresenter as a Dagger Factory. It keeps the module
 * and one provider for each of the three inputs. Every get call draws fresh values from those
 * providers and has the module build a new presenter. The static provideAddFreightPresenter lets a
 * component call the module directly with arguments it already holds, and rejects a null result.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLoadsPendingModule_ProvideAddFreightPresenterFactory implements Factory<MyLoadsPendingContract.MyFreightsPresenter> {
  private final MyLoadsPendingModule module;

  private final Provider<LocalPreference> preferenceProvider;

  /**
   * Despite its name, this provider yields a SearchFreightsBySubscriberIdUseCase, not a
   * SearchFreightUseCase.
   */
  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider;

  public MyLoadsPendingModule_ProvideAddFreightPresenterFactory(MyLoadsPendingModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
    this.editFreightByUserUseCaseProvider = editFreightByUserUseCaseProvider;
  }

  /**
   * The inputs are fetched in a fixed order on each call: preferences, then the search use case,
   * then the edit use case.
   */
  @Override
  public MyLoadsPendingContract.MyFreightsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get(), editFreightByUserUseCaseProvider.get());
  }

  public static MyLoadsPendingModule_ProvideAddFreightPresenterFactory create(
      MyLoadsPendingModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider,
      Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider) {
    return new MyLoadsPendingModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider, editFreightByUserUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null. The module method shown here
   * always returns a new presenter, so the check passes.
   */
  public static MyLoadsPendingContract.MyFreightsPresenter provideAddFreightPresenter(
      MyLoadsPendingModule module, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase sfbsiuc, EditFreightByUserUseCase efbuuc) {
    return Preconditions.checkNotNullFromProvides(module.provideAddFreightPresenter(preference, sfbsiuc, efbuuc));
  }
}
