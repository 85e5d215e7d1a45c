/*
 * Supplies the screen's presenter, typed as RatingReviewsPostedContract.RatingReviewsPresenter. It
 * does so by calling the module's provideAddFreightPresenter with a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase. get pulls both dependencies from their Providers on every
 * call. The static provideAddFreightPresenter lets a caller do the same without a factory
 * instance.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsPostedModule_ProvideAddFreightPresenterFactory implements Factory<RatingReviewsPostedContract.RatingReviewsPresenter> {
  private final RatingReviewsPostedModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public RatingReviewsPostedModule_ProvideAddFreightPresenterFactory(
      RatingReviewsPostedModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public RatingReviewsPostedContract.RatingReviewsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static RatingReviewsPostedModule_ProvideAddFreightPresenterFactory create(
      RatingReviewsPostedModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new RatingReviewsPostedModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static RatingReviewsPostedContract.RatingReviewsPresenter provideAddFreightPresenter(
      RatingReviewsPostedModule instance, LocalPreference localPreference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(localPreference, searchFreightUseCase));
  }
}
