/*
 * Holds a Provider of Retrofit. Each injectMembers call takes one instance from it and writes it
 * into ActiveLoadsPresenter's retrofit field through injectRetrofit.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class ActiveLoadsPresenter_MembersInjector implements MembersInjector<ActiveLoadsPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public ActiveLoadsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ActiveLoadsPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new ActiveLoadsPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ActiveLoadsPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Static, so a caller that already holds a Retrofit can set it directly without going through a
   * provider.
   */
  public static void injectRetrofit(ActiveLoadsPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
