/*
 * Builds the vehicles screen's objects from the application's Retrofit and LocalPreference.
 * Retrofit creates the vehicles and lookup API services, each is wrapped in a repository, and the
 * two repositories make SearchVehiclesUseCase. The presenter takes a
 * SearchVehiclesBySubscriberIdUseCase instead, which no method here builds, so Dagger must obtain
 * it from the component's dependencies or an Inject constructor. Nothing is scoped, so every
 * injection gets new objects.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchVehiclesDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the MyVehiclesFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class MyVehiclesModule {

    /**
     * Held only to supply its activity as Context.
     */
    private MyVehiclesFragment fragment;

    public MyVehiclesModule(MyVehiclesFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public MyVehiclesContract.MyVehiclesPresenter provideAddVehiclePresenter(LocalPreference preference, SearchVehiclesBySubscriberIdUseCase searchVehicleUseCase) {
        // Returned as the contract type and built directly rather than by constructor injection.
        return new MyVehiclesPresenter(preference, searchVehicleUseCase);
    }

    @Provides
    public Context provideContext() {
        // Null before the fragment is attached; Dagger then throws on the null from this
        // unannotated provides method.
        return fragment.getActivity();
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @Provides
    public SearchVehiclesApiService provideVehicleApiService(Retrofit retrofit) {
        // Both services come from one Retrofit and share its base URL and client.
        return retrofit.create(SearchVehiclesApiService.class);
    }

    @Provides
    public SearchVehiclesRepository provideVehicleRepository(SearchVehiclesApiService apiService, LocalPreference preference) {
        return new SearchVehiclesDataRepository(apiService, preference);
    }

    @Provides
    public SearchVehiclesUseCase provideVehiclesUseCase(SearchVehiclesRepository veihcleRepository, LookupRepository lookupRepository) {
        return new SearchVehiclesUseCase(veihcleRepository, lookupRepository);
    }
}
