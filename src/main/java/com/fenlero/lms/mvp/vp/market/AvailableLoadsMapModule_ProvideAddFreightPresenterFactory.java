/*
 * Turns the module's presenter method into a Factory. The module and two providers are kept from
 * construction, and each get() pulls a LocalPreference and a subscriber search use case and passes
 * them to the module. Nothing is cached here, so every get() builds a new presenter.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvailableLoadsMapModule_ProvideAddFreightPresenterFactory implements Factory<MyPostedLoadsContract.MyFreightsPresenter> {
  private final AvailableLoadsMapModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public AvailableLoadsMapModule_ProvideAddFreightPresenterFactory(AvailableLoadsMapModule module, Provider<LocalPreference> preferenceProvider, Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public MyPostedLoadsContract.MyFreightsPresenter get() {
    // Java evaluates arguments left to right, so the preference provider is queried before the use
    // case provider.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static AvailableLoadsMapModule_ProvideAddFreightPresenterFactory create(AvailableLoadsMapModule module, Provider<LocalPreference> preferenceProvider, Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new AvailableLoadsMapModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static MyPostedLoadsContract.MyFreightsPresenter provideAddFreightPresenter(AvailableLoadsMapModule instance, LocalPreference localPreference, SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // checkNotNullFromProvides returns its argument unchanged but throws a NullPointerException if
    // the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(localPreference, searchFreightUseCase));
  }
}
