/*
 * Produces the received-ratings presenter as the RatingReviewsPresenter contract type. It calls
 * the module's provideAddFreightPresenter with a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase taken from its providers. get() fetches both values anew on
 * each call. The static create and provideAddFreightPresenter let a caller either build this
 * factory or call the module method directly.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RatingReviewsReceivedModule_ProvideAddFreightPresenterFactory implements Factory<RatingReviewsReceivedContract.RatingReviewsPresenter> {
  // The module instance is kept as given and used on every get() call, so any state the module
  // holds is shared across those calls.
  private final RatingReviewsReceivedModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public RatingReviewsReceivedModule_ProvideAddFreightPresenterFactory(
      RatingReviewsReceivedModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public RatingReviewsReceivedContract.RatingReviewsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static RatingReviewsReceivedModule_ProvideAddFreightPresenterFactory create(
      RatingReviewsReceivedModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new RatingReviewsReceivedModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static RatingReviewsReceivedContract.RatingReviewsPresenter provideAddFreightPresenter(
      RatingReviewsReceivedModule instance, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightUseCase));
  }
}
