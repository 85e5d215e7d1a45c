package com.fenlero.lms.mvp.vp.editFreight;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class EditLoadOrderPresenter_MembersInjector implements MembersInjector<EditLoadOrderPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public EditLoadOrderPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EditLoadOrderPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new EditLoadOrderPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EditLoadOrderPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(EditLoadOrderPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
