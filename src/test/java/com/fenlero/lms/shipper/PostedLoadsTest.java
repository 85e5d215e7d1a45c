/*
 * Covers the shipper's posted-loads list: its order, search, reactivating an ended load, ending
 * bidding, cancelling a posting and posting a saved load from my loads. openPosted and
 * loadIdOnCard are shared helpers; other test classes reach the list through openPosted, which
 * waits for an exact card count. Each test acts through the UI, then waits for the backend's
 * stored loads and bids to change instead of watching the screen.
 */
package com.fenlero.lms.shipper;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.market.MyPostedLoadsFragment;

import org.junit.Test;

import backend.Backend;

import static com.fenlero.lms.shipper.AddLoadTest.card;
import static com.fenlero.lms.shipper.AddLoadTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My posted loads - list, search, end bidding, reactivate. */
public class PostedLoadsTest extends AppTestCase {

    /**
     * Returns the id text shown on the card at that position, or null when card gives no view
     * there.
     */
    static String loadIdOnCard(Fragment f, int position) {
        View card = card(f, R.id.rv_freights, position);
        return card == null ? null : ((TextView) card.findViewById(R.id.tv_load_id)).getText().toString();
    }

    /** Opens "my posted loads" from Home and waits until its list shows n cards. */
    static Fragment openPosted(HomeActivity home, int n) {
        // Navigates through the activity's own method instead of tapping tabs.
        home.navigateToMarketMyPosted();
        // The card count must equal n exactly, so this also waits out a list that is still
        // filling; a list that settles on another count never satisfies the wait.
        waitUntil("my posted loads", () -> top(home) instanceof MyPostedLoadsFragment && top(home).getView() != null
                && ((RecyclerView) top(home).getView().findViewById(R.id.rv_freights)).getAdapter() != null
                && ((RecyclerView) top(home).getView().findViewById(R.id.rv_freights)).getAdapter().getItemCount() == n);
        return top(home);
    }

    @Test
    public void listSearchEndAndReactivate() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment posted = openPosted(home, 2);
        // Card 0 is load 109 and card 1 is load 103; later steps rely on these positions.
        assertEquals("#109-", loadIdOnCard(posted, 0));
        assertEquals("#103-", loadIdOnCard(posted, 1));

        EditText search = posted.getView().findViewById(R.id.ed_search);
        search.setText("Load 109");
        // The keyboard's search action sends the query; typing the text alone is not what the test
        // relies on.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = posted.getView().findViewById(R.id.rv_freights);
        // The query narrows the list from 2 cards to 1.
        waitUntil("the search result", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("#109-", loadIdOnCard(posted, 0));

        // On load 109 the post action opens the reactivate form with a pickup date field; on load
        // 103 it opens the end-bidding question further below.
        click(card(posted, R.id.rv_freights, 0).findViewById(R.id.ll_post));
        waitUntil("the reactivate form", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.ed_date_pickup) != null);
        ((EditText) dialog().findViewById(R.id.ed_date_pickup)).setText("20.02.2031");
        click(dialog().findViewById(R.id.ll_submit));
        // UNASSIGNED marks the load open again, and the first pickup's fromTime only has to begin
        // with the typed date, whatever hour follows.
        waitUntil("load 109 open again", () -> "UNASSIGNED".equals(stored("loads", 109).get("status").getAsString()));
        assertTrue(stored("loads", 109).getAsJsonArray("pickupPoints").get(0).getAsJsonObject().get("fromTime").getAsString().startsWith("20.02.2031"));

        // The list is opened again and waited on for two cards, so the earlier search does not
        // narrow it.
        Fragment again = openPosted(home, 2);
        click(card(again, R.id.rv_freights, 1).findViewById(R.id.ll_post));
        waitUntil("the end-bidding question", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_num_bidders) != null);
        click(dialog().findViewById(R.id.ll_submit));
        // Ending bidding clears postedLoad and also hides the load from the market.
        waitUntil("bidding on 103 ended", () -> !stored("loads", 103).get("postedLoad").getAsBoolean());
        assertFalse(stored("loads", 103).get("visibleOnMarket").getAsBoolean());
    }

    /** The end-bidding question counts the whole days left until the first pickup window opens. */
    @Test
    public void endBiddingShowsAllTheDaysLeft() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment posted = openPosted(home, 2);
        String from = stored("loads", 103).getAsJsonArray("pickupPoints").get(0).getAsJsonObject().get("fromTime").getAsString();
        // Whole days from now until the first pickup's fromTime, read as dd.MM.yyyy HH:mm in the
        // system zone; toDays drops the part day, so 40 days and 5 hours counts as 40.
        long days = java.time.Duration.between(java.time.ZonedDateTime.now(),
                java.time.LocalDateTime.parse(from, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
                        .atZone(java.time.ZoneId.systemDefault())).toDays();
        click(card(posted, R.id.rv_freights, 1).findViewById(R.id.ll_post));
        waitUntil("the end-bidding question", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_num_bidders) != null);
        // More than 30 days are needed so the dialog's text must hold a day count above a month.
        assertTrue(days > 30);
        assertTrue(((TextView) dialog().findViewById(R.id.tv_remaining_time)).getText().toString().startsWith(days + " Days, "));
    }

    @Test
    public void cancelPostingWithdrawsTheOpenBids() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment posted = openPosted(home, 2);
        // ll_unassigned on card 1 cancels the posting of load 103.
        click(card(posted, R.id.rv_freights, 1).findViewById(R.id.ll_unassigned));
        waitUntil("posting of 103 cancelled", () -> !stored("loads", 103).get("postedLoad").getAsBoolean());
        // Every stored bid on load 103 must end CANCELED; bids on other loads are not checked.
        for (com.google.gson.JsonElement b : Backend.state().getAsJsonArray("bids"))
            if (b.getAsJsonObject().get("loadId").getAsInt() == 103) assertEquals("CANCELED", b.getAsJsonObject().get("status").getAsString());
        waitUntil("the success dialogue", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.bt_ok) != null);
    }

    /** A saved load is posted for bidding and shows among my posted loads. */
    @Test
    public void savedLoadPostedFromMyLoads() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        home.navigateToMyFreightsPending();
        // My loads must show exactly four cards before the search for load 102 starts.
        waitUntil("my loads", () -> top(home) instanceof com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment && top(home).getView() != null
                && ((RecyclerView) top(home).getView().findViewById(R.id.rv_freights)).getAdapter().getItemCount() == 4);
        int at = 0;
        while (!String.valueOf(loadIdOnCard(top(home), at)).contains("102")) at++;
        click(card(top(home), R.id.rv_freights, at).findViewById(R.id.ll_post));
        // Posting takes two dialogs: the post form's bt_post, then a notice confirmed with
        // ll_submit.
        waitUntil("the post form", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.bt_post) != null);
        click(dialog().findViewById(R.id.bt_post));
        waitUntil("the notice", () -> dialog().isShowing() && dialog().findViewById(R.id.ll_submit) != null);
        click(dialog().findViewById(R.id.ll_submit));
        waitUntil("load 102 posted", () -> stored("loads", 102).get("postedLoad").getAsBoolean());
        assertTrue(stored("loads", 102).get("visibleOnMarket").getAsBoolean());
        // The posted list must now show three cards, the two from before plus load 102.
        openPosted(home, 3);
    }
}
