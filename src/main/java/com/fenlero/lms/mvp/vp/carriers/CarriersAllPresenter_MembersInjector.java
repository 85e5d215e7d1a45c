/*
 * Fills the retrofit field of an existing CarriersAllPresenter; the field must be visible within
 * this package because it is set directly.
 */
package com.fenlero.lms.mvp.vp.carriers;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersAllPresenter_MembersInjector implements MembersInjector<CarriersAllPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public CarriersAllPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<CarriersAllPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new CarriersAllPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(CarriersAllPresenter instance) {
        // Asks the provider for a Retrofit on each call, so whether that is a shared or a new
        // instance depends on the provider.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(CarriersAllPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
