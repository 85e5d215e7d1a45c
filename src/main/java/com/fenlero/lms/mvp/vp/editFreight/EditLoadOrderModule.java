/*
 * Dagger module for the load-edit screen. It builds the objects that chain from the network to the
 * presenter: it creates Retrofit API service interfaces, wraps them in data repositories together
 * with LocalPreference, passes those into two use cases, and passes the use cases to an
 * EditFreightPresenter. None of the methods has a scope annotation, so Dagger calls a method again
 * each time its type is requested.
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
public class EditLoadOrderModule {

    /**
     * The module holds the fragment only to supply its activity as the Context.
     */
    private EditLoadOrderFragment fragment;

    public EditLoadOrderModule(EditLoadOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext(){
        // getActivity returns null while the fragment is not attached to an activity, so the graph
        // must be built while the fragment is attached.
        return fragment.getActivity();
    }

    /**
     * The edit use case needs both the freight repository and the lookup repository. Both come
     * from methods of this module.
     */
    @Provides
    public EditFreightByUserUseCase provideFreightUseCase(FreightRepository freightRepository,
                                                          LookupRepository lookupRepository) {
        return new EditFreightByUserUseCase(freightRepository, lookupRepository);
    }

    @Provides
    public SearchFreightsByFreightdUseCase provideFreightByIdUseCase(SearchFreightsRepository repository){
        return new SearchFreightsByFreightdUseCase(repository);
    }

    @Provides
    public FreightRepository provideFreightRepository(FreightsApiService freightApiService,
                                                         LocalPreference localPreference) {
        // The FreightRepository interface is backed by AddFreightDataRepository on this screen.
        return new AddFreightDataRepository(freightApiService, localPreference);
    }

    @Provides
    public SearchFreightsRepository provideSearchFreightRepository(SearchFreightsApiService freightApiService,
                                                                   LocalPreference localPreference){
        return new SearchFreightsDataRepository(freightApiService, localPreference);
    }
    
    /**
     * Each API service is a Retrofit proxy created from the shared Retrofit instance. Three
     * separate methods build one proxy for each interface type.
     */
    @Provides
    public SearchFreightsApiService provideFreightsApiService(Retrofit retrofit){
        return retrofit.create(SearchFreightsApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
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

    /**
     * The presenter takes the lookup-by-id use case and the edit use case in that order, together
     * with LocalPreference, which the graph supplies from outside this module.
     */
    @Provides
    public EditFreightPresenter provideAddVehiclePresenter(LocalPreference localPreference,
                                                             SearchFreightsByFreightdUseCase sfbfuc,
                                                             EditFreightByUserUseCase editFreightByUserUseCase) {
        return new EditFreightPresenter(localPreference, sfbfuc, editFreightByUserUseCase);
    }

}
