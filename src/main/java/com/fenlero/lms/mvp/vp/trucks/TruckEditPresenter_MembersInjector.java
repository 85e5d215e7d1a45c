/*
 * Sets the Retrofit field of an already built TruckEditPresenter: injectMembers takes one instance
 * from the provider and hands it to injectRetrofit, which writes the package-visible field
 * directly.
 */
package com.fenlero.lms.mvp.vp.trucks;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruckEditPresenter_MembersInjector implements MembersInjector<TruckEditPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public TruckEditPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<TruckEditPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new TruckEditPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(TruckEditPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Static so it can be called with a Retrofit obtained elsewhere, without going through the
     * provider.
     */
    public static void injectRetrofit(TruckEditPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
