/*
 * Builds the add-load route screen's objects as a Dagger module. Retrofit makes the freight,
 * lookup and template API proxies; each proxy backs a data repository; and the repositories feed
 * AddFreightByUserUseCase and TemplatesRoutesUseCase. Those two use cases, together with
 * LocalPreference, make AddLoadRoutePresenter, which AddLoadRouteFragment receives through
 * AddLoadRouteComponent. Retrofit and LocalPreference are not provided here and come from the
 * component this module is installed in.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.data.repository.AddFreightDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.TemplateDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the add-load route screen's presenter, use cases, repositories and API services. No method
 * is scoped, so every injection builds fresh instances.
 */
@Module
public class AddLoadRouteModule {

  /**
   * Kept so provideContext can return the host activity. AddLoadRouteFragment builds this module
   * in onCreate, when that activity is already attached.
   */
  private AddLoadRouteFragment fragment;

  public AddLoadRouteModule(AddLoadRouteFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Context provideContext() {
    return fragment.getActivity();
  }

  @Provides
  public AddFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
    // Both use cases ask for a LookupRepository. That provider is unscoped, so each use case gets
    // its own LookupDataRepository, each built on its own lookup API proxy.
    return new AddFreightByUserUseCase(freightRepository, lookupRepository);
  }

  @Provides
  public FreightRepository provideFreightRepository(FreightsApiService apiService, LocalPreference preference) {
    // Combines the freight API proxy with LocalPreference, the same preference object that is
    // passed to the templates repository and to the presenter.
    return new AddFreightDataRepository(apiService, preference);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  @Provides
  public FreightsApiService provideFreightApiService(Retrofit retrofit) {
    // Every retrofit.create call here makes a new proxy, because nothing in this module is scoped.
    return retrofit.create(FreightsApiService.class);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public TemplatesRoutesUseCase provideTemplatesRoutesUseCase(TemplatesRepository repository, LookupRepository lookupRepository) {
    // Route templates are read together with lookups, hence the second repository.
    return new TemplatesRoutesUseCase(repository, lookupRepository);
  }

  @Provides
  public TemplatesRepository provideTemplatesRepository(TemplatesApiService apiService, LocalPreference preference) {
    // The templates repository takes the shared preferences as well as its API service.
    return new TemplateDataRepository(apiService, preference);
  }

  @Provides
  public TemplatesApiService provideTemplatesApiService(Retrofit retrofit) {
    return retrofit.create(TemplatesApiService.class);
  }

  @Provides
  public AddLoadRoutePresenter provideLoadRoutPresenter(LocalPreference preference, AddFreightByUserUseCase afbuuc,
                                                        TemplatesRoutesUseCase truc) {
    // The presenter gets the add-freight use case and the route-templates use case. The route
    // fragment relies on both, for validateAddRoute and calculateDistance as well as
    // getAvailableTemplatesRoutes.
    return new AddLoadRoutePresenter(preference, afbuuc, truc);
  }
}
