/*
 * Supplies the SearchManualOffersBySubscriberIdUseCase from the module's provideFreightsUseCase,
 * which takes the manual-offer repository and the lookup repository. The instance form resolves
 * both repositories from its Providers on each get() call and keeps no result.
 * DaggerMyManualOffersComponent uses only the static method, passing repositories it has built
 * itself.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOffersBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersModule_ProvideFreightsUseCaseFactory implements Factory<SearchManualOffersBySubscriberIdUseCase> {
  private final MyManualOffersModule module;

  private final Provider<SearchManualOffersRepository> offerRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public MyManualOffersModule_ProvideFreightsUseCaseFactory(MyManualOffersModule module,
      Provider<SearchManualOffersRepository> offerRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchManualOffersBySubscriberIdUseCase get() {
    // Both providers are asked again on every call, so each get() can return a use case built on
    // new repositories.
    return provideFreightsUseCase(module, offerRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static MyManualOffersModule_ProvideFreightsUseCaseFactory create(
      MyManualOffersModule module, Provider<SearchManualOffersRepository> offerRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new MyManualOffersModule_ProvideFreightsUseCaseFactory(module, offerRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchManualOffersBySubscriberIdUseCase provideFreightsUseCase(
      MyManualOffersModule instance, SearchManualOffersRepository offerRepository,
      LookupRepository lookupRepository) {
    // A null from the module method throws a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(offerRepository, lookupRepository));
  }
}
