/*
 * Supplies the SearchVehiclesRepository. get() pulls a SearchVehiclesApiService and a
 * LocalPreference from their providers and passes both, in that order, to
 * MyVehiclesModule.provideVehicleRepository. The static helper can also be called directly with
 * ready instances, and it applies the same non-null check to the module's result.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generating {@link SearchVehiclesRepository}.
 */
public final class MyVehiclesModule_ProvideVehicleRepositoryFactory implements Factory<SearchVehiclesRepository> {
  private final MyVehiclesModule module;

  private final Provider<SearchVehiclesApiService> apiServiceProvider;

  /**
   * Source of the LocalPreference that the repository receives alongside the API service.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public MyVehiclesModule_ProvideVehicleRepositoryFactory(
      MyVehiclesModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchVehiclesRepository get() {
    // Both providers are resolved on each call, the API service first and then the preference;
    // this factory caches neither.
    return provideVehicleRepository(module,apiServiceProvider.get(),preferenceProvider.get());
  }

  public static MyVehiclesModule_ProvideVehicleRepositoryFactory create(
      MyVehiclesModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new MyVehiclesModule_ProvideVehicleRepositoryFactory(
        module,apiServiceProvider,preferenceProvider);
  }

  public static SearchVehiclesRepository provideVehicleRepository(
      MyVehiclesModule instance,
      SearchVehiclesApiService apiService,
      LocalPreference preference) {
    // The argument order matches the module method: service first, then preference. A null return
    // fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository(apiService,preference));
  }
}
