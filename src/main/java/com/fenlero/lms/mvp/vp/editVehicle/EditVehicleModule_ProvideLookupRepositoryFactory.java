/*
 * Turns a LookupApiService into a LookupRepository through
 * EditVehicleModule.provideLookupRepository. Its only dependency is the API service; unlike the
 * driver and vehicle repository factories, it takes no LocalPreference. The repository is one of
 * the inputs of the edit-vehicle use case.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVehicleModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final EditVehicleModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public EditVehicleModule_ProvideLookupRepositoryFactory(EditVehicleModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The service provider is resolved anew on each get(), with no caching in this class.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static EditVehicleModule_ProvideLookupRepositoryFactory create(EditVehicleModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new EditVehicleModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(EditVehicleModule module, LookupApiService service) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(service));
  }
}
