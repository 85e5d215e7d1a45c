/*
 * Injects the Retrofit member of an already constructed EditBidPresenter from a provider.
 */
package com.fenlero.lms.mvp.vp.bidding;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditBidPresenter_MembersInjector implements MembersInjector<EditBidPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public EditBidPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<EditBidPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new EditBidPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(EditBidPresenter instance) {
        // One provider lookup per injectMembers call.
        injectRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Writes straight to the package-visible field without a setter; placing this class in the
     * same package makes that compile.
     */
    public static void injectRetrofit(EditBidPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
