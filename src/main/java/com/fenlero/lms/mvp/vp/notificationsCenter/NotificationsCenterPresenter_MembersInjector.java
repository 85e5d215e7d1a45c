/*
 * Dagger members injector for NotificationsCenterPresenter: create wraps a Retrofit provider, and
 * injectMembers asks it for one Retrofit per call and forwards it to the static injectRetrofit.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class NotificationsCenterPresenter_MembersInjector implements MembersInjector<NotificationsCenterPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationsCenterPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NotificationsCenterPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new NotificationsCenterPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(NotificationsCenterPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(NotificationsCenterPresenter instance, Retrofit retrofit) {
    // A direct field write, so the presenter's retrofit field must stay visible in this package; a
    // second injection overwrites the first value.
    instance.retrofit = retrofit;
  }
}
