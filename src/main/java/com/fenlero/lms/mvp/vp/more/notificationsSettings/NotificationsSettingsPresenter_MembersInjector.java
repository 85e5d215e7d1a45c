/*
 * Fills NotificationsSettingsPresenter's retrofit field. injectMembers requests a Retrofit from
 * the provider every time and hands it to the static injectRetrofit, which writes the field
 * directly and therefore needs it non-private and in this package.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsSettingsPresenter_MembersInjector implements MembersInjector<NotificationsSettingsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public NotificationsSettingsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<NotificationsSettingsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new NotificationsSettingsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(NotificationsSettingsPresenter instance) {
        // Each injection calls get() again, so sharing depends on the provider's binding.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(NotificationsSettingsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
