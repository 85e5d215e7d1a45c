/*
 * Supplies a LookupRepository by resolving a LookupApiService and passing it to
 * MyPostedLoadsModule.provideLookupRepository. The factory holds only the module and that
 * provider, both set once in the constructor.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPostedLoadsModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final MyPostedLoadsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public MyPostedLoadsModule_ProvideLookupRepositoryFactory(
      MyPostedLoadsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Every get asks the API service provider first and then calls the module. The repository is
    // therefore built fresh unless either side reuses an instance.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static MyPostedLoadsModule_ProvideLookupRepositoryFactory create(
      MyPostedLoadsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new MyPostedLoadsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link MyPostedLoadsModule#provideLookupRepository(LookupApiService)}. */
  public static LookupRepository provideLookupRepository(
      MyPostedLoadsModule instance, LookupApiService apiService) {
    // The non-null check turns a null repository from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
