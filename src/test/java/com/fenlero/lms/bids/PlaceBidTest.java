/*
 * Drives the bid flow end to end from the home screen, checking both the screen and the backend's
 * recorded state. Each test logs in, waits for the market list and taps a card's bid button. bidOn
 * bundles login and navigation. bids counts stored bids so a test can compare before and after a
 * click. dialogMessage reads the text of the newest dialog. The home field is set by bidOn and by
 * the partner test, and later assertions read expected strings from it.
 */
package com.fenlero.lms.bids;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.bidding.PlaceBiddingFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Place a bid on a market load. */
public class PlaceBidTest extends AppTestCase {

    private HomeActivity home;

    /** Logs in, taps the bid button of the market card at a position and returns the bid screen. */
    private PlaceBiddingFragment bidOn(String email, String password, int position) {
        home = openHome(email, password);
        RecyclerView list = home.findViewById(R.id.rv_freights);
        // Tapping before the adapter has rows would make row fail, and the null check covers the
        // moment before the list is bound.
        waitUntil("the market list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(row(list, position).findViewById(R.id.ll_bid));
        // The bid screen is pushed after the tap, not during it, so the cast below only holds once
        // the top fragment has switched.
        waitUntil("the bid screen", () -> top(home) instanceof PlaceBiddingFragment);
        return (PlaceBiddingFragment) top(home);
    }

    private static int bids() {
        // Counts the backend's bids collection; placeABid relies on new bids being appended,
        // reading the new one at index before.
        return Backend.state().getAsJsonArray("bids").size();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test if the newest dialog is already dismissed, so callers wait for it to show
        // first.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void placeABid() {
        PlaceBiddingFragment bid = bidOn("ext@fenlero.test", "ext12345", 0);
        assertEquals("#108-", ((TextView) bid.getView().findViewById(R.id.tv_load_id)).getText().toString());
        ((EditText) bid.getView().findViewById(R.id.ed_bid_value)).setText("750");
        ((EditText) bid.getView().findViewById(R.id.ed_note)).setText("can load early");
        int before = bids();
        click(bid.getView().findViewById(R.id.tv_bid_now));
        // The store happens after the click returns, so the test polls for exactly one more row;
        // with 3 bids before, the new one is read at index 3.
        waitUntil("the bid stored", () -> bids() == before + 1);
        JsonObject placed = Backend.state().getAsJsonArray("bids").get(before).getAsJsonObject();
        assertEquals(108, placed.get("loadId").getAsInt());
        // The bidder is the signed-in account, whose backend id the test expects to be 2.
        assertEquals(2, placed.get("bidderUserId").getAsInt());
        assertEquals(750, placed.get("price").getAsInt());
        assertEquals("PENDING", placed.get("status").getAsString());
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(home.getString(R.string.success_save), dialogMessage());
    }

    @Test
    public void anEmptyBidIsNotSentAndARefusedOneIsShown() {
        PlaceBiddingFragment bid = bidOn("sed@fenlero.test", "sed12345", 1);
        int before = bids();
        click(bid.getView().findViewById(R.id.tv_bid_now));
        // Read right after the click with no wait, because the empty-value check happens before
        // anything is sent.
        assertEquals(home.getString(R.string.empty_error), ((TextView) bid.getView().findViewById(R.id.tv_bid_value_error)).getText().toString());

        ((EditText) bid.getView().findViewById(R.id.ed_bid_value)).setText("990");
        click(bid.getView().findViewById(R.id.tv_bid_now));
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The backend already holds this account's bid on the load at position 1, so the server
        // refuses and its message is shown as sent; the unchanged count confirms nothing was
        // stored.
        assertEquals("you already bid on this load", dialogMessage());
        assertEquals(before, bids());
    }

    @Test
    public void externalPartnersMayNotBid() {
        home = openHome("partner@fenlero.test", "partner12345");
        RecyclerView list = home.findViewById(R.id.rv_freights);
        waitUntil("the market list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(row(list, 0).findViewById(R.id.ll_bid));
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogMessage().contains(home.getString(R.string.message_permission_denied)));
        // The refusal replaces navigation, so the top fragment must still not be the bid screen.
        assertFalse(top(home) instanceof PlaceBiddingFragment);
    }
}
