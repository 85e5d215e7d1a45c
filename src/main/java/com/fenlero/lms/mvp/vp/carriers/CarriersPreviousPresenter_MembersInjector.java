/*
 * Writes a Retrofit into the retrofit field of an already constructed CarriersPreviousPresenter;
 * the direct assignment needs that field to be visible within this package.
 */
package com.fenlero.lms.mvp.vp.carriers;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersPreviousPresenter_MembersInjector implements MembersInjector<CarriersPreviousPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public CarriersPreviousPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<CarriersPreviousPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new CarriersPreviousPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(CarriersPreviousPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Static entry that sets the field from a Retrofit the caller already holds, skipping the
     * provider.
     */
    public static void injectRetrofit(CarriersPreviousPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
