/*
 * Adapts EditLoadModule.provideLookupRepository to a Factory. Each get() pulls a LookupApiService
 * from its provider, and the module wraps it in a LookupDataRepository. No LocalPreference is
 * involved, unlike the freight repositories.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final EditLoadModule module;

  /**
   * Supplies the single dependency of the lookup repository.
   */
  private final Provider<LookupApiService> apiServiceProvider;

  public EditLoadModule_ProvideLookupRepositoryFactory(EditLoadModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Each call requests the API service again before building the repository.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static EditLoadModule_ProvideLookupRepositoryFactory create(EditLoadModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new EditLoadModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static form lets a caller pass an existing LookupApiService directly.
   */
  public static LookupRepository provideLookupRepository(EditLoadModule instance, LookupApiService lookupApiService) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(lookupApiService));
  }
}
