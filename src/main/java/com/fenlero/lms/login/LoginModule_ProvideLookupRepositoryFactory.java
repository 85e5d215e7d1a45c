/*
 * Provides the LookupRepository that LoginModule.provideLookupRepository builds from a
 * LookupApiService. It connects the lookup API service binding to the FetchLookupsUseCase factory,
 * which takes a Provider<LookupRepository>.
 */
package com.fenlero.lms.login;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final LoginModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public LoginModule_ProvideLookupRepositoryFactory(LoginModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service is resolved lazily, at get() time, and the module's result is null-checked
    // by the static method below.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static LoginModule_ProvideLookupRepositoryFactory create(LoginModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new LoginModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(LoginModule module,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}
