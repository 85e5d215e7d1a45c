/*
 * Produces the TemplatesRepository from two inputs, a TemplatesApiService and a LocalPreference,
 * both resolved from providers when get() runs and passed to the module's
 * provideTemplatesRepository method. The API service is the type the templates API factory yields,
 * and LocalPreference is the same type the presenter factory also asks for.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadRouteModule_ProvideTemplatesRepositoryFactory implements Factory<TemplatesRepository> {
  private final AddLoadRouteModule module;

  private final Provider<TemplatesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddLoadRouteModule_ProvideTemplatesRepositoryFactory(AddLoadRouteModule module,
      Provider<TemplatesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TemplatesRepository get() {
    // The API service is fetched before the preference, and both are fetched anew on each call.
    return provideTemplatesRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddLoadRouteModule_ProvideTemplatesRepositoryFactory create(AddLoadRouteModule module,
      Provider<TemplatesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddLoadRouteModule_ProvideTemplatesRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static TemplatesRepository provideTemplatesRepository(AddLoadRouteModule module,
      TemplatesApiService apiService, LocalPreference preference) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTemplatesRepository(apiService, preference));
  }
}
