/*
 * Builds a LookupRepository for Dagger by taking a LookupApiService from its provider and handing
 * it to EditFreightModule.provideLookupRepository.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditFreightModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final EditFreightModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public EditFreightModule_ProvideLookupRepositoryFactory(EditFreightModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service is fetched from the provider on every call, and the module method runs anew
    // each time.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static EditFreightModule_ProvideLookupRepositoryFactory create(EditFreightModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new EditFreightModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(EditFreightModule instance,
      LookupApiService apiService) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers of get() can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
