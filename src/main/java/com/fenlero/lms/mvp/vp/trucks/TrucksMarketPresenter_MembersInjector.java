/*
 * Wires a Retrofit into a TrucksMarketPresenter. Each injectMembers call takes one instance from
 * the provider and writes it into the presenter's package-visible retrofit field. The static
 * injectRetrofit performs that same assignment for callers that already hold a Retrofit.
 */
package com.fenlero.lms.mvp.vp.trucks;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrucksMarketPresenter_MembersInjector implements MembersInjector<TrucksMarketPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public TrucksMarketPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<TrucksMarketPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new TrucksMarketPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(TrucksMarketPresenter instance) {
        // Each call asks the provider again, so whether presenters share one Retrofit depends on
        // how that provider is scoped.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(TrucksMarketPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
