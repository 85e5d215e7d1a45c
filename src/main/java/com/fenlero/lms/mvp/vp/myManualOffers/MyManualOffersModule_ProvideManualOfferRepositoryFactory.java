/*
 * Builds the SearchManualOffersRepository from two inputs: the search API service and the
 * LocalPreference store. The module's provideManualOfferRepository combines them. get() resolves
 * both from their Providers on every call and keeps no result. DaggerMyManualOffersComponent calls
 * the static method with the API service it built from Retrofit and the preference store from
 * LmsComponent.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersModule_ProvideManualOfferRepositoryFactory implements Factory<SearchManualOffersRepository> {
  private final MyManualOffersModule module;

  private final Provider<SearchManualOffersApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public MyManualOffersModule_ProvideManualOfferRepositoryFactory(MyManualOffersModule module,
      Provider<SearchManualOffersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchManualOffersRepository get() {
    // Both dependencies are fetched again on every get() call, so nothing here is reused between
    // calls.
    return provideManualOfferRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static MyManualOffersModule_ProvideManualOfferRepositoryFactory create(
      MyManualOffersModule module, Provider<SearchManualOffersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new MyManualOffersModule_ProvideManualOfferRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchManualOffersRepository provideManualOfferRepository(
      MyManualOffersModule instance, SearchManualOffersApiService apiService,
      LocalPreference preference) {
    // A null from the module throws a NullPointerException at this point rather than at the first
    // use of the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideManualOfferRepository(apiService, preference));
  }
}
