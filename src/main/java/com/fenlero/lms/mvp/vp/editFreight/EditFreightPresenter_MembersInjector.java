package com.fenlero.lms.mvp.vp.editFreight;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class EditFreightPresenter_MembersInjector implements MembersInjector<EditFreightPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public EditFreightPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EditFreightPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new EditFreightPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EditFreightPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(EditFreightPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
