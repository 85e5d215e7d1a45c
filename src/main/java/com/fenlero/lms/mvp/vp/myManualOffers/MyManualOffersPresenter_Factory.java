/*
 * Builds MyManualOffersPresenter for Dagger in two steps. newInstance runs the constructor with
 * the preference and the search use case, then get() sets the @Inject Retrofit field through
 * MyManualOffersPresenter_MembersInjector. Each get() calls every provider again, so whether
 * instances are shared depends only on the providers passed to create() or the constructor.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOffersBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyManualOffersPresenter_Factory implements Factory<MyManualOffersPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchManualOffersBySubscriberIdUseCase> searchManualUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MyManualOffersPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchManualOffersBySubscriberIdUseCase> searchManualUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchManualUseCaseProvider = searchManualUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyManualOffersPresenter get() {
    // Constructor injection has to come first because the field can only be set on an existing
    // object. The retrofit field is therefore still null while the constructor runs.
    MyManualOffersPresenter instance = newInstance(preferenceProvider.get(), searchManualUseCaseProvider.get());
    MyManualOffersPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static MyManualOffersPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchManualOffersBySubscriberIdUseCase> searchManualUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MyManualOffersPresenter_Factory(preferenceProvider, searchManualUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds the presenter without field injection. A caller that uses this path must set retrofit
   * itself if it is needed.
   */
  public static MyManualOffersPresenter newInstance(LocalPreference preference,
      SearchManualOffersBySubscriberIdUseCase searchManualOffersUseCase) {
    return new MyManualOffersPresenter(preference, searchManualOffersUseCase);
  }
}
