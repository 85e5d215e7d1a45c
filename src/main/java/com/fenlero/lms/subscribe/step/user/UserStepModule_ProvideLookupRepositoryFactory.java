/*
 * Dagger factory that supplies the LookupRepository from UserStepModule: get takes an API service
 * from its provider and passes it to the module's provideLookupRepository method.
 */
package com.fenlero.lms.subscribe.step.user;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStepModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final UserStepModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public UserStepModule_ProvideLookupRepositoryFactory(UserStepModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static UserStepModule_ProvideLookupRepositoryFactory create(UserStepModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new UserStepModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(UserStepModule instance,
      LookupApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
