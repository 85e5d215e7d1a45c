/*
 * Dagger members injector that, on each injectMembers call, takes a Retrofit from its provider and
 * stores it in AvailableLoadsMapPresenter's retrofit field.
 */
package com.fenlero.lms.mvp.vp.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only the retrofit field is injected; presenter constructor arguments are untouched.
 */
public final class AvailableLoadsMapPresenter_MembersInjector implements MembersInjector<AvailableLoadsMapPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public AvailableLoadsMapPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<AvailableLoadsMapPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new AvailableLoadsMapPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(AvailableLoadsMapPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(AvailableLoadsMapPresenter instance, Retrofit retrofit) {
        // Assignment needs retrofit non-private and in this package.
        instance.retrofit = retrofit;
    }
}
