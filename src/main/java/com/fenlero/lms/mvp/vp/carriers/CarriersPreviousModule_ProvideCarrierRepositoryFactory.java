/*
 * Supplies a CarrierRepository to Dagger by passing a CarriersApiService and a LocalPreference,
 * each taken from its own Provider, to the module's provideCarrierRepository method. The instance
 * method get resolves the providers at call time, while the static method accepts ready-made
 * arguments; both reject a null result.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersPreviousModule_ProvideCarrierRepositoryFactory implements Factory<CarrierRepository> {
  private final CarriersPreviousModule module;

  private final Provider<CarriersApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public CarriersPreviousModule_ProvideCarrierRepositoryFactory(CarriersPreviousModule module,
      Provider<CarriersApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CarrierRepository get() {
    // Nothing is cached here: every get() call fetches both dependencies again and invokes the
    // module method anew.
    CarrierRepository provided = module.provideCarrierRepository(apiServiceProvider.get(), preferenceProvider.get());
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null repository never reaches a consumer.
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static CarriersPreviousModule_ProvideCarrierRepositoryFactory create(CarriersPreviousModule module,
      Provider<CarriersApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    return new CarriersPreviousModule_ProvideCarrierRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without Provider
   * wrappers, with the same null check as get().
   */
  public static CarrierRepository provideCarrierRepository(CarriersPreviousModule instance,
      CarriersApiService apiService, LocalPreference preference) {
    CarrierRepository provided = instance.provideCarrierRepository(apiService, preference);
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
