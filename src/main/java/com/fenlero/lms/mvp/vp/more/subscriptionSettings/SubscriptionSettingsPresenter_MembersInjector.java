/*
 * Fills SubscriptionSettingsPresenter's retrofit field. injectMembers takes a Retrofit from the
 * provider on every call and forwards it to the static injectRetrofit, whose direct field write
 * requires the field to stay non-private and in this package.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionSettingsPresenter_MembersInjector implements MembersInjector<SubscriptionSettingsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public SubscriptionSettingsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<SubscriptionSettingsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new SubscriptionSettingsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(SubscriptionSettingsPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(SubscriptionSettingsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
