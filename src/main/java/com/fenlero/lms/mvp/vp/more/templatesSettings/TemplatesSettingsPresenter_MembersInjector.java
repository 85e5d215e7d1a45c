/*
 * Fills TemplatesSettingsPresenter's field-injected Retrofit after construction. create wraps a
 * Provider, and each injectMembers call takes one Retrofit from it and stores it through the
 * static injectRetrofit, which also accepts an explicit instance.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TemplatesSettingsPresenter_MembersInjector implements MembersInjector<TemplatesSettingsPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public TemplatesSettingsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<TemplatesSettingsPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new TemplatesSettingsPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(TemplatesSettingsPresenter instance) {
        // The provider is asked again on every injection.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(TemplatesSettingsPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
