/*
 * Opens a posted load's bidding page and acts on its bids, checking the outcome in the backend's
 * stored bids and loads. openBids goes through openPosted, taps the card at a position and waits
 * for LoadDetailsBiddingFragment to show exactly n bids. bidStatus reads a stored bid's status, or
 * null when the bid is absent. Accepting, from the list or from the bid's own page, marks the bid
 * ACCEPTED and the load ASSIGNED; rejecting one of two bids leaves the other pending; reactivating
 * keeps the load's own hours.
 */
package com.fenlero.lms.shipper;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.market.BidsDetailsReceivedFragment;
import com.fenlero.lms.mvp.vp.market.LoadDetailsBiddingFragment;

import org.junit.Test;

import static com.fenlero.lms.shipper.AddLoadTest.card;
import static com.fenlero.lms.shipper.AddLoadTest.dialog;
import static com.fenlero.lms.shipper.PostedLoadsTest.openPosted;
import static org.junit.Assert.assertEquals;

/** The bids received on my posted load, accepted or rejected. */
public class ReceivedBidsTest extends AppTestCase {

    static String bidStatus(int id) {
        return stored("bids", id) == null ? null : stored("bids", id).get("status").getAsString();
    }

    /** From my posted loads, opens the card at a position and waits for its n bids. */
    static Fragment openBids(HomeActivity home, int posted, int position, int n) {
        Fragment list = openPosted(home, posted);
        // Taps the whole card, not one of its actions, which opens the load's bidding page.
        click(card(list, R.id.rv_freights, position));
        waitUntil("the bids on the load", () -> top(home) instanceof LoadDetailsBiddingFragment && top(home).getView() != null
                && ((RecyclerView) top(home).getView().findViewById(R.id.rv_bids)).getAdapter() != null
                && ((RecyclerView) top(home).getView().findViewById(R.id.rv_bids)).getAdapter().getItemCount() == n);
        return top(home);
    }

    @Test
    public void acceptABidMakesTheLoadAnOrder() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // Of two posted loads, card 1 is load 103, which has one bid.
        Fragment bids = openBids(home, 2, 1, 1);
        // Accepting takes two taps: ll_assign on the bid card, then ll_accept on the page.
        click(card(bids, R.id.rv_bids, 0).findViewById(R.id.ll_assign));
        click(bids.getView().findViewById(R.id.ll_accept));
        waitUntil("bid 203 accepted", () -> "ACCEPTED".equals(bidStatus(203)));
        assertEquals("ASSIGNED", stored("loads", 103).get("status").getAsString());
        // The accepted bid's carrier is recorded on the load as user id 2.
        assertEquals(2, stored("loads", 103).get("carrierUserId").getAsInt());
        waitUntil("the success dialogue", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.bt_ok) != null);
    }

    @Test
    public void rejectABidLeavesTheOthers() {
        // Another shipper account, whose one posted load, 101, carries bids 201 and 202.
        HomeActivity home = openHome("ext@fenlero.test", "ext12345");
        Fragment bids = openBids(home, 1, 0, 2);
        click(card(bids, R.id.rv_bids, 1).findViewById(R.id.ll_reject));
        // Which bid sits on card 1 is not fixed, so either may be the one rejected.
        waitUntil("one bid rejected", () -> "REJECTED".equals(bidStatus(201)) || "REJECTED".equals(bidStatus(202)));
        assertEquals("PENDING", stored("loads", 101).get("status").getAsString());
        // Exactly one of the two bids must still be PENDING, as 1 + 0 or 0 + 1.
        assertEquals(1, ("PENDING".equals(bidStatus(201)) ? 1 : 0) + ("PENDING".equals(bidStatus(202)) ? 1 : 0));
    }

    /** The bid's own page: the bidder is shown and the bid is accepted from there. */
    @Test
    public void acceptFromTheBidPage() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment bids = openBids(home, 2, 1, 1);
        click(card(bids, R.id.rv_bids, 0));
        waitUntil("the bid page", () -> top(home) instanceof BidsDetailsReceivedFragment && top(home).getView() != null);
        Fragment bid = top(home);
        // On the bid page, ll_accept_bid and then ll_accept make the same two-step accept as in
        // the list.
        click(bid.getView().findViewById(R.id.ll_accept_bid));
        click(bid.getView().findViewById(R.id.ll_accept));
        waitUntil("bid 203 accepted", () -> "ACCEPTED".equals(bidStatus(203)));
        assertEquals("ASSIGNED", stored("loads", 103).get("status").getAsString());
    }

    /** Reactivating from the load's page offers the load's own hours and keeps them when only the date is set. */
    @Test
    public void reactivateFromTheLoadPageKeepsItsHours() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // Card 0 is load 109, which has no bids, so n is 0 and the page offers reactivation.
        Fragment load = openBids(home, 2, 0, 0);
        click(load.getView().findViewById(R.id.ll_reactivate));
        waitUntil("the reactivate form", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.sp_time_to) != null);
        // The to-hour spinner starts at the load's own 16:00 instead of a default.
        assertEquals("16:00 PM", ((Spinner) dialog().findViewById(R.id.sp_time_to)).getSelectedItem());
        ((EditText) dialog().findViewById(R.id.ed_date_pickup)).setText("20.02.2031");
        click(dialog().findViewById(R.id.ll_submit));
        waitUntil("load 109 open again", () -> "UNASSIGNED".equals(stored("loads", 109).get("status").getAsString()));
        // Only the date was typed, so toTime joins the new date with the kept 16:00.
        assertEquals("20.02.2031 16:00", stored("loads", 109).getAsJsonArray("pickupPoints").get(0).getAsJsonObject().get("toTime").getAsString());
    }
}
