package com.fenlero.lms.shipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.market.BidsDetailsReceivedFragment;
import com.fenlero.lms.mvp.vp.market.LoadDetailsBiddingFragment;

import org.junit.Test;

import backend.Backend;

import static com.fenlero.lms.shipper.AddLoadTest.card;
import static com.fenlero.lms.shipper.AddLoadTest.current;
import static com.fenlero.lms.shipper.AddLoadTest.dialog;
import static com.fenlero.lms.shipper.PostedLoadsTest.load;
import static com.fenlero.lms.shipper.PostedLoadsTest.openPosted;
import static org.junit.Assert.assertEquals;

/** J31: the bids received on my posted load, accepted or rejected. */
public class ReceivedBidsTest extends ShipperTestCase {

    static String bidStatus(int id) {
        for (com.google.gson.JsonElement b : Backend.state().getAsJsonArray("bids"))
            if (b.getAsJsonObject().get("id").getAsInt() == id) return b.getAsJsonObject().get("status").getAsString();
        return null;
    }

    /** From my posted loads, opens the card at a position and waits for its n bids. */
    static Fragment openBids(HomeActivity home, int posted, int position, int n) {
        Fragment list = openPosted(home, posted);
        click(card(list, R.id.rv_freights, position));
        waitUntil("the bids on the load", () -> current(home) instanceof LoadDetailsBiddingFragment && current(home).getView() != null
                && ((RecyclerView) current(home).getView().findViewById(R.id.rv_bids)).getAdapter() != null
                && ((RecyclerView) current(home).getView().findViewById(R.id.rv_bids)).getAdapter().getItemCount() == n);
        return current(home);
    }

    @Test
    public void acceptABidMakesTheLoadAnOrder() {
        HomeActivity home = home("sed@fenlero.test", "sed12345");
        Fragment bids = openBids(home, 2, 1, 1);
        click(card(bids, R.id.rv_bids, 0).findViewById(R.id.ll_assign));
        click(bids.getView().findViewById(R.id.ll_accept));
        waitUntil("bid 203 accepted", () -> "ACCEPTED".equals(bidStatus(203)));
        assertEquals("ASSIGNED", load(103).get("status").getAsString());
        assertEquals(2, load(103).get("carrierUserId").getAsInt());
        waitUntil("the success dialogue", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.bt_ok) != null);
    }

    @Test
    public void rejectABidLeavesTheOthers() {
        HomeActivity home = home("ext@fenlero.test", "ext12345");
        Fragment bids = openBids(home, 1, 0, 2);
        click(card(bids, R.id.rv_bids, 1).findViewById(R.id.ll_reject));
        waitUntil("one bid rejected", () -> "REJECTED".equals(bidStatus(201)) || "REJECTED".equals(bidStatus(202)));
        assertEquals("PENDING", load(101).get("status").getAsString());
        assertEquals(1, ("PENDING".equals(bidStatus(201)) ? 1 : 0) + ("PENDING".equals(bidStatus(202)) ? 1 : 0));
    }

    /** The bid's own page: the bidder is shown and the bid is accepted from there. */
    @Test
    public void acceptFromTheBidPage() {
        HomeActivity home = home("sed@fenlero.test", "sed12345");
        Fragment bids = openBids(home, 2, 1, 1);
        click(card(bids, R.id.rv_bids, 0));
        waitUntil("the bid page", () -> current(home) instanceof BidsDetailsReceivedFragment && current(home).getView() != null);
        Fragment bid = current(home);
        click(bid.getView().findViewById(R.id.ll_accept_bid));
        click(bid.getView().findViewById(R.id.ll_accept));
        waitUntil("bid 203 accepted", () -> "ACCEPTED".equals(bidStatus(203)));
        assertEquals("ASSIGNED", load(103).get("status").getAsString());
    }
}
