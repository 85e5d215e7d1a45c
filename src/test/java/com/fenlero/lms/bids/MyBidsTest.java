package com.fenlero.lms.bids;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.market.MarketTestCase;
import com.fenlero.lms.mvp.vp.bidding.BidsDetailsFragment;
import com.fenlero.lms.mvp.vp.bidding.BidsFragment;
import com.fenlero.lms.mvp.vp.bidding.EditBidFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J22-J25: my bids, a bid's details, editing and cancelling a bid. */
public class MyBidsTest extends MarketTestCase {

    private HomeActivity home;

    /** Opens Home as the SED user and its bids tab; the seed gives that user four bids. */
    private RecyclerView openMyBids() {
        home = home("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.navigation_bids));
        await("the bids screen", () -> current() instanceof BidsFragment);
        RecyclerView list = ((BidsFragment) current()).getView().findViewById(R.id.rv_bids);
        await("my bids", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private Object current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static JsonObject bid(int id) {
        for (com.google.gson.JsonElement b : Backend.state().getAsJsonArray("bids"))
            if (b.getAsJsonObject().get("id").getAsInt() == id) return b.getAsJsonObject();
        return null;
    }

    @Test
    public void myBidsSearchedByLoadIdAndStatus() {
        RecyclerView list = openMyBids();
        assertEquals(4, list.getAdapter().getItemCount());
        BidsFragment bids = (BidsFragment) current();
        EditText search = bids.getView().findViewById(R.id.ed_search);
        search.setText("108");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the bids on load 108", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("#108-", ((TextView) row(list, 0).findViewById(R.id.tv_load_id)).getText().toString());

        click(bids.getView().findViewById(R.id.iv_filter));
        ((Spinner) bids.getView().findViewById(R.id.sp_status)).setSelection(2);
        click(bids.getView().findViewById(R.id.ll_apply));
        await("the accepted bids", () -> list.getAdapter().getItemCount() == 2);
    }

    /** Newest first: row 0 is bid 206 (accepted, load 106), row 1 bid 205 (pending, 780 on load 108). */
    @Test
    public void myBidsDetails() {
        RecyclerView list = openMyBids();
        click(row(list, 1));
        await("the bid details", () -> current() instanceof BidsDetailsFragment);
        TextView value = ((BidsDetailsFragment) current()).getView().findViewById(R.id.tv_bid_value);
        await("the bid's value", () -> value.getText().toString().startsWith("780.0"));
        assertEquals(home.getString(R.string.pending), ((TextView) ((BidsDetailsFragment) current()).getView().findViewById(R.id.tv_bid_status)).getText().toString());
    }

    @Test
    public void editMyBid() {
        RecyclerView list = openMyBids();
        click(row(list, 1).findViewById(R.id.ll_edit));
        await("the edit screen", () -> current() instanceof EditBidFragment);
        EditText value = ((EditBidFragment) current()).getView().findViewById(R.id.ed_bid_value);
        assertEquals("780.0", value.getText().toString());
        value.setText("700");
        click(((EditBidFragment) current()).getView().findViewById(R.id.tv_edit_bid));
        await("the bid changed", () -> bid(205).get("price").getAsDouble() == 700);
    }

    @Test
    public void cancelMyBid() {
        RecyclerView list = openMyBids();
        click(row(list, 1).findViewById(R.id.ll_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit));
        await("the bid cancelled", () -> "CANCELED".equals(bid(205).get("status").getAsString()));
    }

    @Test
    public void anAcceptedBidIsNotCancelled() {
        RecyclerView list = openMyBids();
        click(row(list, 0).findViewById(R.id.ll_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.ll_submit));
        await("the error", () -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString().contains("an accepted bid is cancelled through its order"));
        assertEquals("ACCEPTED", bid(206).get("status").getAsString());
    }
}
