/*
 * Dagger factory for SearchManualOfferByOfferIdUseCase. Each get() call asks the provider for a
 * manual-offers repository and wraps it in a fresh use case, so nothing is cached at this level.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchManualOfferByOfferIdUseCase_Factory implements Factory<SearchManualOfferByOfferIdUseCase> {
  private final Provider<SearchManualOffersRepository> searchManualOfferRepositoryProvider;

  public SearchManualOfferByOfferIdUseCase_Factory(
      Provider<SearchManualOffersRepository> searchManualOfferRepositoryProvider) {
    this.searchManualOfferRepositoryProvider = searchManualOfferRepositoryProvider;
  }

  @Override
  public SearchManualOfferByOfferIdUseCase get() {
    return newInstance(searchManualOfferRepositoryProvider.get());
  }

  public static SearchManualOfferByOfferIdUseCase_Factory create(
      Provider<SearchManualOffersRepository> searchManualOfferRepositoryProvider) {
    return new SearchManualOfferByOfferIdUseCase_Factory(searchManualOfferRepositoryProvider);
  }

  /**
   * Static entry point that get() delegates to; it can also build the use case directly from a
   * repository without a provider.
   */
  public static SearchManualOfferByOfferIdUseCase newInstance(
      SearchManualOffersRepository searchManualOfferRepository) {
    return new SearchManualOfferByOfferIdUseCase(searchManualOfferRepository);
  }
}
