/*
 * Supplies a FreightRepository to Dagger by handing a FreightsApiService and a LocalPreference,
 * both taken from their providers, to EditFreightModule.provideFreightRepository. get() is the
 * instance path, and the static provideFreightRepository holds the shared body that also checks
 * the result.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditFreightModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final EditFreightModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditFreightModule_ProvideFreightRepositoryFactory(EditFreightModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // Both providers are queried on every call and nothing is cached here, so each get() asks the
    // module again.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditFreightModule_ProvideFreightRepositoryFactory create(EditFreightModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditFreightModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(EditFreightModule instance,
      FreightsApiService apiService, LocalPreference preference) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
