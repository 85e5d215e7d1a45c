/*
 * Fills the presenter members that the constructor does not take, retrofit and
 * searchRequestListener. injectMembers pulls one value from each provider and assigns it through
 * the static inject methods. Those methods write the package-visible fields directly, so this
 * class must stay in the same package as the presenter.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.country_zipcode.SearchRequestListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddFreightPresenter_MembersInjector
    implements MembersInjector<AddFreightPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SearchRequestListener> searchRequestListenerProvider;

  public AddFreightPresenter_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.searchRequestListenerProvider = searchRequestListenerProvider;
  }

  public static MembersInjector<AddFreightPresenter> create(Provider<Retrofit> retrofitProvider,
      Provider<SearchRequestListener> searchRequestListenerProvider) {
    return new AddFreightPresenter_MembersInjector(retrofitProvider, searchRequestListenerProvider);
  }

  @Override
  public void injectMembers(AddFreightPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectSearchRequestListener(instance, searchRequestListenerProvider.get());
  }

  /**
   * This is a plain assignment with no null check. Calling it again replaces the earlier Retrofit
   * on that instance.
   */
  public static void injectRetrofit(AddFreightPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSearchRequestListener(AddFreightPresenter instance,
      SearchRequestListener searchRequestListener) {
    instance.searchRequestListener = searchRequestListener;
  }
}
