package com.fenlero.lms.mvp.vp.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new SplashPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class shares the presenter's
   * package.
   */
  public static void injectRetrofit(SplashPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
