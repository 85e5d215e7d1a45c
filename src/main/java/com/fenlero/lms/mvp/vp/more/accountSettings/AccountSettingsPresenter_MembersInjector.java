/*
 * Fills AccountSettingsPresenter's retrofit field. injectMembers takes a Retrofit from the
 * provider on each call and delegates to the static injectRetrofit, which assigns the field
 * directly and so needs it to stay non-private and in this package.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSettingsPresenter_MembersInjector implements MembersInjector<AccountSettingsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public AccountSettingsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<AccountSettingsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new AccountSettingsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(AccountSettingsPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(AccountSettingsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
