/*
 * Supplies a presenter, typed as the MyManualOffersContract.MyManualOffersPresenter interface,
 * from the module's provideMyManualOffersPresenter, which takes the LocalPreference store and the
 * search use case. get() resolves both from their Providers on each call, and the static form
 * takes them directly.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOffersBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersModule_ProvideMyManualOffersPresenterFactory implements Factory<MyManualOffersContract.MyManualOffersPresenter> {
  private final MyManualOffersModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchManualOffersBySubscriberIdUseCase> searchOfferUseCaseProvider;

  public MyManualOffersModule_ProvideMyManualOffersPresenterFactory(MyManualOffersModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchManualOffersBySubscriberIdUseCase> searchOfferUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchOfferUseCaseProvider = searchOfferUseCaseProvider;
  }

  @Override
  public MyManualOffersContract.MyManualOffersPresenter get() {
    // Each call asks both providers again and returns a separately built presenter, with no
    // caching in this class.
    return provideMyManualOffersPresenter(module, preferenceProvider.get(), searchOfferUseCaseProvider.get());
  }

  public static MyManualOffersModule_ProvideMyManualOffersPresenterFactory create(
      MyManualOffersModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchManualOffersBySubscriberIdUseCase> searchOfferUseCaseProvider) {
    return new MyManualOffersModule_ProvideMyManualOffersPresenterFactory(module, preferenceProvider, searchOfferUseCaseProvider);
  }

  public static MyManualOffersContract.MyManualOffersPresenter provideMyManualOffersPresenter(
      MyManualOffersModule instance, LocalPreference preference,
      SearchManualOffersBySubscriberIdUseCase useCase) {
    // A null from the module throws a NullPointerException here, so callers of get() or the static
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyManualOffersPresenter(preference, useCase));
  }
}
