/*
 * Dagger factory for the presenter binding of ReceivedLoadsModule: each get() pulls a
 * LocalPreference and a SearchFreightsBySubscriberIdUseCase from their providers and passes them
 * to the module method, which returns a new ActiveLoadsPresenter. Nothing is cached here, so two
 * get() calls give two presenters.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivedLoadsModule_ProvideAddFreightPresenterFactory implements Factory<ActiveLoadsContract.MyFreightsPresenter> {
  private final ReceivedLoadsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public ReceivedLoadsModule_ProvideAddFreightPresenterFactory(ReceivedLoadsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public ActiveLoadsContract.MyFreightsPresenter get() {
    // Dependencies are fetched on every call, in argument order, before the module method runs.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static ReceivedLoadsModule_ProvideAddFreightPresenterFactory create(
      ReceivedLoadsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new ReceivedLoadsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  /**
   * Static, so a component can call the module without a factory. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so this binding never yields null.
   */
  public static ActiveLoadsContract.MyFreightsPresenter provideAddFreightPresenter(
      ReceivedLoadsModule instance, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightUseCase));
  }
}
