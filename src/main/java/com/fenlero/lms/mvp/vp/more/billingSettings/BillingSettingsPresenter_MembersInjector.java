/*
 * Fills BillingSettingsPresenter's retrofit field. injectMembers asks the provider for a Retrofit
 * on each call and passes it to the static injectRetrofit, whose direct assignment needs the field
 * to remain non-private and in this package.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingSettingsPresenter_MembersInjector implements MembersInjector<BillingSettingsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public BillingSettingsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<BillingSettingsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new BillingSettingsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(BillingSettingsPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(BillingSettingsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
