/*
 * Declares the received reviews screen's presenter and view. The presenter has three load calls,
 * for received, posted and unreviewed reviews, while the view renders only SendRatings lists.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the RatingReviewsReceived screen.
 */
public interface RatingReviewsReceivedContract extends Contract {
    interface RatingReviewsPresenter extends Contract.Presenter {
        void loadReviews();

        void loadReviewsPosted();

        void loadReviewsUnreviewed();
    }

    interface RatingReviewsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void warnInternetConnection();

        void setupVehiclesPager();

        /**
         * The view also has a loadReviews, separate from the presenter's method of the same name;
         * the two are distinct interface methods.
         */
        void loadReviews();

        void renderReviews(List<SendRatings> sendRatings);

        void implementActionBarComponent();

        void errorSearchFailure();

        void successSearch();
    }
}
