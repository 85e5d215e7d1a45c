/*
 * Dagger members injector for HistoryPresenter: each injectMembers call fetches a Retrofit from
 * the provider and assigns it to the presenter's retrofit field.
 */
package com.fenlero.lms.mvp.vp.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public HistoryPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HistoryPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new HistoryPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    // The field receives whatever Retrofit the provider returns at the moment of this call.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(HistoryPresenter instance, Retrofit retrofit) {
    // Direct assignment; the field cannot be made private without breaking this injector.
    instance.retrofit = retrofit;
  }
}
