/*
 * Dagger factory for the MyFreightsPresenter binding. get() resolves the preference and use case
 * providers and passes both to the module's provideAddFreightPresenter. The static helper wraps
 * the result in checkNotNullFromProvides, so a null from the module fails with a
 * NullPointerException at provision time instead of later.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideAddFreightPresenterFactory implements Factory<MyPostedLoadsContract.MyFreightsPresenter> {
  private final AvailableLoadsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public AvailableLoadsModule_ProvideAddFreightPresenterFactory(
      AvailableLoadsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public MyPostedLoadsContract.MyFreightsPresenter get() {
    // Nothing is cached, so each call yields whatever the module builds, which is a new presenter
    // every time.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static AvailableLoadsModule_ProvideAddFreightPresenterFactory create(
      AvailableLoadsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    // Only stores the module and providers. No value is fetched until get() is called.
    return new AvailableLoadsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static MyPostedLoadsContract.MyFreightsPresenter provideAddFreightPresenter(AvailableLoadsModule instance, LocalPreference localPreference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(localPreference, searchFreightsUseCase));
  }
}
