/*
 * Builds RatingReviewsPostedPresenter objects for injection. get() takes a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase from its providers and passes them to the constructor, then
 * sets the Retrofit field through the members injector. The static create and newInstance let a
 * caller either keep a reusable factory or build a presenter directly.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RatingReviewsPostedPresenter_Factory implements Factory<RatingReviewsPostedPresenter> {
  // The three providers are stored as given and asked for a value on each get() call, so whether
  // instances are shared depends on whoever supplies them.
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RatingReviewsPostedPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingReviewsPostedPresenter get() {
    RatingReviewsPostedPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    // Retrofit is set only after construction, so the presenter's constructor cannot use it.
    RatingReviewsPostedPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static RatingReviewsPostedPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RatingReviewsPostedPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  // Builds the presenter without its Retrofit field, so callers on this path must inject Retrofit
  // themselves.
  public static RatingReviewsPostedPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    return new RatingReviewsPostedPresenter(preference, searchFreightUseCase);
  }
}
