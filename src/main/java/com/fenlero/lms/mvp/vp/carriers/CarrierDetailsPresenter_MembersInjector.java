/*
 * Writes a Retrofit into the retrofit field of an already constructed CarrierDetailsPresenter; the
 * field is assigned directly, so it must stay visible within this package.
 */
package com.fenlero.lms.mvp.vp.carriers;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarrierDetailsPresenter_MembersInjector implements MembersInjector<CarrierDetailsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public CarrierDetailsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<CarrierDetailsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new CarrierDetailsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(CarrierDetailsPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Static entry that sets the field from a Retrofit the caller already holds, without going
     * through the provider.
     */
    public static void injectRetrofit(CarrierDetailsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
