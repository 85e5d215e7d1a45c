/*
 * Robolectric tests of rating the partner of load 106 and of the ratings screens under More. A
 * rating is started either from the delivery notification's dialog or from the pending tab; rate
 * then fills stars and text and submits. Results are read back from the backend's ratings array by
 * ratingOf, keyed by the rater's user id and the load. Setting load 106 to ACTIVE before
 * submitting makes the rating fail, which shows as a new dialog and leaves no rating stored. Two
 * tests first POST a rating as the SED user and then check the received, posted and edit views.
 */
package com.fenlero.lms.notifications;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.chat.ChatJobsCase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted.RatingReviewsPostedFragment;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.Received.RatingReviewsReceivedFragment;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed.RatingReviewsUnreviewedFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.fenlero.lms.notifications.NotificationsTest.openCenter;
import static com.fenlero.lms.notifications.NotificationsTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rating a partner after delivery; received, posted and pending reviews, editing a posted one. */
public class RatingsTest extends ChatJobsCase {

    /**
     * Returns the first stored rating from userId for loadId, or null. Ratings with a JSON null
     * loadId are skipped before getAsInt, which would throw on them.
     */
    static JsonObject ratingOf(int userId, int loadId) {
        for (JsonElement e : Backend.state().getAsJsonArray("ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("fromUserId").getAsInt() == userId && !r.get("loadId").isJsonNull() && r.get("loadId").getAsInt() == loadId) return r;
        }
        return null;
    }

    /**
     * Fills the dialog's stars and review text and taps submit; the result is awaited by the
     * caller.
     */
    static void rate(Dialog d, int stars, String text) {
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        ((EditText) d.findViewById(R.id.ed_reviews)).setText(text);
        click(d.findViewById(R.id.ll_submit));
    }

    @Test
    public void ratesThePartnerFromTheDeliveryNotification() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home, "2", 3);
        click(rowWith(list, "Rate Kovac Logistik for load 106"));
        waitUntil("the delivery dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Submitting the delivery dialog opens the rating dialog, which becomes the latest dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit));
        // Read straight after the click, so the rating dialog must be open by then.
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals("Kovac Logistik", ((TextView) rating.findViewById(R.id.tv_company_name)).getText().toString());
        rate(rating, 4, "On time");
        waitUntil("the rating stored", () -> ratingOf(1, 106) != null);
        JsonObject r = ratingOf(1, 106);
        assertEquals(4, r.get("rating").getAsInt());
        assertEquals(2, r.get("toSubscriptionId").getAsInt());
        // The review text is stored as the first entry of the rating's review array.
        assertEquals("On time", r.getAsJsonArray("review").get(0).getAsJsonObject().get("reviewDetails").getAsString());
    }

    @Test
    public void aLoadNotDeliveredIsNotRated() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home, "2", 3);
        // The load is set to ACTIVE in the backend only after the list is open, so the app still
        // offers the rating.
        Backend.state().getAsJsonArray("loads").forEach(l -> {
            if (l.getAsJsonObject().get("id").getAsInt() == 106) l.getAsJsonObject().addProperty("status", "ACTIVE");
        });
        click(rowWith(list, "Rate Kovac Logistik for load 106"));
        waitUntil("the delivery dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit));
        Dialog rating = ShadowDialog.getLatestDialog();
        rate(rating, 2, "Late");
        // The failure shows as a dialog other than the rating dialog, and no rating is stored.
        waitUntil("the error shown", () -> ShadowDialog.getLatestDialog() != rating && ShadowDialog.getLatestDialog().isShowing());
        assertNull(ratingOf(1, 106));
    }

    @Test
    public void listsReviewsAndEditsAPostedOne() throws Exception {
        // The rating is posted as the SED user before opening home: star id 2 with the text Late.
        as("sed@fenlero.test", "sed12345", "POST", "api/v1/ratings-service/ratings/106",
                JsonParser.parseString("{\"orderStatus\":\"SHIPPED\",\"review\":[{\"rating\":{\"id\":2},\"reviewDetails\":\"Late\"}]}").getAsJsonObject());
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        waitUntil("the home screen", () -> home.findViewById(R.id.navigation_more) != null);
        click(home.findViewById(R.id.navigation_more));
        click(home.findViewById(R.id.ll_rating_reviews));
        assertTrue(top(home) instanceof RatingReviewsReceivedFragment);
        RecyclerView received = top(home).getView().findViewById(R.id.rv_reviews);
        // Received reviews show 2 rows, the first from Big Carrier AG.
        waitUntil("the received reviews", () -> received.getAdapter().getItemCount() == 2);
        assertEquals("Big Carrier AG", ((TextView) row(received, 0).findViewById(R.id.tv_title)).getText().toString());
        // The posted count must show the one rating posted above.
        waitUntil("the counts", () -> "1".equals(((TextView) top(home).getView().findViewById(R.id.tv_reviews_posted_count)).getText().toString()));

        click(top(home).getView().findViewById(R.id.bt_posted));
        assertTrue(top(home) instanceof RatingReviewsPostedFragment);
        RecyclerView posted = top(home).getView().findViewById(R.id.rv_reviews_posted);
        waitUntil("the posted review", () -> posted.getAdapter().getItemCount() == 1);
        // The row ends in the star rating: 2 as posted, and 5 after the edit below.
        assertEquals("#303 - 2", ((TextView) row(posted, 0).findViewById(R.id.tv_shipment_num)).getText().toString());
        click(row(posted, 0).findViewById(R.id.tv_review));
        Dialog edit = ShadowDialog.getLatestDialog();
        waitUntil("the edit dialog", edit::isShowing);
        rate(edit, 5, "Late but careful");
        waitUntil("the review changed", () -> ratingOf(1, 106).get("rating").getAsInt() == 5);
        assertEquals("Late but careful", ratingOf(1, 106).getAsJsonArray("review").get(0).getAsJsonObject().get("reviewDetails").getAsString());
        // The success dialog is the one that has bt_ok, which tells it apart from the edit dialog.
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // After OK the row must show the new rating of 5.
        waitUntil("the edited rating in the row", () -> "#303 - 5".equals(((TextView) row(posted, 0).findViewById(R.id.tv_shipment_num)).getText().toString()));
    }

    @Test
    public void editingAPostedReviewShowsItAndKeepsWhatIsNotChanged() throws Exception {
        as("sed@fenlero.test", "sed12345", "POST", "api/v1/ratings-service/ratings/106",
                JsonParser.parseString("{\"orderStatus\":\"SHIPPED\",\"review\":[{\"rating\":{\"id\":2},\"reviewDetails\":\"Late\"}]}").getAsJsonObject());
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.navigation_more));
        click(home.findViewById(R.id.ll_rating_reviews));
        click(top(home).getView().findViewById(R.id.bt_posted));
        RecyclerView posted = top(home).getView().findViewById(R.id.rv_reviews_posted);
        waitUntil("the posted review", () -> posted.getAdapter().getItemCount() == 1);
        click(row(posted, 0).findViewById(R.id.tv_review));
        Dialog edit = ShadowDialog.getLatestDialog();
        waitUntil("the edit dialog", edit::isShowing);
        // The edit dialog opens filled with the posted text and its 2 stars.
        assertEquals("Late", ((EditText) edit.findViewById(R.id.ed_reviews)).getText().toString());
        assertEquals(2f, ((RatingBar) edit.findViewById(R.id.ratingBar)).getRating(), 0f);
        ((RatingBar) edit.findViewById(R.id.ratingBar)).setRating(3);
        // Only the stars change; the stored text must stay Late.
        click(edit.findViewById(R.id.ll_submit));
        waitUntil("the review changed", () -> ratingOf(1, 106).get("rating").getAsInt() == 3);
        assertEquals("Late", ratingOf(1, 106).getAsJsonArray("review").get(0).getAsJsonObject().get("reviewDetails").getAsString());
    }

    /** More, ratings and reviews, the pending tab: the review button of load 106's row opens the rating dialog. */
    static Dialog rateFromPendingTab(HomeActivity home) {
        click(home.findViewById(R.id.navigation_more));
        click(home.findViewById(R.id.ll_rating_reviews));
        // The pending tab's list must hold exactly one row, load 106, before its review button is
        // tapped.
        click(top(home).getView().findViewById(R.id.bt_unreviewd));
        assertTrue(top(home) instanceof RatingReviewsUnreviewedFragment);
        RecyclerView pending = top(home).getView().findViewById(R.id.rv_reviews_unreviewd);
        waitUntil("the pending review", () -> pending.getAdapter().getItemCount() == 1);
        assertEquals("#106", ((TextView) row(pending, 0).findViewById(R.id.tv_shipment_num)).getText().toString());
        click(row(pending, 0).findViewById(R.id.tv_review));
        Dialog rating = ShadowDialog.getLatestDialog();
        // The rating dialog is taken as the latest dialog right after the tap and awaited until it
        // is showing.
        waitUntil("the rating dialog", rating::isShowing);
        assertEquals("Kovac Logistik", ((TextView) rating.findViewById(R.id.tv_company_name)).getText().toString());
        return rating;
    }

    @Test
    public void ratesAPendingReviewAndItLeavesTheTab() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        rate(rateFromPendingTab(home), 3, "Fine");
        waitUntil("the rating stored", () -> ratingOf(1, 106) != null);
        assertEquals(3, ratingOf(1, 106).get("rating").getAsInt());
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // Once OK is tapped the rated load leaves the pending tab, and the tab's empty view shows.
        waitUntil("the empty tab", () -> top(home).getView().findViewById(R.id.ll_no_data).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void aPendingReviewRefusedShowsTheError() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Dialog rating = rateFromPendingTab(home);
        // The status change comes after the dialog is open, so only the submit meets the ACTIVE
        // load.
        Backend.state().getAsJsonArray("loads").forEach(l -> {
            if (l.getAsJsonObject().get("id").getAsInt() == 106) l.getAsJsonObject().addProperty("status", "ACTIVE");
        });
        rate(rating, 2, "Late");
        waitUntil("the error shown", () -> ShadowDialog.getLatestDialog() != rating && ShadowDialog.getLatestDialog().isShowing());
        assertNull(ratingOf(1, 106));
    }
}
