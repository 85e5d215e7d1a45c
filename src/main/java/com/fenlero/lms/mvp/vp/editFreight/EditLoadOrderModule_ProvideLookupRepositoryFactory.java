/*
 * Wraps a LookupApiService into a LookupRepository through the module's provideLookupRepository.
 * The repository is the second argument of the EditFreightByUserUseCase factory, so by type the
 * lookup data runs from Retrofit to LookupApiService, LookupRepository and then the use case.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadOrderModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final EditLoadOrderModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public EditLoadOrderModule_ProvideLookupRepositoryFactory(EditLoadOrderModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Each get calls the module again and requests the API service from its provider again.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static EditLoadOrderModule_ProvideLookupRepositoryFactory create(
      EditLoadOrderModule module, Provider<LookupApiService> apiServiceProvider) {
    return new EditLoadOrderModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(EditLoadOrderModule module,
      LookupApiService apiService) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}
