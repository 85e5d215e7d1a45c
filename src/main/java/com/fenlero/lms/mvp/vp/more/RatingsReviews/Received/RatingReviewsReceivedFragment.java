/*
 * Shows the ratings a user has received. onCreate builds the DI component so the presenter and the
 * ReviewsAdapter are injected and the presenter gets this fragment as its view; onCreateView binds
 * the layout, and onViewCreated attaches the adapter and asks the presenter for the received,
 * posted and unreviewed ratings. Results come back through renderReviews, renderPostedCount and
 * renderUnReviews, which fill the counters, the average and the list. The navigation buttons and
 * the action bar hand off to the host activity, which every cast here assumes is a HomeActivity.
 * The progress view is toggled on the UI thread and animated on API 13 and later.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.views.adapters.ReviewsAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class RatingReviewsReceivedFragment
		extends BaseFragment<RatingReviewsReceivedPresenter>
		implements RatingReviewsReceivedContract.RatingReviewsView {

	View fragmentView;
	@BindView(R.id.rating_progress)           protected View          progressView;
	@BindView(R.id.tv_reviews_unreviewed_count) protected TextView tvReviewsUnreviewedCount;
	@BindView(R.id.tv_reviews_received_count) protected TextView    tvReviewsReceivedCount;
	@BindView(R.id.tv_reviews_posted_count)   protected TextView    tvReviewsPostedCount;
	@BindView(R.id.ratingBar)                 protected RatingBar   ratingBar;
	@BindView(R.id.tv_avg_rating)             protected TextView    tvAvgRating;
	@BindView(R.id.tv_reviewer_count)         protected TextView    tvReviewerCount;
	@BindView(R.id.rv_reviews)                protected RecyclerView rvReviews;
	@BindView(R.id.ll_no_data)                protected LinearLayout ll_no_data;

	@Inject ReviewsAdapter reviewsAdapter;
	UserLogin userLogin;
	Unbinder unbinder;

	/**
	 * Running sum of rating ids used by renderReviews; it is reset to zero after each render so
	 * that repeated loads do not add up.
	 */
	float ratings = 0;

	@Override
	public void onAttach (Activity activity) {
		super.onAttach (activity);
	}

	public RatingReviewsReceivedFragment () {
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		configureScope ();
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Clears any children already in the container before inflating; inflate is called with
		// attachToRoot false, so the fragment system attaches the returned view.
		if (container != null) { container.removeAllViews (); }

		fragmentView = inflater.inflate (R.layout.fragment_ratings_reviews_received, container, false);
		unbinder = ButterKnife.bind (this, fragmentView);

		return fragmentView;
	}

	@Override
	public void onViewCreated (View view, Bundle savedInstanceState) {
		super.onViewCreated (view, savedInstanceState);

		// Both branches do the same work, so the recycler is set up and all three loads run on
		// every view creation, including after a restore.
		if (savedInstanceState == null) {
			setUpRecycler ();
			loadReviews ();
		} else {
			setUpRecycler ();
			loadReviews ();
		}
	}

	/**
	 * hideRight and hideLeft run before implementActionBarComponent rebuilds the action bar; the
	 * casts throw ClassCastException if the host is not a HomeActivity.
	 */
	@Override
	public void onResume () {
		super.onResume ();
		((HomeActivity) getActivity ()).hideRight ();
		((HomeActivity) getActivity ()).hideLeft ();
		implementActionBarComponent ();
	}

	@Override
	public void onPause () {
		super.onPause ();
	}

	@Override
	public void onStop () {
		super.onStop ();
	}

	@Override
	public void onDestroyView () {
		super.onDestroyView ();
		unbinder.unbind ();
	}

	@Override
	public void onDestroy () {
		super.onDestroy ();
	}

	@Override
	public void onDetach () {
		super.onDetach ();
	}

	@Override
	public void showProgress () {
		showProgress (true);
	}

	/**
	 * Posts the change to the UI thread so that presenter callbacks from other threads can call
	 * showProgress and hideProgress; getActivity must be non-null at that moment.
	 */
	private void showProgress (final boolean show) {
		getActivity ().runOnUiThread (
				() -> {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
						showProgressApi13 (show);
					} else {
						progressView.setVisibility (show ? View.VISIBLE : View.GONE);
					}
				}
		);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void showProgressApi13 (final boolean show) {
		// The duration comes from the platform's short animation time, and the listener sets the
		// visibility again once the alpha animation ends.
		int shortAnimTime = getResources ().getInteger (android.R.integer.config_shortAnimTime);
		progressView.setVisibility (show ? View.VISIBLE : View.GONE);
		progressView.animate ()
		            .setDuration (shortAnimTime)
		            .alpha (show ? 1 : 0)
		            .setListener (new AnimatorListenerAdapter () {
			            @Override
			            public void onAnimationEnd (Animator animation) {
				            progressView.setVisibility (show ? View.VISIBLE : View.GONE);
			            }
		            });
	}

	@Override
	public void hideProgress () {
		showProgress (false);
	}

	@Override
	public void setUpRecycler () {
		// Needs reviewsAdapter to be injected already, which configureScope does in onCreate
		// before any view exists.
		rvReviews.setAdapter (reviewsAdapter);
		rvReviews.setLayoutManager (new AvailableVehiclesLLinearLayoutManager (getContext ()));
	}

	@Override
	public void warnInternetConnection () {

	}

	@Override
	public void setupVehiclesPager () {

	}

	@Override
	public void loadReviews () {
		// Starts three separate loads; each result arrives through its own render method, in
		// whatever order the presenter delivers them.
		presenter.loadReviews ();
		presenter.loadReviewsPosted ();
		presenter.loadReviewsUnreviewed ();
	}

	@Override
	public void renderReviews (List<SendRatings> sendRatings) {
		// An empty list hides the recycler and shows the no-data layout while leaving the counters
		// and the average unchanged; the list must not be null.
		if (sendRatings.size () == 0) {
			rvReviews.setVisibility (View.GONE);
			ll_no_data.setVisibility (View.VISIBLE);
		} else {
			rvReviews.setVisibility (View.VISIBLE);
			ll_no_data.setVisibility (View.GONE);
			getActivity ().runOnUiThread (new Runnable () {
				@Override
				public void run () {
					// Example: three reviews with rating ids 4, 5 and 3 give ratings = 12 and an
					// average of 12 / 3 = 4.0. That value goes to tvAvgRating through
					// Round.roundTo1Digits and to the rating bar, and the reviewer and received
					// counters both show 3.
					for (int i = 0; i< sendRatings.size (); i++) {
						ratings += sendRatings.get (i).getOrderReview ().getRating ().getId ();
					}
					if (sendRatings.size () != 0) {
						tvAvgRating.setText (Round.roundTo1Digits (ratings / sendRatings.size ()));
					} else {
						tvAvgRating.setText (String.valueOf (0));
					}

					ratingBar.setRating (ratings / sendRatings.size ());
					tvReviewerCount.setText (String.valueOf (sendRatings.size ()));
					tvReviewsReceivedCount.setText (String.valueOf (sendRatings.size ()));
					// The adapter receives the same list, and then the sum is cleared for the next
					// call.
					reviewsAdapter.setTabCollection (sendRatings);
					ratings = 0;
				}
			});
		}
	}

	protected void loadReviewsPosted () {
		presenter.loadReviewsPosted ();
	}

	/**
	 * Only the list's size is shown here; the items themselves are not displayed.
	 */
	protected void renderPostedCount (List<SendRatingsPosted> sendRatingsPosteds) {
		tvReviewsPostedCount.setText (String.valueOf (sendRatingsPosteds.size ()));
	}

	protected void renderUnReviews (List<SendUnReviewed> sendUnReviewedList) {
		tvReviewsUnreviewedCount.setText (String.valueOf (sendUnReviewedList.size ()));
	}

	@Override
	public void implementActionBarComponent () {
		// Builds a new text view on each resume and passes it to HomeActivity.setActionBarTitle
		// with the title and two flags; tapping it hides the right side and opens the add-freight
		// screen.
		TextView mAddFreight = new TextView (getActivity ());
		mAddFreight.setText (getActivity ().getString (R.string.add_new));
		mAddFreight.setTextColor (
				ContextCompat.getColor (getActivity (), R.color.baby_blue));
		mAddFreight.setOnClickListener (new View.OnClickListener () {
			@Override
			public void onClick (View view) {
				((HomeActivity) getActivity ()).hideRight ();
				((HomeActivity) getActivity ()).navigateToAddFreight ();
			}
		});

		((HomeActivity) getActivity ()).setActionBarTitle (getString (R.string.title_activity_my_freights), mAddFreight, false, true);
	}

	/**
	 * Must run before the presenter is used: the presenter and the adapter stay null until inject
	 * returns, and setView then links the presenter back to this fragment. A new LmsComponent is
	 * created each time through DaggerService, and the application must be an LmsApplication.
	 */
	protected void configureScope () {
		RatingReviewsReceivedComponent ratingReviewsReceivedComponent =
				DaggerRatingReviewsReceivedComponent.builder ()
				                                    .lmsComponent (DaggerService.createComponent (
						                                    LmsComponent.class, new LmsModule ((LmsApplication) getActivity ().getApplication ())))
				                                    .ratingReviewsReceivedModule (new RatingReviewsReceivedModule (this))
				                                    .build ();

		ratingReviewsReceivedComponent.inject (this);
		presenter.setView (this);
	}

	@Override
	public void errorSearchFailure () {

	}

	@Override
	public void successSearch () {

	}

	/**
	 * The four click handlers only ask HomeActivity to navigate; the view binding attaches them to
	 * their buttons.
	 */
	@OnClick(R.id.bt_received) protected void toReceivedRates () {
		((HomeActivity) getActivity ()).navigateToRatingsReceived ();
	}

	@OnClick(R.id.bt_posted) protected void toPostedRates () {
		((HomeActivity) getActivity ()).navigateToRatingsPosted ();
	}

	@OnClick(R.id.bt_unreviewd) protected void toUnreviewedRates () {
		((HomeActivity) getActivity ()).navigateToRatingsUnreviewed ();
	}

	@OnClick(R.id.iv_back) protected void goBack () {
		((HomeActivity)getActivity ()).navigateToMyMore ();
	}
}
