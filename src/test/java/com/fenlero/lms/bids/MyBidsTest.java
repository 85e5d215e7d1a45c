/*
 * Checks the bids tab of Home for the sed user against the Backend seed. It covers listing,
 * searching by load id, filtering by status, details, editing the price, cancelling and the edit
 * screen's route map. openMyBids keeps Home in the home field, which the tests pass to top to get
 * the current fragment. Results are checked in the Backend state by id: bid 205 is pending at 780
 * and bid 206 is accepted. One test runs the main looper by hand to leave the edit screen while
 * the bid's load is still unanswered.
 */
package com.fenlero.lms.bids;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.bidding.BidsDetailsFragment;
import com.fenlero.lms.mvp.vp.bidding.BidsFragment;
import com.fenlero.lms.mvp.vp.bidding.EditBidFragment;
import com.fenlero.lms.mvp.vp.history.HistoryFragment;
import com.google.gson.JsonObject;
import com.here.android.mpa.mapping.MapView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My bids, a bid's details, editing and cancelling a bid. */
public class MyBidsTest extends AppTestCase {

    /**
     * Set by openMyBids, which each test calls first, so top(home) has an activity to read.
     */
    private HomeActivity home;

    /** Opens Home as the SED user and its bids tab; the seed gives that user four bids. */
    private RecyclerView openMyBids() {
        home = openHome("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.navigation_bids));
        waitUntil("the bids screen", () -> top(home) instanceof BidsFragment);
        RecyclerView list = ((BidsFragment) top(home)).getView().findViewById(R.id.rv_bids);
        // The wait needs at least one row, so later counts are of loaded bids; a user with no bids
        // would time out here.
        waitUntil("my bids", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void myBidsSearchedByLoadIdAndStatus() {
        RecyclerView list = openMyBids();
        assertEquals(4, list.getAdapter().getItemCount());
        BidsFragment bids = (BidsFragment) top(home);
        EditText search = bids.getView().findViewById(R.id.ed_search);
        search.setText("108");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the bids on load 108", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("#108-", ((TextView) row(list, 0).findViewById(R.id.tv_load_id)).getText().toString());

        click(bids.getView().findViewById(R.id.iv_filter));
        ((Spinner) bids.getView().findViewById(R.id.sp_status)).setSelection(2);
        click(bids.getView().findViewById(R.id.ll_apply));
        waitUntil("the accepted bids", () -> list.getAdapter().getItemCount() == 2);
    }

    /** Newest first: row 0 is bid 206 (accepted, load 106), row 1 bid 205 (pending, 780 on load 108). */
    @Test
    public void myBidsDetails() {
        RecyclerView list = openMyBids();
        click(row(list, 1));
        waitUntil("the bid details", () -> top(home) instanceof BidsDetailsFragment);
        TextView value = ((BidsDetailsFragment) top(home)).getView().findViewById(R.id.tv_bid_value);
        // The price shows as a double, 780 as 780.0, and startsWith ignores whatever text follows
        // it.
        waitUntil("the bid's value", () -> value.getText().toString().startsWith("780.0"));
        assertEquals(home.getString(R.string.pending), ((TextView) ((BidsDetailsFragment) top(home)).getView().findViewById(R.id.tv_bid_status)).getText().toString());
    }

    @Test
    public void editMyBid() {
        RecyclerView list = openMyBids();
        click(row(list, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit screen", () -> top(home) instanceof EditBidFragment);
        EditText value = ((EditBidFragment) top(home)).getView().findViewById(R.id.ed_bid_value);
        assertEquals("780.0", value.getText().toString());
        value.setText("700");
        click(((EditBidFragment) top(home)).getView().findViewById(R.id.tv_edit_bid));
        // The edit reaches the server, which stores 700 as the bid's price.
        waitUntil("the bid changed", () -> stored("bids", 205).get("price").getAsDouble() == 700);
    }

    /** A value that is no number (a decimal comma) is refused in the field, and the bid keeps its price. */
    @Test
    public void editMyBidWithAValueThatIsNoNumber() {
        RecyclerView list = openMyBids();
        click(row(list, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit screen", () -> top(home) instanceof EditBidFragment);
        View screen = top(home).getView();
        ((EditText) screen.findViewById(R.id.ed_bid_value)).setText("750,50");
        click(screen.findViewById(R.id.tv_edit_bid));
        assertEquals(home.getString(R.string.empty_error), ((TextView) screen.findViewById(R.id.tv_bid_value_error)).getText().toString());
        assertEquals(780, stored("bids", 205).get("price").getAsInt());
    }

    /** A bid kept without a price opens with an empty value, and sending it asks for a price. */
    @Test
    public void editMyBidThatHasNoPrice() {
        // Copying bid 205 without its price gives an unpriced bid; id 207 sorts it to row 0 as the
        // newest.
        JsonObject unpriced = stored("bids", 205).deepCopy();
        unpriced.addProperty("id", 207);
        unpriced.addProperty("status", "REJECTED");
        unpriced.remove("price");
        Backend.state().getAsJsonArray("bids").add(unpriced);
        RecyclerView list = openMyBids();
        click(row(list, 0).findViewById(R.id.ll_edit));
        waitUntil("the edit screen", () -> top(home) instanceof EditBidFragment
                && "#207-".equals(((TextView) top(home).getView().findViewById(R.id.tv_load_id)).getText().toString()));
        View screen = top(home).getView();
        assertEquals("", ((EditText) screen.findViewById(R.id.ed_bid_value)).getText().toString());
        click(screen.findViewById(R.id.tv_edit_bid));
        assertEquals(home.getString(R.string.empty_error), ((TextView) screen.findViewById(R.id.tv_bid_value_error)).getText().toString());
    }

    /** The route chosen from the edit screen's menu opens its map. */
    @Test
    public void editMyBidShowsTheRoute() throws Exception {
        RecyclerView list = openMyBids();
        click(row(list, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit screen", () -> top(home) instanceof EditBidFragment);
        View screen = top(home).getView();
        click(screen.findViewById(R.id.ll_more));
        choose(R.id.menu_view_route);
        // The private map field of MapView is read by reflection; its turning non-null is taken as
        // the route's map being built.
        Field map = MapView.class.getDeclaredField("map");
        map.setAccessible(true);
        waitUntil("the route's map", () -> {
            try {
                return map.get(screen.findViewById(R.id.mapfragment)) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Leaving the edit screen while the bid's load is still on its way keeps the app running. */
    @Test
    public void leavingTheEditBeforeItsLoadArrives() throws Exception {
        RecyclerView list = openMyBids();
        row(list, 1).findViewById(R.id.ll_edit).performClick();
        // one main-thread task at a time: the bid's details ask for its load, whose answer is not yet taken
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs queued main-thread tasks one at a time, sleeping while the queue is empty, for up
        // to 30 seconds until the edit screen shows 780.0.
        long end = System.currentTimeMillis() + 30_000;
        while (!(top(home) instanceof EditBidFragment) || !"780.0".equals(((EditText) top(home).getView().findViewById(R.id.ed_bid_value)).getText().toString())) {
            assertTrue("the bid's details", System.currentTimeMillis() < end);
            if (main.isIdle()) Thread.sleep(5);
            else main.runOneTask();
        }
        // Leaves time for the load's answer to arrive without running it, so it is still pending
        // when the screen is left.
        Thread.sleep(1000);
        // to the trips history, which takes the place of every screen before it, the answer still waiting
        home.findViewById(R.id.navigation_more).performClick();
        // Transactions run at once so the history replaces the edit screen before idle delivers
        // the held answer.
        home.getSupportFragmentManager().executePendingTransactions();
        top(home).getView().findViewById(R.id.ll_trip).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        main.idle();
        // The late answer reaches a screen no longer shown, and the history must still be on top.
        assertTrue(top(home) instanceof HistoryFragment);
    }

    @Test
    public void cancelMyBid() {
        RecyclerView list = openMyBids();
        click(row(list, 1).findViewById(R.id.ll_delete));
        // ll_submit confirms the cancellation, and the server marks bid 205 CANCELED.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit));
        waitUntil("the bid cancelled", () -> "CANCELED".equals(stored("bids", 205).get("status").getAsString()));
    }

    @Test
    public void anAcceptedBidIsNotCancelled() {
        RecyclerView list = openMyBids();
        click(row(list, 0).findViewById(R.id.ll_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.ll_submit));
        // A dialog other than the confirmation is the server's error for the accepted bid.
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString().contains("an accepted bid is cancelled through its order"));
        assertEquals("ACCEPTED", stored("bids", 206).get("status").getAsString());
    }

    @Test
    public void aSearchForTextThatIsNoLoadIdKeepsMyBids() {
        RecyclerView list = openMyBids();
        EditText search = ((BidsFragment) top(home)).getView().findViewById(R.id.ed_search);
        // Text that is no load id leaves the list as it was, with all four bids.
        search.setText("abc");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the bids screen", () -> top(home) instanceof BidsFragment);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
