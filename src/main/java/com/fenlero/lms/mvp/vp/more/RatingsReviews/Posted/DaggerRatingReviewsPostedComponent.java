/*
 * Builds the object graph for the posted-reviews screen and fills a RatingReviewsPostedFragment
 * with it. The Builder collects a RatingReviewsPostedModule and a parent LmsComponent, and both
 * are required. inject then sets a presenter and two review adapters on the fragment. The
 * presenter is built along a chain: API service from Retrofit, then repository, then use case,
 * then presenter. Retrofit and LocalPreference come from the parent component and are null-checked
 * on every use. Nothing is cached: every provision method call makes new instances.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.ReviewsPostedAdapter;
import com.fenlero.lms.views.adapters.ReviewsUnreviewedAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerRatingReviewsPostedComponent implements RatingReviewsPostedComponent {
    private final DaggerRatingReviewsPostedComponent ratingReviewsPostedComponent =
      this;

    private final LmsComponent lmsComponent;

    private final RatingReviewsPostedModule ratingReviewsPostedModule;

    private DaggerRatingReviewsPostedComponent(
          RatingReviewsPostedModule ratingReviewsPostedModuleParam,
          LmsComponent lmsComponentParam) {
    
      this.lmsComponent = lmsComponentParam;
      this.ratingReviewsPostedModule = ratingReviewsPostedModuleParam;


    
    }

    public static Builder builder() {
      return new Builder();
    }

    private SearchFreightsApiService searchFreightsApiService() {
      // The Retrofit instance comes from the parent component, and checkNotNullFromComponent
      // throws a NullPointerException if the parent returns null.
      return RatingReviewsPostedModule_ProvideVehicleApiServiceFactory
          .provideVehicleApiService(ratingReviewsPostedModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    }

    private SearchFreightsRepository searchFreightsRepository() {
      // Each call also builds a new API service, so two repositories never share one.
      return RatingReviewsPostedModule_ProvideFreightRepositoryFactory
          .provideFreightRepository(ratingReviewsPostedModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
    }

    private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
      return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
    }

    private RatingReviewsPostedPresenter ratingReviewsPostedPresenter() {
      // The presenter is created through its factory with LocalPreference and the use case, and
      // then gets Retrofit injected as a field. Its constructor therefore cannot rely on Retrofit
      // being set.
      return injectRatingReviewsPostedPresenter(RatingReviewsPostedPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
    }

    private ReviewsUnreviewedAdapter reviewsUnreviewedAdapter() {
      // This adapter and the posted one each get the same module-supplied context but their own
      // separately constructed Lookups.
      return new ReviewsUnreviewedAdapter(RatingReviewsPostedModule_ProvideContextFactory.provideContext(ratingReviewsPostedModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
    }

    private ReviewsPostedAdapter reviewsPostedAdapter() {
      return new ReviewsPostedAdapter(RatingReviewsPostedModule_ProvideContextFactory.provideContext(ratingReviewsPostedModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
    }

    @Override
    public void inject(RatingReviewsPostedFragment fragment) {
      injectRatingReviewsPostedFragment(fragment);
    }

    private RatingReviewsPostedPresenter injectRatingReviewsPostedPresenter(
        RatingReviewsPostedPresenter instance) {
      // Retrofit is set after construction, so a code path that reads it from the constructor
      // would see it unset.
      RatingReviewsPostedPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
      return instance;
    }

    private RatingReviewsPostedFragment injectRatingReviewsPostedFragment(
        RatingReviewsPostedFragment instance) {
      // The presenter goes through BaseFragment_MembersInjector, while the two adapters go through
      // this screen's own injector.
      BaseFragment_MembersInjector.injectPresenter(instance, ratingReviewsPostedPresenter());
      RatingReviewsPostedFragment_MembersInjector.injectReviewsUnreviewedAdapter(instance, reviewsUnreviewedAdapter());
      RatingReviewsPostedFragment_MembersInjector.injectReviewsPostedAdapter(instance, reviewsPostedAdapter());
      return instance;
    }

    public static final class Builder {
      private RatingReviewsPostedModule ratingReviewsPostedModule;

      private LmsComponent lmsComponent;

      private Builder() {
      }

      public Builder ratingReviewsPostedModule(
          RatingReviewsPostedModule ratingReviewsPostedModule) {
        // A null argument fails here with a NullPointerException instead of later at build time.
        this.ratingReviewsPostedModule = Preconditions.checkNotNull(ratingReviewsPostedModule);
        return this;
      }

      public Builder lmsComponent(LmsComponent lmsComponent) {
        this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
        return this;
      }

      public RatingReviewsPostedComponent build() {
        // If either setter was never called, build throws an IllegalStateException that names the
        // missing class.
        Preconditions.checkBuilderRequirement(ratingReviewsPostedModule, RatingReviewsPostedModule.class);
        Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
        return new DaggerRatingReviewsPostedComponent(ratingReviewsPostedModule, lmsComponent);
      }
    }
}
