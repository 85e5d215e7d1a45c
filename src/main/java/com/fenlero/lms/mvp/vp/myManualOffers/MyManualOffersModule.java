/*
 * Builds the manual offers presenter from the application's Retrofit and LocalPreference. Retrofit
 * creates the offers and lookup API services, and each is wrapped in a repository. Both
 * repositories feed the use case, and the use case with the preference makes the presenter. No
 * provides method is scoped, so every injection builds a fresh chain.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchManualOffersDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOffersBySubscriberIdUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the MyManualOffersFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class MyManualOffersModule {

    /**
     * Kept only to supply its activity as Context.
     */
    private MyManualOffersFragment fragment;

    public MyManualOffersModule(MyManualOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity is null while the fragment is detached, and Dagger rejects null from a
        // provides method not marked Nullable. Injection must therefore run after attach.
        return fragment.getActivity();
    }

    @Provides
    public SearchManualOffersBySubscriberIdUseCase provideFreightsUseCase(SearchManualOffersRepository offerRepository, LookupRepository lookupRepository) {
        return new SearchManualOffersBySubscriberIdUseCase(offerRepository, lookupRepository);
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
    public SearchManualOffersRepository provideManualOfferRepository(SearchManualOffersApiService apiService, LocalPreference preference) {
        return new SearchManualOffersDataRepository(apiService, preference);
    }

    @Provides
    public MyManualOffersContract.MyManualOffersPresenter provideMyManualOffersPresenter(LocalPreference preference, SearchManualOffersBySubscriberIdUseCase useCase) {
        // Typed as the contract interface, so the fragment sees only the contract's methods.
        return new MyManualOffersPresenter(preference, useCase);
    }

    @Provides
    public SearchManualOffersApiService provideVehicleApiService(Retrofit retrofit) {
        return retrofit.create(SearchManualOffersApiService.class);
    }
}
