/*
 * Builds RatingReviewsUnreviewedPresenter for Dagger in two ordered steps: the constructor
 * receives the LocalPreference and the SearchFreightsBySubscriberIdUseCase, then the Retrofit
 * field is filled through the members injector. Each get() asks all three providers afresh, so no
 * instance or dependency is reused between calls.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsUnreviewedPresenter_Factory implements Factory<RatingReviewsUnreviewedPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RatingReviewsUnreviewedPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightsUseCaseProvider = _searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingReviewsUnreviewedPresenter get() {
    // newInstance covers only the constructor arguments; a presenter made by calling it directly
    // has no Retrofit until injectRetrofit is also run.
    RatingReviewsUnreviewedPresenter instance = newInstance(preferenceProvider.get(), _searchFreightsUseCaseProvider.get());
    // Runs after construction, so the presenter's constructor cannot rely on the Retrofit field
    // being set.
    RatingReviewsUnreviewedPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static RatingReviewsUnreviewedPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RatingReviewsUnreviewedPresenter_Factory(preferenceProvider, _searchFreightsUseCaseProvider, retrofitProvider);
  }

  public static RatingReviewsUnreviewedPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase _searchFreightsUseCase) {
    return new RatingReviewsUnreviewedPresenter(preference, _searchFreightsUseCase);
  }
}
