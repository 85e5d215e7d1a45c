/*
 * Sets the Retrofit field on an AddManualOfferPresenter that already exists, and leaves its
 * constructor arguments alone. create and the constructor only store the provider. injectRetrofit
 * is static, so a caller that already holds a Retrofit can assign it without a provider.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class AddManualOfferPresenter_MembersInjector implements MembersInjector<AddManualOfferPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public AddManualOfferPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AddManualOfferPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new AddManualOfferPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(AddManualOfferPresenter instance) {
    // A new get() runs on every call, so whether two presenters share one Retrofit depends on how
    // the provider is scoped.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(AddManualOfferPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
