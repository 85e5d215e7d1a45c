/*
 * Dagger factory that builds a new SearchFreightsBySubscriberIdUseCase on every get() call. It
 * takes the repository from its provider each time, so the provider's scoping decides whether
 * instances share one repository.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFreightsBySubscriberIdUseCase_Factory implements Factory<SearchFreightsBySubscriberIdUseCase> {
  private final Provider<SearchFreightsRepository> searchFreightsRepositoryProvider;

  public SearchFreightsBySubscriberIdUseCase_Factory(
      Provider<SearchFreightsRepository> searchFreightsRepositoryProvider) {
    this.searchFreightsRepositoryProvider = searchFreightsRepositoryProvider;
  }

  @Override
  public SearchFreightsBySubscriberIdUseCase get() {
    return newInstance(searchFreightsRepositoryProvider.get());
  }

  public static SearchFreightsBySubscriberIdUseCase_Factory create(
      Provider<SearchFreightsRepository> searchFreightsRepositoryProvider) {
    return new SearchFreightsBySubscriberIdUseCase_Factory(searchFreightsRepositoryProvider);
  }

  /**
   * Shared construction path used by get(); the use case's own constructor still rejects a null
   * repository.
   */
  public static SearchFreightsBySubscriberIdUseCase newInstance(
      SearchFreightsRepository searchFreightsRepository) {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository);
  }
}
