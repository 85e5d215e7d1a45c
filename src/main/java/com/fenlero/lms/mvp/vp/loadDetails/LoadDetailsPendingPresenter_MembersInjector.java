/*
 * Dagger members injector that assigns a Retrofit, drawn from its provider on each injectMembers
 * call, to LoadDetailsPendingPresenter's retrofit field.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class LoadDetailsPendingPresenter_MembersInjector implements MembersInjector<LoadDetailsPendingPresenter> {
  /**
   * Supplied through create or the constructor; the provider's scoping decides whether each call
   * yields the same Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoadDetailsPendingPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoadDetailsPendingPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new LoadDetailsPendingPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LoadDetailsPendingPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(LoadDetailsPendingPresenter instance, Retrofit retrofit) {
    // Overwrites any value already in the field; requires retrofit to remain non-private in this
    // package.
    instance.retrofit = retrofit;
  }
}
