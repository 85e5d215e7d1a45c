/*
 * Builds an EditBidPresenter in two steps: the constructor receives LocalPreference and
 * BidUseCase, and then the Retrofit field is filled through
 * EditBidPresenter_MembersInjector.injectRetrofit. get() performs both steps with values from the
 * three providers, while create() only stores the providers.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditBidPresenter_Factory implements Factory<EditBidPresenter> {
    private final Provider<LocalPreference> preferenceProvider;

    private final Provider<BidUseCase> bidUseCaseProvider;
    private final Provider<Retrofit> retrofitProvider;

    public EditBidPresenter_Factory(
            Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider,
            Provider<Retrofit> retrofitProvider) {

        this.preferenceProvider = preferenceProvider;
        this.bidUseCaseProvider = bidUseCaseProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EditBidPresenter get() {
        // The constructor runs before Retrofit is injected, so the presenter cannot rely on its
        // retrofit field during construction.
        EditBidPresenter instance = newInstance(preferenceProvider.get(), bidUseCaseProvider.get());
        EditBidPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
        return instance;
    }

    public static EditBidPresenter_Factory create(
            Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider,
            Provider<Retrofit> retrofitProvider) {

        return new EditBidPresenter_Factory(preferenceProvider, bidUseCaseProvider, retrofitProvider);
    }

    /**
     * newInstance skips field injection, so a presenter made this way keeps a null retrofit field
     * unless the caller injects it.
     */
    public static EditBidPresenter newInstance(LocalPreference preference, BidUseCase bidUseCase) {
        return new EditBidPresenter(preference, bidUseCase);
    }
}
