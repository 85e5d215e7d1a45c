/*
 * Supplies a ManualOfferRepository by taking a ManualOfferApiService and a LocalPreference from
 * their providers and passing both to the module's provideFreightRepository. The factory keeps
 * only the module and the two providers, so each get repeats both lookups and builds through the
 * module again.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditManualOfferModule_ProvideFreightRepositoryFactory implements Factory<ManualOfferRepository> {
  private final EditManualOfferModule module;

  private final Provider<ManualOfferApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditManualOfferModule_ProvideFreightRepositoryFactory(EditManualOfferModule module,
      Provider<ManualOfferApiService> apiServiceProvider, 
      Provider<LocalPreference> preferenceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ManualOfferRepository get() {
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditManualOfferModule_ProvideFreightRepositoryFactory create(
      EditManualOfferModule module, Provider<ManualOfferApiService> apiServiceProvider, 
      Provider<LocalPreference> preferenceProvider) {  
    return new EditManualOfferModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Can be called directly with dependencies already in hand. A null result from the module
   * triggers a NullPointerException from checkNotNullFromProvides instead of reaching callers.
   */
  public static ManualOfferRepository provideFreightRepository(EditManualOfferModule instance,
      ManualOfferApiService apiService, LocalPreference lp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, lp));
  }
}
