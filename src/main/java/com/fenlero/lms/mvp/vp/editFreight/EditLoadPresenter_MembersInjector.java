package com.fenlero.lms.mvp.vp.editFreight;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class EditLoadPresenter_MembersInjector implements MembersInjector<EditLoadPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public EditLoadPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EditLoadPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new EditLoadPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EditLoadPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(EditLoadPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
