/*
 * Supplies a LookupRepository by delegating to EditManualOfferModule.provideLookupRepository, with
 * the LookupApiService taken from its provider on each call.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditManualOfferModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final EditManualOfferModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public EditManualOfferModule_ProvideLookupRepositoryFactory(EditManualOfferModule module,
                                                              Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Each get asks the provider for a service and calls the module again, so any reuse of
    // instances depends on the module or on the provider, not on this factory.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static EditManualOfferModule_ProvideLookupRepositoryFactory create(
      EditManualOfferModule module, Provider<LookupApiService> apiServiceProvider) {
    return new EditManualOfferModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(EditManualOfferModule instance,
      LookupApiService apiService) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
