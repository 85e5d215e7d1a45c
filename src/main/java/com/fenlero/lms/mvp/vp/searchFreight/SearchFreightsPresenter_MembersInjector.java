package com.fenlero.lms.mvp.vp.searchFreight;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class SearchFreightsPresenter_MembersInjector implements MembersInjector<SearchFreightsPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchFreightsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SearchFreightsPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new SearchFreightsPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SearchFreightsPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class shares the presenter's
   * package.
   */
  public static void injectRetrofit(SearchFreightsPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
