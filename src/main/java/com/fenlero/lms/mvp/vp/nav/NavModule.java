/*
 * Supplies the nav screen's bindings: the hosting fragment's activity as Context, API services
 * made by Retrofit, and two repositories wrapping them. It also provides the freight use case that
 * combines both repositories and a presenter built from that use case. Each method builds a new
 * object on every call, and none is scoped.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.AddFreightDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class NavModule {

    /**
     * Kept so provideContext can read the activity when a dependency is provided, not when the
     * module is created.
     */
    private NavFragment fragment;

    public NavModule(NavFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // Returns null when the fragment is detached, and the factory wrapper turns that into a
        // NullPointerException.
        return fragment.getActivity();
    }

    @Provides
    public EditFreightByUserUseCase provideFreightsUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
        return new EditFreightByUserUseCase(freightRepository, lookupRepository);
    }

    @Provides
    public FreightRepository provideFreightRepository(FreightsApiService freightsApiService, LocalPreference localPreference) {
        // FreightRepository is bound to AddFreightDataRepository, which gets LocalPreference as
        // well as the API service.
        return new AddFreightDataRepository(freightsApiService, localPreference);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public FreightsApiService provideFreightApiService(Retrofit retrofit) {
        return retrofit.create(FreightsApiService.class);
    }

    @Provides
    public NavContract.NavPresenter provideAddFreightPresenter(LocalPreference localPreference, EditFreightByUserUseCase addFreightUseCase) {
        // Builds the presenter through its constructor only, so the Retrofit member that
        // NavPresenter_MembersInjector sets is not set on this path.
        return new NavPresenter(localPreference, addFreightUseCase);
    }

}
