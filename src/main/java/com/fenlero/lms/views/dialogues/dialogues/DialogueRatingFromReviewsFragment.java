/*
 * Shows a dialog where the user rates a company with one to five stars, a spinner of five matching
 * text labels and a free-text review, then hands the result to RatingReviewsUnreviewedFragment.
 * setParameters stores the caller's data and callbacks. If the dialog is already created, it
 * refreshes the views at once; otherwise onCreate applies the same prefill and listener wiring
 * after the layout is inflated and bound. The rating bar and the spinner keep each other in step:
 * n stars select spinner index n-1, and spinner index i sets i+1 stars. Submitting packs the stars
 * and text into a one-element Review list, calls sendRating or editRating, hides the dialog and
 * runs the dismiss callback.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Rating;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed.RatingReviewsUnreviewedFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Close and submit call hide rather than dismiss, so the same instance and its bound views can be
 * shown again after a new setParameters call.
 */
public class DialogueRatingFromReviewsFragment extends Dialog {

    private Activity activity;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;
    @BindView(R.id.sp_choices)
    AppCompatSpinner spChoices;
    @BindView(R.id.ed_reviews)
    EditText edReviews;
    private Context context;
    Runnable dismiss;
    String message;
    Integer loadId;
    String companyName;
    /**
     * Set to true in onCreate right after the views are bound, and never reset here; setParameters
     * reads it to decide whether the views can be touched yet.
     */
    boolean created = false;
    RatingReviewsUnreviewedFragment ratingReviewsUnreviewedFragment;
     /**
      * Five labels in star order: index 0 is one star and index 4 is five stars, which both
      * listeners' mappings rely on.
      */
     List<String> ratings;
    Rating rating;
    Review review;
    List<Review> reviews;
    SendRatingsPosted sendRatingsPosted;
    SendUnReviewed sendUnReviewed;


    /**
     * Only stores the Context; the bound view fields stay null until onCreate runs
     * ButterKnife.bind.
     */
    @Inject
    public DialogueRatingFromReviewsFragment(Context context) {
        super(context);
        this.context = context;
    }



    /**
     * Call before show so that onCreate can prefill. On a dialog that is already created, it
     * reapplies the texts, stars, adapter and listeners directly. Whichever of sendRatingsPosted
     * and sendUnReviewed is non-null decides which call submit makes.
     */
    public void setParameters(Runnable dismiss, Integer loadId, String companyName, RatingReviewsUnreviewedFragment ratingReviewsUnreviewedFragment, SendUnReviewed sendUnReviewed, SendRatingsPosted sendRatingsPosted){
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.companyName = companyName;
        this.ratingReviewsUnreviewedFragment = ratingReviewsUnreviewedFragment;
        this.sendRatingsPosted = sendRatingsPosted;
        this.sendUnReviewed = sendUnReviewed;

        // The list is rebuilt on every call, so it always holds exactly five labels no matter how
        // often the dialog is reused.
        ratings = new ArrayList<>();
        ratings.add(context.getResources().getString(R.string.rate_bad));
        ratings.add(context.getResources().getString(R.string.rate_poor));
        ratings.add(context.getResources().getString(R.string.rate_ok));
        ratings.add(context.getResources().getString(R.string.rate_good));
        ratings.add(context.getResources().getString(R.string.rate_excellent));

        // Review text and stars are prefilled from sendRatingsPosted on this path and in
        // onCreate. Its order review, rating and rating id must be non-null.
        if (created) {

            if (sendRatingsPosted != null) {
                tvCompanyName.setText(companyName);
                tvCompanyName2.setText(companyName);
                edReviews.setText(sendRatingsPosted.getOrderReview().getReviewDetails());
                ratingBar.setRating(sendRatingsPosted.getOrderReview().getRating().getId().intValue());
            }

            if (sendUnReviewed != null) {
                tvCompanyName.setText(companyName);
                tvCompanyName2.setText(companyName);
            }



            // A new adapter replaces any earlier one, so a reused dialog shows the current label
            // list.
            ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, ratings);
            typeAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
            );
            spChoices.setAdapter(typeAdapter);
            // Aligns the spinner with the prefilled stars. For example, 4 stars select index 3,
            // and 3.5 stars truncate to 3 and select index 2. With zero stars the selection is
            // left alone.
            if (sendRatingsPosted != null && (int) ratingBar.getRating() >= 1)
                spChoices.setSelection((int) ratingBar.getRating() - 1);

            // Setting a listener replaces the previous one, so repeated calls do not stack
            // handlers.
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Timber.d("ret onRatingChanged : " + (int)ratingBar.getRating());
                    // The float rating is truncated, so 2.5 stars select index 1. Zero stars match
                    // no branch and leave the spinner unchanged.
                    if ((int)ratingBar.getRating() == 1)
                        spChoices.setSelection(0);
                    else if ((int)ratingBar.getRating() == 2)
                        spChoices.setSelection(1);
                    else if ((int)ratingBar.getRating() == 3)
                        spChoices.setSelection(2);
                    else if ((int)ratingBar.getRating() == 4)
                        spChoices.setSelection(3);
                    else if ((int)ratingBar.getRating() == 5)
                        spChoices.setSelection(4);
                }

            });


            spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The inverse of the rating listener's mapping: index 0 ("bad") gives 1 star
                    // and index 4 gives 5.
                    ratingBar.setRating(i+1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }




    /**
     * The layout must be set and bound before any view is used below. created is set before the
     * prefill, so later setParameters calls update these views directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;

        if (sendRatingsPosted != null) {
            tvCompanyName.setText(companyName);
            tvCompanyName2.setText(companyName);
            edReviews.setText(sendRatingsPosted.getOrderReview().getReviewDetails());
            ratingBar.setRating(sendRatingsPosted.getOrderReview().getRating().getId().intValue());
        }

        if (sendUnReviewed != null) {
            tvCompanyName.setText(companyName);
            tvCompanyName2.setText(companyName);
        }

        ratings = new ArrayList<>();
        ratings.add(context.getResources().getString(R.string.rate_bad));
        ratings.add(context.getResources().getString(R.string.rate_poor));
        ratings.add(context.getResources().getString(R.string.rate_ok));
        ratings.add(context.getResources().getString(R.string.rate_good));
        ratings.add(context.getResources().getString(R.string.rate_excellent));



        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ratings);
        typeAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );
        spChoices.setAdapter(typeAdapter);
        if (sendRatingsPosted != null && (int) ratingBar.getRating() >= 1)
            spChoices.setSelection((int) ratingBar.getRating() - 1);

        // Registered after the initial setRating, so the prefill above does not pass through this
        // listener.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Timber.d("ret onRatingChanged : " + (int)ratingBar.getRating());
                if ((int)ratingBar.getRating() == 1)
                    spChoices.setSelection(0);
                else if ((int)ratingBar.getRating() == 2)
                    spChoices.setSelection(1);
                else if ((int)ratingBar.getRating() == 3)
                    spChoices.setSelection(2);
                else if ((int)ratingBar.getRating() == 4)
                    spChoices.setSelection(3);
                else if ((int)ratingBar.getRating() == 5)
                    spChoices.setSelection(4);
            }

        });


        spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ratingBar.setRating(i+1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public void setMessage(String message) {
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int sendID);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    /**
     * Reads the stars and text at click time. The Rating id holds the star count truncated to an
     * int (4.5 stars give id 4), while the untruncated float goes as the first argument of the
     * fragment call.
     */
    @OnClick(R.id.ll_submit)
    public void submit(){
        rating = new Rating();
        rating.setId((int) ratingBar.getRating());

        review = new Review();
        review.setRating(rating);
        review.setReviewDetails(edReviews.getText().toString());

        reviews = new ArrayList<>();
        reviews.add(review);


        // Which call runs depends on which object setParameters was given. If both are set, both
        // run, and ratingReviewsUnreviewedFragment must then be non-null.
        if (sendRatingsPosted != null)
            ratingReviewsUnreviewedFragment.sendRating(ratingBar.getRating(), loadId, reviews);

        if (sendUnReviewed != null)
            ratingReviewsUnreviewedFragment.editRating(ratingBar.getRating(),loadId,reviews);


        // Hiding rather than dismissing leaves created true, so the next setParameters updates
        // this same instance in place.
        message = "";
        hide();

        // dismiss is optional and runs only after hide, so the caller sees the dialog already
        // hidden.
        if (dismiss != null)
            dismiss.run();
    }

    /**
     * Tells callers whether the views are bound, and so whether setParameters will update them
     * immediately.
     */
    public Boolean getCreated(){
        return created;
    }

    /**
     * Hides without submitting or running dismiss; the entered text and stars stay in the views
     * until the next setParameters or show.
     */
    @OnClick(R.id.iv_close)
    public void close(){
        hide();
    }
}
