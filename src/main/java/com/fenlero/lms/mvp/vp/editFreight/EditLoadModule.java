/*
 * Supplies the objects the freight-editing screen needs. It turns one Retrofit instance into three
 * API service interfaces, and wraps those in repositories; the two freight repositories also take
 * LocalPreference. It then combines the repositories into two use cases and hands both use cases,
 * plus the preference, to EditFreightPresenter. Retrofit and LocalPreference arrive as parameters
 * and are not built here, so the surrounding graph must supply them.
 */
package com.fenlero.lms.mvp.vp.editFreight;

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

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class EditLoadModule {

	/**
	 * Held only so provideContext can reach the hosting activity; it should be the fragment that
	 * receives the injection.
	 */
	private EditLoadFragment fragment;

	public EditLoadModule(EditLoadFragment fragment) {
		this.fragment = fragment;
	}

	@Provides
	public Context provideContext() {
		// getActivity() returns null while the fragment is detached, and the matching factory then
		// throws NullPointerException. Build the graph only after the fragment is attached.
		return fragment.getActivity();
	}

	@Provides
	public EditFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
		return new EditFreightByUserUseCase(freightRepository, lookupRepository);
	}
	@Provides
	public SearchFreightsByFreightdUseCase provideFreightByIdUseCase(SearchFreightsRepository searchFreightsRepository) {
		return new SearchFreightsByFreightdUseCase(searchFreightsRepository);
	}

	@Provides
	public FreightRepository provideFreightRepository(FreightsApiService apiService, LocalPreference preference) {
		// Binds the FreightRepository interface to AddFreightDataRepository. The
		// FreightsApiService it receives comes from provideFreightApiService below.
		return new AddFreightDataRepository(apiService, preference);
	}
	@Provides
	public SearchFreightsRepository provideSearchFreightRepository(SearchFreightsApiService apiService, LocalPreference preference) {
		return new SearchFreightsDataRepository(apiService, preference);
	}

	@Provides
	public SearchFreightsApiService provideFreightsApiService(Retrofit retrofit) {
		// Despite the near-identical name, this method yields SearchFreightsApiService, while
		// provideFreightApiService (no "s") yields FreightsApiService. Swapping the two would wire
		// the wrong endpoints.
		return retrofit.create(SearchFreightsApiService.class);
	}

	@Provides
	public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
		// The lookup repository needs no LocalPreference, unlike the two freight repositories.
		return new LookupDataRepository(lookupApiService);
	}

	@Provides
	public FreightsApiService provideFreightApiService(Retrofit retrofit) {
		return retrofit.create(FreightsApiService.class);
	}

	@Provides
	public LookupApiService provideLookupApiService(Retrofit retrofit) {
		return retrofit.create(LookupApiService.class);
	}

	@Provides
	public EditFreightPresenter provideAddVehiclePresenter(LocalPreference preference, SearchFreightsByFreightdUseCase sfbfuc, EditFreightByUserUseCase efbuuc) {
		return new EditFreightPresenter(preference, sfbfuc, efbuuc);
	}
}
