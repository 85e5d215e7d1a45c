/*
 * Turns a LookupApiService into a LookupRepository through the module's provideLookupRepository
 * method and rejects a null result. Its input type matches what the lookup API service factory in
 * this package produces, so the two can be chained.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddManualOfferModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final AddManualOfferModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AddManualOfferModule_ProvideLookupRepositoryFactory(AddManualOfferModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the API service provider on each call, so the repository is built from whatever service
   * that provider returns at that moment.
   */
  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AddManualOfferModule_ProvideLookupRepositoryFactory create(AddManualOfferModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new AddManualOfferModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(AddManualOfferModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
