/*
 * Completes an existing BidsPresenter by assigning its Retrofit field from a provider.
 */
package com.fenlero.lms.mvp.vp.bidding;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsPresenter_MembersInjector implements MembersInjector<BidsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public BidsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * A static factory equivalent to the constructor.
     */
    public static MembersInjector<BidsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new BidsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(BidsPresenter instance) {
        // Each injection calls retrofitProvider.get once and passes the result to injectRetrofit.
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Usable without a provider when the caller already holds a Retrofit.
     */
    public static void injectRetrofit(BidsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
