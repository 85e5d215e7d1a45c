/*
 * Fills an existing ProfilePresenter's retrofit field. injectMembers asks the stored provider for
 * a Retrofit on every call, so repeated injection overwrites the field; injectRetrofit performs
 * the bare assignment for callers that already hold one.
 */
package com.fenlero.lms.mvp.vp.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public ProfilePresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ProfilePresenter> create(Provider<Retrofit> retrofitProvider) {
        return new ProfilePresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(ProfilePresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(ProfilePresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
