/*
 * Supplies a SearchManualOffersRepository by passing two values to
 * EditManualOfferModule.provideManualSearchRepository: a SearchManualOffersApiService and a
 * LocalPreference, each taken from its own provider. The factory holds only the module and the two
 * providers and keeps no repository it has created.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditManualOfferModule_ProvideManualSearchRepositoryFactory implements Factory<SearchManualOffersRepository> {
  private final EditManualOfferModule module;

  private final Provider<SearchManualOffersApiService> apiServiceProvider;

  /**
   * Source of the LocalPreference passed as the second argument to the module method.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public EditManualOfferModule_ProvideManualSearchRepositoryFactory(EditManualOfferModule module,
                                                                    Provider<SearchManualOffersApiService> apiServiceProvider,
                                                                    Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchManualOffersRepository get() {
    // The api service provider is resolved before the preference provider, matching the parameter
    // order of the module method, and both are resolved again on each call.
    return provideManualSearchRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditManualOfferModule_ProvideManualSearchRepositoryFactory create(
      EditManualOfferModule module, Provider<SearchManualOffersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditManualOfferModule_ProvideManualSearchRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchManualOffersRepository provideManualSearchRepository(
      EditManualOfferModule instance, SearchManualOffersApiService apiService,
      LocalPreference preference) {
    // A null return from the module method becomes a NullPointerException here rather than
    // surfacing later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideManualSearchRepository(apiService, preference));
  }
}
