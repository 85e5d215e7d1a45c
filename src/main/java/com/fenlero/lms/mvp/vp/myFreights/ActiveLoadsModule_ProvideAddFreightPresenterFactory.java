/*
 * Supplies the fragment's presenter through ActiveLoadsModule. get asks both providers for a
 * LocalPreference and a SearchFreightsBySubscriberIdUseCase on every call and passes them to the
 * module's provideAddFreightPresenter. This factory keeps no cached instance, and the module's
 * provide method shown builds a new ActiveLoadsPresenter each time. create builds a factory
 * instance, while the static provideAddFreightPresenter can be called without one.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveLoadsModule_ProvideAddFreightPresenterFactory implements Factory<ActiveLoadsContract.MyFreightsPresenter> {
  private final ActiveLoadsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public ActiveLoadsModule_ProvideAddFreightPresenterFactory(ActiveLoadsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public ActiveLoadsContract.MyFreightsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static ActiveLoadsModule_ProvideAddFreightPresenterFactory create(
      ActiveLoadsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new ActiveLoadsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static ActiveLoadsContract.MyFreightsPresenter provideAddFreightPresenter(
      ActiveLoadsModule instance, LocalPreference localPreference,
      SearchFreightsBySubscriberIdUseCase useCase) {
    // checkNotNullFromProvides makes a null returned from the module method fail at once with a
    // NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(localPreference, useCase));
  }
}
