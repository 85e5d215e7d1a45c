/*
 * Dagger module that wires the object graph for a LoadDetailsPendingFragment, from Retrofit API
 * interfaces through data repositories and use cases up to an EditFreightPresenter. Retrofit and
 * LocalPreference are not provided here and must come from elsewhere in the component. None of the
 * methods carries a scope, so Dagger calls them again for each injection request and each request
 * gets fresh instances.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.repository.AddFreightDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchFreightsDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.mvp.vp.editFreight.EditFreightPresenter;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class LoadDetailsPendingModule {
  /**
   * Held so provideContext reads the fragment's activity when Dagger asks for a Context, not when
   * the module is built.
   */
  private LoadDetailsPendingFragment fragment;

  public LoadDetailsPendingModule(LoadDetailsPendingFragment fragment) {
    this.fragment = fragment;
  }

  @Provides public Context provideContext() {
    // getActivity returns null while the fragment is detached, so injection through this module
    // should happen only after the fragment is attached.
    return fragment.getActivity();
  }

  @Provides public EditFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository,
      LookupRepository lookupRepository) {
    return new EditFreightByUserUseCase(freightRepository, lookupRepository);
  }

  @Provides public SearchFreightsByFreightdUseCase provideFreightByIdUseCase(
      SearchFreightsRepository searchFreightsRepository) {
    return new SearchFreightsByFreightdUseCase(searchFreightsRepository);
  }

  @Provides public FreightRepository provideFreightRepository(FreightsApiService freightApi,
      LocalPreference localPreference) {
    // The FreightRepository interface is met by an AddFreightDataRepository built from the
    // freights API service and LocalPreference.
    return new AddFreightDataRepository(freightApi, localPreference);
  }

  @Provides public SearchFreightsRepository provideSearchFreightRepository(
      SearchFreightsApiService searchFreightsApiService, LocalPreference localPreference) {
    return new SearchFreightsDataRepository(searchFreightsApiService, localPreference);
  }

  @Provides public SearchFreightsApiService provideFreightsApiService(Retrofit retrofit) {
    // Retrofit.create returns a proxy implementing the annotated interface, so each API service
    // here needs no hand-written class.
    return retrofit.create(SearchFreightsApiService.class);
  }

  @Provides public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
    return new LookupDataRepository(lookupApiService);
  }

  @Provides public FreightsApiService provideFreightApiService(Retrofit retrofit) {
    return retrofit.create(FreightsApiService.class);
  }

  @Provides public LookupApiService provideLookupApiService(Retrofit retrofit) {
    return retrofit.create(LookupApiService.class);
  }

  @Provides public EditFreightPresenter provideAddVehiclePresenter(LocalPreference localPreference,
      SearchFreightsByFreightdUseCase searchFreightsByFreightdUseCase,
      EditFreightByUserUseCase editFreightByUserUseCase) {
    // The object built here is an EditFreightPresenter, whatever the method name says;
    // LoadDetailsPendingModule_ProvideAddVehiclePresenterFactory calls this method by name, so a
    // rename has to reach that class too.
    return new EditFreightPresenter(localPreference, searchFreightsByFreightdUseCase,
        editFreightByUserUseCase);
  }
}
