/*
 * Supplies a SearchVehiclesApiService for Dagger by handing a Retrofit from its provider to
 * SearchVehiclesModule.provideVehicleApiService. It works the same way as the lookup api factory,
 * with a separate provider field and a separate module method.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.data.net.api.SearchVehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchVehiclesModule_ProvideVehicleApiServiceFactory implements Factory<SearchVehiclesApiService> {
  private final SearchVehiclesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchVehiclesModule_ProvideVehicleApiServiceFactory(SearchVehiclesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Reads the Retrofit provider on every call and keeps no result, so any reuse comes from the
   * provider or the module.
   */
  @Override
  public SearchVehiclesApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static SearchVehiclesModule_ProvideVehicleApiServiceFactory create(
      SearchVehiclesModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchVehiclesModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static variant usable without a factory; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so consumers never receive a null service.
   */
  public static SearchVehiclesApiService provideVehicleApiService(SearchVehiclesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
