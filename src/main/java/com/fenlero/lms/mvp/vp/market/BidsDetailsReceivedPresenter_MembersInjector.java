/*
 * Dagger members injector that takes a Retrofit from its provider on every injectMembers call and
 * writes it to BidsDetailsReceivedPresenter's retrofit field.
 */
package com.fenlero.lms.mvp.vp.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Injects only retrofit; the preference and use case arrive through the presenter's constructor in
 * BidsDetailsReceivedModule.
 */
public final class BidsDetailsReceivedPresenter_MembersInjector implements MembersInjector<BidsDetailsReceivedPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public BidsDetailsReceivedPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<BidsDetailsReceivedPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new BidsDetailsReceivedPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(BidsDetailsReceivedPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(BidsDetailsReceivedPresenter instance, Retrofit retrofit) {
        // Plain assignment, so the field must stay non-private in this package.
        instance.retrofit = retrofit;
    }
}
