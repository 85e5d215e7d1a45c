/*
 * Dagger factory that supplies MyPostedLoadsContract.MyFreightsPresenter by passing a
 * LocalPreference and a SearchFreightsBySubscriberIdUseCase to
 * MyPostedLoadsModule.provideAddFreightPresenter. get() asks both providers for an instance on
 * every call, so whether the result is shared or new depends on the module and the providers. A
 * null from the module is rejected with an exception instead of being injected.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPostedLoadsModule_ProvideAddFreightPresenterFactory implements Factory<MyPostedLoadsContract.MyFreightsPresenter> {
  private final MyPostedLoadsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public MyPostedLoadsModule_ProvideAddFreightPresenterFactory(MyPostedLoadsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public MyPostedLoadsContract.MyFreightsPresenter get() {
    // Providers are resolved here rather than in the constructor, so the dependencies are obtained
    // only when a presenter is requested.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static MyPostedLoadsModule_ProvideAddFreightPresenterFactory create(MyPostedLoadsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new MyPostedLoadsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  /**
   * Static entry that works without a factory instance; its arguments are passed in the same order
   * the module method takes them.
   */
  public static MyPostedLoadsContract.MyFreightsPresenter provideAddFreightPresenter(MyPostedLoadsModule instance,
      LocalPreference preference, SearchFreightsBySubscriberIdUseCase sfbsiuc) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, sfbsiuc));
  }
}
