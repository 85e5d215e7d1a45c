/*
 * Builds the ManualOfferRepository for Dagger from a ManualOfferApiService and a LocalPreference
 * by calling the module's provideFreightRepository method, and refuses a null result.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddManualOfferModule_ProvideFreightRepositoryFactory implements Factory<ManualOfferRepository> {
  private final AddManualOfferModule module;

  private final Provider<ManualOfferApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddManualOfferModule_ProvideFreightRepositoryFactory(AddManualOfferModule module,
      Provider<ManualOfferApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Takes the API service and then the preference from their providers on each request, then
   * delegates to the static method, so every call goes back through the module.
   */
  @Override
  public ManualOfferRepository get() {
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddManualOfferModule_ProvideFreightRepositoryFactory create(AddManualOfferModule module,
      Provider<ManualOfferApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddManualOfferModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * This static form builds the repository from instances already in hand, without a factory
   * object. checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static ManualOfferRepository provideFreightRepository(AddManualOfferModule instance,
      ManualOfferApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
