/*
 * Builds the templates settings screen's graph. The presenter takes four dependencies: the stored
 * preference, a subscriber-id freight use case, and the loads and routes template use cases.
 * Retrofit creates the templates API service, which feeds a template repository that also takes
 * the preference; that repository and the lookup repository then form the loads use case. Freight
 * and lookup services, repositories and a freight search use case are provided as in the other
 * settings modules, and Context is the held fragment's activity.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchFreightsDataRepository;
import com.fenlero.lms.data.repository.TemplateDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies TemplatesSettingsFragment's dependencies. No method is scoped, so each request builds a new instance.
 */
@Module
public class TemplatesSettingsModule {
  private TemplatesSettingsFragment fragment;

  public TemplatesSettingsModule(TemplatesSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public TemplatesSettingsContract.TemplatesSettingsPresenter provideAddFreightPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightUseCase, TemplatesLoadsUseCase templatesLoadsUseCase, TemplatesRoutesUseCase templatesRoutesUseCase) {
    return new TemplatesSettingsPresenter(preference, searchFreightUseCase, templatesLoadsUseCase, templatesRoutesUseCase);
  }

  /**
   * Resolved on each request, so the fragment must be attached then; getActivity() returns null
   * otherwise.
   */
  @Provides
  public Context provideContext() {
    return fragment.getActivity();
  }

  @Provides
  public SearchFreightsRepository provideFreightRepository(SearchFreightsApiService apiService, LocalPreference preference) {
    return new SearchFreightsDataRepository(apiService, preference);
  }

  @Provides
  public SearchFreightUseCase provideFreightsUseCase(SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    return new SearchFreightUseCase(freightRepository, lookupRepository);
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides
  public LookupRepository provideLookupRepository(LookupApiService apiService) {
    return new LookupDataRepository(apiService);
  }

  /**
   * Each request creates a new templates API proxy from the shared Retrofit, because the method is
   * unscoped.
   */
  @Provides
  public TemplatesApiService provideTemplatesApiService(Retrofit retrofit) {
    return retrofit.create(TemplatesApiService.class);
  }

  /**
   * Pairs the template repository with the lookup repository; both come from providers in this
   * module.
   */
  @Provides
  public TemplatesLoadsUseCase provideTemplatesLoadsUseCase(TemplatesRepository templatesRepository, LookupRepository lookupRepository) {
    return new TemplatesLoadsUseCase(templatesRepository, lookupRepository);
  }

  /**
   * The template repository receives the preference along with its API service.
   */
  @Provides
  public TemplatesRepository provideTemplatesRepository(TemplatesApiService apiService, LocalPreference preference) {
    return new TemplateDataRepository(apiService, preference);
  }

  @Provides
  public SearchFreightsApiService provideVehicleApiService(Retrofit retrofit) {
    return retrofit.create(SearchFreightsApiService.class);
  }
}
