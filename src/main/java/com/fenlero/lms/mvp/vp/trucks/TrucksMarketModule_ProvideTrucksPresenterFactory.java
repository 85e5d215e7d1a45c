/*
 * Supplies the TrucksMarketContract.TrucksMarketPresenter binding through
 * TrucksMarketModule.provideTrucksPresenter, feeding it a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase from their providers. These are the same two values the
 * TrucksMarketPresenter constructor takes. Each get() reads both providers and rejects a null
 * presenter. The create method and the static method expose those steps separately.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrucksMarketModule_ProvideTrucksPresenterFactory implements Factory<TrucksMarketContract.TrucksMarketPresenter> {
  private final TrucksMarketModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public TrucksMarketModule_ProvideTrucksPresenterFactory(TrucksMarketModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public TrucksMarketContract.TrucksMarketPresenter get() {
    // Each get() calls the module again, so whether presenters are shared depends on the module
    // and the providers, not on this factory.
    return provideTrucksPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static TrucksMarketModule_ProvideTrucksPresenterFactory create(TrucksMarketModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new TrucksMarketModule_ProvideTrucksPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static TrucksMarketContract.TrucksMarketPresenter provideTrucksPresenter(
      TrucksMarketModule module, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(module.provideTrucksPresenter(preference, searchFreightUseCase));
  }
}
