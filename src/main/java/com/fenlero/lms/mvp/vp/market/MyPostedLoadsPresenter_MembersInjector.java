/*
 * Fills MyPostedLoadsPresenter's retrofit field. injectMembers pulls one Retrofit from the
 * provider and hands it to the static injectRetrofit, which writes the field directly and so needs
 * it visible in this package.
 */
package com.fenlero.lms.mvp.vp.market;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyPostedLoadsPresenter_MembersInjector implements MembersInjector<MyPostedLoadsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public MyPostedLoadsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<MyPostedLoadsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new MyPostedLoadsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(MyPostedLoadsPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(MyPostedLoadsPresenter instance, Retrofit retrofit) {
        // Overwrites any earlier value, and a null argument leaves the field null.
        instance.retrofit = retrofit;
    }
}
