/*
 * Sets the Retrofit field of a ProfileEditPresenter that already exists. create wraps a Retrofit
 * provider. injectMembers takes one Retrofit from it per call and passes it to the static
 * injectRetrofit, which assigns the field directly and may also be called alone.
 */
package com.fenlero.lms.mvp.vp.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileEditPresenter_MembersInjector implements MembersInjector<ProfileEditPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public ProfileEditPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ProfileEditPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new ProfileEditPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(ProfileEditPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(ProfileEditPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
