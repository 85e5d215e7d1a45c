/*
 * Supplies an EditFreightByUserUseCase by passing a FreightRepository and a LookupRepository from
 * their providers to EditFreightModule.provideFreightUseCase. The freight repository provider is
 * resolved first and the lookup repository provider second. The module then builds the use case,
 * and the result is null-checked before it is returned.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditFreightModule_ProvideFreightUseCaseFactory implements Factory<EditFreightByUserUseCase> {
  private final EditFreightModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public EditFreightModule_ProvideFreightUseCaseFactory(EditFreightModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public EditFreightByUserUseCase get() {
    // No instance is kept between calls; each get() pulls both repositories and calls the module
    // again.
    return provideFreightUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static EditFreightModule_ProvideFreightUseCaseFactory create(EditFreightModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new EditFreightModule_ProvideFreightUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static EditFreightByUserUseCase provideFreightUseCase(EditFreightModule instance,
      FreightRepository freightRepository, LookupRepository lookupRepository) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
