/*
 * Assigns a Retrofit to the retrofit field of an already constructed PlaceBiddingPresenter; the
 * field is written directly, so it must stay visible within this package.
 */
package com.fenlero.lms.mvp.vp.bidding;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlaceBiddingPresenter_MembersInjector implements MembersInjector<PlaceBiddingPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public PlaceBiddingPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<PlaceBiddingPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new PlaceBiddingPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(PlaceBiddingPresenter instance) {
        // Takes a value from the provider on every call, so whether presenters share one Retrofit
        // depends on how that provider is scoped.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(PlaceBiddingPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
