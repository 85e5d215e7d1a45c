/*
 * Builds a SearchVehiclesRepository from a SearchVehiclesApiService and the LocalPreference cache
 * through EditVehicleModule.provideVehicleSearchRepository. It has the same shape as the driver
 * and vehicle repository factories: two providers held in final fields, resolved on each get(),
 * then passed to the module under a non-null check.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVehicleModule_ProvideVehicleSearchRepositoryFactory implements Factory<SearchVehiclesRepository> {
  private final EditVehicleModule module;

  private final Provider<SearchVehiclesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditVehicleModule_ProvideVehicleSearchRepositoryFactory(EditVehicleModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchVehiclesRepository get() {
    // Both providers are queried on every call, so the repository receives whatever instances
    // those providers return at that moment.
    return provideVehicleSearchRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditVehicleModule_ProvideVehicleSearchRepositoryFactory create(EditVehicleModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditVehicleModule_ProvideVehicleSearchRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchVehiclesRepository provideVehicleSearchRepository(EditVehicleModule module,
      SearchVehiclesApiService service,
      LocalPreference preference) {
    // A null repository from the module causes a NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleSearchRepository(service, preference));
  }
}
