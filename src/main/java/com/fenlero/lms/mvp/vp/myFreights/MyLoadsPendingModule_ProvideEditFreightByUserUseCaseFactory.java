/*
 * Dagger Factory for EditFreightByUserUseCase. It keeps the module plus providers for a
 * FreightRepository and a LookupRepository. Each get call fetches both repositories and lets the
 * module build a new use case.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLoadsPendingModule_ProvideEditFreightByUserUseCaseFactory implements Factory<EditFreightByUserUseCase> {
  private final MyLoadsPendingModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public MyLoadsPendingModule_ProvideEditFreightByUserUseCaseFactory(
      MyLoadsPendingModule module, Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  /**
   * The freight repository is fetched before the lookup repository, and both are fetched again on
   * every call.
   */
  @Override
  public EditFreightByUserUseCase get() {
    return provideEditFreightByUserUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static MyLoadsPendingModule_ProvideEditFreightByUserUseCaseFactory create(
      MyLoadsPendingModule module, Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new MyLoadsPendingModule_ProvideEditFreightByUserUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * A static form for callers that already hold both repositories. A null result from the module
   * becomes an exception instead of being passed on.
   */
  public static EditFreightByUserUseCase provideEditFreightByUserUseCase(MyLoadsPendingModule module,
      FreightRepository repository, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideEditFreightByUserUseCase(repository, lookupRepository));
  }
}
