/*
 * For TrackingPresenter, stores a Provider of Retrofit. On every injectMembers call it obtains one
 * Retrofit from it and sets the presenter's retrofit field with injectRetrofit.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class TrackingPresenter_MembersInjector implements MembersInjector<TrackingPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public TrackingPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<TrackingPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new TrackingPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(TrackingPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Can also be called on its own to set a chosen Retrofit without a provider.
   */
  public static void injectRetrofit(TrackingPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
