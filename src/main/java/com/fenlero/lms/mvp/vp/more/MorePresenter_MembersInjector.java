/*
 * Sets MorePresenter's retrofit field. Each injectMembers call takes a Retrofit from the provider
 * and passes it to the static injectRetrofit, which assigns the field and replaces any value
 * already there.
 */
package com.fenlero.lms.mvp.vp.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public MorePresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<MorePresenter> create(Provider<Retrofit> retrofitProvider) {
        return new MorePresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(MorePresenter instance) {
        // get() runs on every call and is never cached here.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(MorePresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
