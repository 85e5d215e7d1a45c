/*
 * Dagger members injector that takes one Retrofit from its provider per injectMembers call and
 * stores it in HistoryDetailsPresenter's retrofit field.
 */
package com.fenlero.lms.mvp.vp.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class HistoryDetailsPresenter_MembersInjector implements MembersInjector<HistoryDetailsPresenter> {
  /**
   * Whether presenters end up sharing one Retrofit depends on how this provider is scoped, not on
   * this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HistoryDetailsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HistoryDetailsPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new HistoryDetailsPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(HistoryDetailsPresenter instance, Retrofit retrofit) {
    // Plain field write, so retrofit must stay non-private and visible within this package.
    instance.retrofit = retrofit;
  }
}
