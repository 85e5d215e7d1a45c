/*
 * Supplies the presenter for RatingReviewsUnreviewedContract by calling the module's
 * provideAddFreightPresenter with a LocalPreference and a SearchFreightsBySubscriberIdUseCase. get
 * takes both dependencies from their providers on every call and passes them to the static
 * provideAddFreightPresenter. That static method can also be called directly, without a factory
 * instance.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsUnreviewedModule_ProvideAddFreightPresenterFactory implements Factory<RatingReviewsUnreviewedContract.RatingReviewsPresenter> {
  private final RatingReviewsUnreviewedModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public RatingReviewsUnreviewedModule_ProvideAddFreightPresenterFactory(
      RatingReviewsUnreviewedModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public RatingReviewsUnreviewedContract.RatingReviewsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static RatingReviewsUnreviewedModule_ProvideAddFreightPresenterFactory create(
      RatingReviewsUnreviewedModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new RatingReviewsUnreviewedModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static RatingReviewsUnreviewedContract.RatingReviewsPresenter provideAddFreightPresenter(
      RatingReviewsUnreviewedModule instance, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the module must always return a presenter here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightUseCase));
  }
}
