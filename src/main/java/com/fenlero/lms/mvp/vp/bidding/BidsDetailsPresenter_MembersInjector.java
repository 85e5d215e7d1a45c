/*
 * Fills the Retrofit field of a BidsDetailsPresenter that already exists, reading the value from
 * the provider at injection time.
 */
package com.fenlero.lms.mvp.vp.bidding;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsPresenter_MembersInjector implements MembersInjector<BidsDetailsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public BidsDetailsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<BidsDetailsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new BidsDetailsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(BidsDetailsPresenter instance) {
        // Asks the provider for an instance on every call, so whether instances are shared depends
        // on the provider's binding.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(BidsDetailsPresenter instance, Retrofit retrofit) {
        // A direct field write, which requires the field to be package-visible and this class to
        // sit in the same package.
        instance.retrofit = retrofit;
    }
}
