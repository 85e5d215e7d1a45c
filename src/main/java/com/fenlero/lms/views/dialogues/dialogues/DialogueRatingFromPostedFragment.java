/*
 * Shows an editable rating dialogue with a star bar and a five-label spinner kept in step, plus a
 * review box, and hands the result to RatingReviewsPostedFragment. setParameters() stores the load
 * id, company name, fragment and two optional records. A SendRatingsPosted record prefills the
 * saved review text and star count, while a SendUnReviewed record shows only the company name. The
 * same records choose the call on submit: SendRatingsPosted leads to sendRating() and
 * SendUnReviewed to editRating(). As with the views, setParameters() writes to the controls
 * directly only after onCreate() has set created.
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
import com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted.RatingReviewsPostedFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogueRatingFromPostedFragment extends Dialog {

    /**
     * Becomes true once onCreate() has bound the views; before that, setParameters() only stores
     * values.
     */
    boolean created = false;
    Integer loadId;
    String companyName;
    String message;
    Runnable dismiss;
    Rating rating;
    Review review;
    List<Review> reviews;
    List<String> ratings;
    /**
     * When non-null, it is the prefill source and makes submit() call sendRating().
     */
    SendRatingsPosted sendRatingsPosted;
    /**
     * Only whether it is null matters here: when non-null, the names are shown and submit() calls
     * editRating().
     */
    SendUnReviewed sendUnReviewed;



    RatingReviewsPostedFragment ratingReviewsPostedFragment;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.sp_choices)
    AppCompatSpinner spChoices;

    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;


    @BindView(R.id.ed_reviews)
    EditText edReviews;


    private Activity activity;
    private Context  context;
    // Actions interface for the callbacks.
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);

    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);

    }


    /**
     * Lets Dagger build the dialogue from a Context, which is kept for string resources and the
     * spinner adapter.
     */
    @Inject
    public DialogueRatingFromPostedFragment(Context  context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call replaces both records, so pass null for the one that does not apply to this load.
     */
    public void setParameters(Runnable dismiss, Integer loadId, String companyName, RatingReviewsPostedFragment ratingReviewsPostedFragment, SendUnReviewed sendUnReviewed, SendRatingsPosted sendRatingsPosted) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.companyName = companyName;
        this.ratingReviewsPostedFragment = ratingReviewsPostedFragment;
        this.sendRatingsPosted = sendRatingsPosted;
        this.sendUnReviewed = sendUnReviewed;
        ratings = new ArrayList<>();
        ratings.add(context.getResources().getString(R.string.rate_bad));
        ratings.add(context.getResources().getString(R.string.rate_poor));
        ratings.add(context.getResources().getString(R.string.rate_ok));
        ratings.add(context.getResources().getString(R.string.rate_good));
        ratings.add(context.getResources().getString(R.string.rate_excellent));
        // Only once views exist; before that, onCreate() applies these same fields.
        if(created) {
            if(sendRatingsPosted!=null) {
                tvCompanyName.setText(companyName);
                tvCompanyName2.setText(companyName);
                // Expects the record to hold an order review with a rating; that rating's id
                // becomes the star count, so id 3 shows three stars.
                edReviews.setText(sendRatingsPosted.getOrderReview().getReviewDetails());
                ratingBar.setRating(sendRatingsPosted.getOrderReview().getRating().getId());
            }
            // Only the names are set in this branch; the review text and stars keep whatever the
            // controls already hold.
            if(sendUnReviewed!=null) {
                tvCompanyName.setText(companyName);
                tvCompanyName2.setText(companyName);
            }

            // Create an ArrayAdapter using the ratings list and a default spinner layout
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, ratings);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
            spChoices.setAdapter(adapter);
            // Selects the label for the prefilled stars, so 3 stars gives index 2; the check keeps
            // a zero rating from producing index -1.
            if (sendRatingsPosted != null && (int) ratingBar.getRating() >= 1)
                spChoices.setSelection((int) ratingBar.getRating() - 1);


            // Maps whole stars to spinner indices; for example, 5 stars selects index 4.
            // Truncation means 2.5 stars selects index 1, and below one nothing changes.
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Timber.d("ret onRatingChanged : " + (int) ratingBar.getRating());
                    if ((int) ratingBar.getRating() == 1) {
                        spChoices.setSelection(0);
                    } else if ((int) ratingBar.getRating() == 2) {
                        spChoices.setSelection(1);
                    } else if ((int) ratingBar.getRating() == 3) {
                        spChoices.setSelection(2);
                    } else if ((int) ratingBar.getRating() == 4) {
                        spChoices.setSelection(3);
                    } else if ((int) ratingBar.getRating() == 5) {
                        spChoices.setSelection(4);
                    }
                }
            });


            // Reverse mapping from index pos to pos + 1 stars, so either control moves the other.
            spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    ratingBar.setRating(pos + 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Another interface callback
                }
            });


        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This layout must contain every id bound here, including the ll_submit click target.
        setContentView(R.layout.dialog_rating_edit);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
        // The prefill runs before the adapter is set, so the selection step below can read the
        // loaded star count.
        if(sendRatingsPosted!=null) {
            tvCompanyName.setText(companyName);
            tvCompanyName2.setText(companyName);
            edReviews.setText(sendRatingsPosted.getOrderReview().getReviewDetails());
            ratingBar.setRating(sendRatingsPosted.getOrderReview().getRating().getId());
        }
        if(sendUnReviewed!=null) {
            tvCompanyName.setText(companyName);
            tvCompanyName2.setText(companyName);
        }
        ratings = new ArrayList<>();
        ratings.add(context.getResources().getString(R.string.rate_bad));
        ratings.add(context.getResources().getString(R.string.rate_poor));
        ratings.add(context.getResources().getString(R.string.rate_ok));
        ratings.add(context.getResources().getString(R.string.rate_good));
        ratings.add(context.getResources().getString(R.string.rate_excellent));
        // Create an ArrayAdapter using the ratings list and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ratings);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spChoices.setAdapter(adapter);
        // Same guard as in setParameters(): a zero rating gets no spinner selection.
        if (sendRatingsPosted != null && (int) ratingBar.getRating() >= 1)
            spChoices.setSelection((int) ratingBar.getRating() - 1);


        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Timber.d("ret onRatingChanged : " + (int) ratingBar.getRating());
                if ((int) ratingBar.getRating() == 1) {
                    spChoices.setSelection(0);
                } else if ((int) ratingBar.getRating() == 2) {
                    spChoices.setSelection(1);
                } else if ((int) ratingBar.getRating() == 3) {
                    spChoices.setSelection(2);
                } else if ((int) ratingBar.getRating() == 4) {
                    spChoices.setSelection(3);
                } else if ((int) ratingBar.getRating() == 5) {
                    spChoices.setSelection(4);
                }
            }
        });


        spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                ratingBar.setRating(pos+1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });



    }

    /**
     * hide() keeps the instance and its bound views, so a later setParameters() updates them in
     * place.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        // The stored id is the star count truncated to an int, so 4.5 stars gives id 4, while the
        // fragment call receives the raw float.
        rating = new Rating();
        rating.setId((int) ratingBar.getRating());

        review = new Review();
        review.setRating(rating);
        review.setReviewDetails(edReviews.getText().toString());

        reviews = new ArrayList<>();
        reviews.add(review);


        // The two checks are independent: with both records set, both calls run; with neither,
        // nothing is sent, but the dialogue still hides and the callback still runs.
        if(sendRatingsPosted!=null) {
            ratingReviewsPostedFragment.sendRating(ratingBar.getRating(), loadId, reviews);
        }
        if(sendUnReviewed!=null) {
            ratingReviewsPostedFragment.editRating(ratingBar.getRating(), loadId, reviews);
        }

        message = "";
        hide();
        // The callback is optional and runs after hiding.
        if (dismiss != null) {
            dismiss.run();
        }
    }




    public void setMessage(String message) {

    }

    /**
     * Lets callers check whether onCreate() has already run on this instance.
     */
    public Boolean getCreated() {
        return created;
    }
}
