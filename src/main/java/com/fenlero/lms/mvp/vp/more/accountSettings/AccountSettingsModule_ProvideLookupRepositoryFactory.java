/*
 * Turns a lookup API service into a LookupRepository through the module's repository method. The
 * service comes from a provider on each get(), so this factory adds no caching of its own. Its
 * output type is the second input of the use-case factory in this package.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final AccountSettingsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AccountSettingsModule_ProvideLookupRepositoryFactory(AccountSettingsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AccountSettingsModule_ProvideLookupRepositoryFactory create(
      AccountSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new AccountSettingsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(AccountSettingsModule instance,
      LookupApiService apiService) {
    // A null returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
