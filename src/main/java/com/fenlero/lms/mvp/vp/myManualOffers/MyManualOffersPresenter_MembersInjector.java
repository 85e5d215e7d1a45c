/*
 * Sets the presenter's retrofit field from a Provider, so the Retrofit instance comes from
 * whichever graph supplied that provider.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class MyManualOffersPresenter_MembersInjector implements MembersInjector<MyManualOffersPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public MyManualOffersPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyManualOffersPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new MyManualOffersPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MyManualOffersPresenter instance) {
    // Provider.get runs on every injectMembers call, and its result is written to the field with
    // no null check.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(MyManualOffersPresenter instance, Retrofit retrofit) {
    // This is a direct field write, so the retrofit field has to stay accessible from this
    // package.
    instance.retrofit = retrofit;
  }
}
