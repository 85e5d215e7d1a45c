/*
 * Sets LoadDetailsBiddingPresenter's retrofit field. injectMembers takes one Retrofit from the
 * provider and passes it to the static injectRetrofit, which assigns it directly, so the field
 * must stay visible within this package.
 */
package com.fenlero.lms.mvp.vp.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsBiddingPresenter_MembersInjector implements MembersInjector<LoadDetailsBiddingPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public LoadDetailsBiddingPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<LoadDetailsBiddingPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new LoadDetailsBiddingPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(LoadDetailsBiddingPresenter instance) {
        // get() runs again on every injectMembers call and is never cached here.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(LoadDetailsBiddingPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
