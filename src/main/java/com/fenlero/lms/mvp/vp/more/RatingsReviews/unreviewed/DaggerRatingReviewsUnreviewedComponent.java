/*
 * Wires RatingReviewsUnreviewedFragment by building its presenter and two list adapters from a
 * RatingReviewsUnreviewedModule and the LmsComponent. The Builder must receive both before build()
 * creates the component. Calling inject walks a chain: Retrofit and LocalPreference from
 * LmsComponent feed the API service, which feeds the repository, then the use case, then the
 * presenter, which finally gets Retrofit set into a field. Nothing is scoped or cached here, so
 * every inject call creates a fresh presenter, use case, repository, API service, two adapters and
 * two Lookups.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.ReviewsPostedAdapter;
import com.fenlero.lms.views.adapters.ReviewsUnreviewedAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRatingReviewsUnreviewedComponent implements RatingReviewsUnreviewedComponent {
    private final LmsComponent lmsComponent;
    private final RatingReviewsUnreviewedModule ratingReviewsUnreviewedModule;
    private final DaggerRatingReviewsUnreviewedComponent ratingReviewsUnreviewedComponent;

    /**
     * Private, so instances come only from Builder.build().
     */
    private DaggerRatingReviewsUnreviewedComponent(RatingReviewsUnreviewedModule ratingReviewsUnreviewedModuleParam, LmsComponent lmsComponentParam) {
        this.ratingReviewsUnreviewedComponent = this;
        this.lmsComponent = lmsComponentParam;
        this.ratingReviewsUnreviewedModule = ratingReviewsUnreviewedModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * LmsComponent's Retrofit must be non-null, or NullPointerException is thrown; the module's
     * factory then turns it into the service.
     */
    private SearchFreightsApiService searchFreightsApiService() {
        return RatingReviewsUnreviewedModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(ratingReviewsUnreviewedModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    }

    /**
     * Each repository gets a new API service, because searchFreightsApiService is called again
     * here rather than reused.
     */
    private SearchFreightsRepository searchFreightsRepository() {
        return RatingReviewsUnreviewedModule_ProvideFreightRepositoryFactory.provideFreightRepository(ratingReviewsUnreviewedModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
    }

    private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
        return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
    }

    /**
     * LocalPreference is requested before the use case chain is built, following Java's
     * left-to-right argument order.
     */
    private RatingReviewsUnreviewedPresenter ratingReviewsUnreviewedPresenter() {
        return injectRatingReviewsUnreviewedPresenter(RatingReviewsUnreviewedPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
    }

    /**
     * Each adapter gets its own new Lookups and a Context from the module, so the two adapters
     * never share a Lookups object.
     */
    private ReviewsUnreviewedAdapter reviewsUnreviewedAdapter() {
        return new ReviewsUnreviewedAdapter(RatingReviewsUnreviewedModule_ProvideContextFactory.provideContext(ratingReviewsUnreviewedModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
    }

    private ReviewsPostedAdapter reviewsPostedAdapter() {
        return new ReviewsPostedAdapter(RatingReviewsUnreviewedModule_ProvideContextFactory.provideContext(ratingReviewsUnreviewedModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
    }


    @Override
    public void inject(RatingReviewsUnreviewedFragment ratingReviewsUnreviewedFragmentParam) {
        injectRatingReviewsUnreviewedFragment(ratingReviewsUnreviewedFragmentParam);
    }

    /**
     * Retrofit is set as a field after construction, as RatingReviewsReceivedPresenter_Factory
     * also does, so it is absent while the presenter's constructor runs.
     */
    private RatingReviewsUnreviewedPresenter injectRatingReviewsUnreviewedPresenter(RatingReviewsUnreviewedPresenter ratingReviewsUnreviewedPresenterParam) {
        RatingReviewsUnreviewedPresenter_MembersInjector.injectRetrofit(ratingReviewsUnreviewedPresenterParam, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
        return ratingReviewsUnreviewedPresenterParam;
    }


    /**
     * A single inject requests LocalPreference four times (repository, presenter, two adapters),
     * Retrofit twice (API service and presenter field) and the module's context twice. The
     * presenter is set first through the shared BaseFragment injector, then the unreviewed
     * adapter, then the posted adapter.
     */
    private RatingReviewsUnreviewedFragment injectRatingReviewsUnreviewedFragment(RatingReviewsUnreviewedFragment ratingReviewsUnreviewedFragmentParam) {
        BaseFragment_MembersInjector.injectPresenter(ratingReviewsUnreviewedFragmentParam, ratingReviewsUnreviewedPresenter());
        RatingReviewsUnreviewedFragment_MembersInjector.injectReviewsUnreviewedAdapter(ratingReviewsUnreviewedFragmentParam, reviewsUnreviewedAdapter());
        RatingReviewsUnreviewedFragment_MembersInjector.injectReviewsPostedAdapter(ratingReviewsUnreviewedFragmentParam, reviewsPostedAdapter());
        return ratingReviewsUnreviewedFragmentParam;
    }

    public static final class Builder {
        private RatingReviewsUnreviewedModule ratingReviewsUnreviewedModule;

        private LmsComponent lmsComponent;

        private Builder() {
        }

        /**
         * A null argument fails at once with NullPointerException; never calling this setter is
         * caught only at build().
         */
        public Builder ratingReviewsUnreviewedModule(RatingReviewsUnreviewedModule ratingReviewsUnreviewedModuleParam) {
            this.ratingReviewsUnreviewedModule = Preconditions.checkNotNull(ratingReviewsUnreviewedModuleParam);
            return this;
        }

        public Builder lmsComponent(LmsComponent lmsComponentParam) {
            this.lmsComponent = Preconditions.checkNotNull(lmsComponentParam);
            return this;
        }

        /**
         * Both the module and LmsComponent must have been set; a missing one throws
         * IllegalStateException naming its class.
         */
        public RatingReviewsUnreviewedComponent build() {
            Preconditions.checkBuilderRequirement(ratingReviewsUnreviewedModule, RatingReviewsUnreviewedModule.class);
            Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);

            return new DaggerRatingReviewsUnreviewedComponent(ratingReviewsUnreviewedModule, lmsComponent);
        }
    }
}
