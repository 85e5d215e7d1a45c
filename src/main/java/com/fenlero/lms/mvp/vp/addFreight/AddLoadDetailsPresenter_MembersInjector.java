/*
 * Sets AddLoadDetailsPresenter's two injected fields, retrofit and searchRequestListener, by
 * writing them directly. injectMembers draws one value from each provider per call. The static
 * setters let the factory inject given values right after construction.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.country_zipcode.SearchRequestListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadDetailsPresenter_MembersInjector implements MembersInjector<AddLoadDetailsPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SearchRequestListener> searchRequestListenerProvider;

  public AddLoadDetailsPresenter_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.searchRequestListenerProvider = searchRequestListenerProvider;
  }

  public static MembersInjector<AddLoadDetailsPresenter> create(
      Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    return new AddLoadDetailsPresenter_MembersInjector(retrofitProvider, searchRequestListenerProvider);
  }

  @Override
  public void injectMembers(AddLoadDetailsPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectSearchRequestListener(instance, searchRequestListenerProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must stay non-private and this class
   * must stay in the presenter's package.
   */
  public static void injectRetrofit(AddLoadDetailsPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSearchRequestListener(AddLoadDetailsPresenter instance,
      SearchRequestListener searchRequestListener) {
    instance.searchRequestListener = searchRequestListener;
  }
}
