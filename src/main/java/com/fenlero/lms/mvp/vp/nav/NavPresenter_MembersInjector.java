package com.fenlero.lms.mvp.vp.nav;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class NavPresenter_MembersInjector implements MembersInjector<NavPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public NavPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NavPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new NavPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(NavPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(NavPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
