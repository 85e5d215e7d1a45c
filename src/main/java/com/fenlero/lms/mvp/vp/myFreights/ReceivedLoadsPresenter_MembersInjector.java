/*
 * Keeps a Provider of Retrofit for ReceivedLoadsPresenter. injectMembers takes one Retrofit from
 * it per call and assigns the presenter's retrofit field through the static injectRetrofit.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class ReceivedLoadsPresenter_MembersInjector implements MembersInjector<ReceivedLoadsPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public ReceivedLoadsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ReceivedLoadsPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new ReceivedLoadsPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ReceivedLoadsPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the field directly. This works only because this class is in the presenter's package
   * and the field is package-visible.
   */
  public static void injectRetrofit(ReceivedLoadsPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
