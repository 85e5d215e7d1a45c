package com.fenlero.lms.mvp.vp.editManualOffer;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.data.repository.AddManualOfferDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchManualOffersDataRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOfferByOfferIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditManualOfferByUserUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the EditManualOfferFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class EditManualOfferModule {

    private EditManualOfferFragment fragment;

    public EditManualOfferModule(EditManualOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public EditManualOfferPresenter provideAddManualPresenter(LocalPreference preference, SearchManualOfferByOfferIdUseCase smoboiuc, EditManualOfferByUserUseCase emobuuc) {
        return new EditManualOfferPresenter(preference, smoboiuc, emobuuc);
    }

    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @Provides
    public ManualOfferRepository provideFreightRepository(ManualOfferApiService apiService, LocalPreference lp) {
        return new AddManualOfferDataRepository(apiService, lp);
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
    public ManualOfferApiService provideManualApiService(Retrofit retrofit) {
        return retrofit.create(ManualOfferApiService.class);
    }

    @Provides
    public SearchManualOffersRepository provideManualSearchRepository(SearchManualOffersApiService apiService, LocalPreference preference) {
        return new SearchManualOffersDataRepository(apiService, preference);
    }

    @Provides
    public AddManualOfferByUserUseCase provideManualUseCase(ManualOfferRepository manualOfferRepository, LookupRepository lookupRepository) {
        return new AddManualOfferByUserUseCase(manualOfferRepository, lookupRepository);
    }

    @Provides
    public SearchManualOffersApiService provideSearchManualApiService(Retrofit retrofit) {
        return retrofit.create(SearchManualOffersApiService.class);
    }
}
