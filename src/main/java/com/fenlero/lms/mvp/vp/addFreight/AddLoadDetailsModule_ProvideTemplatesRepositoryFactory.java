/*
 * Produces the TemplatesRepository from a TemplatesApiService and a LocalPreference, both resolved
 * through providers, by calling the module's provideTemplatesRepository. It mirrors the freight
 * repository factory, with the templates API service in place of the freight one. Its output is
 * the repository the templates use-case factory takes. A null repository from the module is turned
 * into an exception.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadDetailsModule_ProvideTemplatesRepositoryFactory
    implements Factory<TemplatesRepository> {
  private final AddLoadDetailsModule module;

  private final Provider<TemplatesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddLoadDetailsModule_ProvideTemplatesRepositoryFactory(
      AddLoadDetailsModule module,
      Provider<TemplatesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TemplatesRepository get() {
    // The api service is requested before the preference, and both are requested again on every
    // get(), so no instance is held here.
    return provideTemplatesRepository(
        module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddLoadDetailsModule_ProvideTemplatesRepositoryFactory create(
      AddLoadDetailsModule module,
      Provider<TemplatesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddLoadDetailsModule_ProvideTemplatesRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static TemplatesRepository provideTemplatesRepository(
      AddLoadDetailsModule instance,
      TemplatesApiService apiService,
      LocalPreference localPreference) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplatesRepository(apiService, localPreference));
  }
}
