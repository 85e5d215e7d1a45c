/*
 * Builds the add-manual-offer screen's objects as a chain. Retrofit generates the offer and lookup
 * API services, each service backs a data repository, both repositories feed
 * AddManualOfferByUserUseCase, and that use case plus LocalPreference make the presenter. No
 * method is scoped, so every injection builds the chain anew.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.data.repository.AddManualOfferDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the AddManualOfferFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class AddManualOfferModule {

    /**
     * Held only so provideContext can reach the hosting activity.
     */
    private AddManualOfferFragment fragment;

    public AddManualOfferModule(AddManualOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public AddManualOfferPresenter provideAddManualPresenter(LocalPreference preference, AddManualOfferByUserUseCase addManualUseCase) {
        return new AddManualOfferPresenter(preference, addManualUseCase);
    }

    /**
     * Returns the fragment's activity, which is null before attachment or after detachment, so the
     * graph must resolve Context while the fragment is attached.
     */
    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @Provides
    public ManualOfferRepository provideFreightRepository(ManualOfferApiService apiService, LocalPreference preference) {
        return new AddManualOfferDataRepository(apiService, preference);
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
     * retrofit.create returns a generated implementation of the annotated interface that uses the
     * base URL and converters configured on the shared Retrofit.
     */
    @Provides
    public ManualOfferApiService provideManualApiService(Retrofit retrofit) {
        return retrofit.create(ManualOfferApiService.class);
    }

    @Provides
    public AddManualOfferByUserUseCase provideManualUseCase(ManualOfferRepository manualRepository, LookupRepository lookupRepository) {
        return new AddManualOfferByUserUseCase(manualRepository, lookupRepository);
    }
}
