/*
 * Dagger members injector that writes a Retrofit, taken from its provider per injectMembers call,
 * into AvailableLoadsPresenter's retrofit field.
 */
package com.fenlero.lms.mvp.vp.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AvailableLoadsPresenter_MembersInjector implements MembersInjector<AvailableLoadsPresenter> {
    /**
     * Provider scoping decides whether successive injections share one Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public AvailableLoadsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<AvailableLoadsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new AvailableLoadsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(AvailableLoadsPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(AvailableLoadsPresenter instance, Retrofit retrofit) {
        // Overwrites any earlier value; needs the field non-private within this package.
        instance.retrofit = retrofit;
    }
}
