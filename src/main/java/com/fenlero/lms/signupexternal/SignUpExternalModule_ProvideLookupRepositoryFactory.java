/*
 * Wraps a LookupApiService into a LookupRepository: get() resolves the service from its provider
 * and hands it to the module's provideLookupRepository. The repository type is what the
 * FetchLookupsUseCase factory consumes.
 */
package com.fenlero.lms.signupexternal;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpExternalModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final SignUpExternalModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public SignUpExternalModule_ProvideLookupRepositoryFactory(SignUpExternalModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service provider is called on every request, so any sharing of instances depends on
    // it.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static SignUpExternalModule_ProvideLookupRepositoryFactory create(
      SignUpExternalModule module, Provider<LookupApiService> apiServiceProvider) {
    return new SignUpExternalModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(SignUpExternalModule instance,
      LookupApiService apiService) {
    // Throws NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
