/*
 * Fills the retrofit field of an already constructed MyVehiclesPresenter using the Provider given
 * at creation.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class MyVehiclesPresenter_MembersInjector implements MembersInjector<MyVehiclesPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public MyVehiclesPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyVehiclesPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new MyVehiclesPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MyVehiclesPresenter instance) {
    // Each call pulls a fresh value from the provider; whether that value is a shared instance is
    // up to the provider.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(MyVehiclesPresenter instance, Retrofit retrofit) {
    // This is a plain assignment, so a null Retrofit is stored as is, and the field has to remain
    // visible within this package.
    instance.retrofit = retrofit;
  }
}
