package com.fenlero.lms.mvp.vp.searchVehicles;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class SearchVehiclesPresenter_MembersInjector implements MembersInjector<SearchVehiclesPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchVehiclesPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SearchVehiclesPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new SearchVehiclesPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SearchVehiclesPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class shares the presenter's
   * package.
   */
  public static void injectRetrofit(SearchVehiclesPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
