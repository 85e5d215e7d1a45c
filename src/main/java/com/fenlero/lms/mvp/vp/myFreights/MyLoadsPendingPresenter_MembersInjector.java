/*
 * For MyLoadsPendingPresenter, keeps a Provider of Retrofit. Whenever injectMembers runs, it
 * fetches one Retrofit and assigns it to the presenter's retrofit field via injectRetrofit.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class MyLoadsPendingPresenter_MembersInjector implements MembersInjector<MyLoadsPendingPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public MyLoadsPendingPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyLoadsPendingPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new MyLoadsPendingPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MyLoadsPendingPresenter instance) {
    // Each call asks the provider again, so repeated injection may replace the field with another
    // instance.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(MyLoadsPendingPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
