/*
 * UI tests for a load that another company offered to the logged-in user, which the user accepts
 * or rejects from the Received loads screen. Each test first calls openReceived, which marks load
 * 101 in the backend state as received and pending for user 1, logs in and waits until exactly one
 * card is listed. The test then acts on that card and checks both the stored load fields and the
 * text in the dialogs that follow, and message reads that text.
 */
package com.fenlero.lms.orders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;
import com.fenlero.lms.mvp.vp.myFreights.ReceivedLoadsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A load another company offered to me, accepted or rejected from Received loads. */
public class ReceivedLoadsTest extends OrdersTestCase {

    @Test
    public void acceptOfferedLoad() {
        RecyclerView list = openReceived();
        click(card(list, 101).findViewById(R.id.ll_assign));
        click(inDialog(R.id.ll_submit));
        // Acceptance is checked on orderStatus first and then on status, and the condition is
        // polled because the stored load changes only once the request has gone through.
        waitUntil("the offer accepted", () -> "ASSIGNED".equals(str(stored("loads", 101), "orderStatus")));
        assertEquals("ASSIGNED", str(stored("loads", 101), "status"));
        waitUntil("the success message", () -> message().equals(home.getString(R.string.success_accept)));
        click(inDialog(R.id.bt_ok));
        waitUntil("my loads", () -> current() instanceof MyLoadsPendingFragment);
        // the accepted offer waits for no answer: Received loads is empty
        click(current().getView().findViewById(R.id.ll_loadRequest));
        waitUntil("no received loads", () -> current() instanceof ReceivedLoadsFragment && current().getView().findViewById(R.id.rv_freights).getVisibility() == View.GONE);
    }

    @Test
    public void rejectOfferedLoadLeavesTheListEmpty() {
        RecyclerView list = openReceived();
        click(card(list, 101).findViewById(R.id.ll_reject));
        waitUntil("the offer rejected", () -> "REJECTED".equals(str(stored("loads", 101), "status")));
        waitUntil("the answer's dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        click(inDialog(R.id.bt_ok));
        waitUntil("no received loads", () -> current().getView().findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void acceptOfWithdrawnOfferShowsTheFailure() {
        RecyclerView list = openReceived();
        // The offer is withdrawn in the stored state after its card is already listed, so the card
        // still offers accept; the server must answer with the failure and leave the status
        // CANCELED.
        stored("loads", 101).addProperty("status", "CANCELED");
        click(card(list, 101).findViewById(R.id.ll_assign));
        click(inDialog(R.id.ll_submit));
        waitUntil("the failure message", () -> message().equals(home.getString(R.string.failure_accept)));
        assertEquals("CANCELED", str(stored("loads", 101), "status"));
    }

    /** Load 101 of the other company offered to me; load 104 it gave me earlier, accepted, is not listed. */
    private RecyclerView openReceived() {
        // The fields are set before openMyLoads logs in, so the first fetch of Received loads
        // already sees load 101 as an open offer to user 1.
        stored("loads", 101).addProperty("carrierUserId", 1);
        stored("loads", 101).addProperty("status", "RECEIVED");
        stored("loads", 101).addProperty("orderStatus", "PENDING");
        openMyLoads("sed@fenlero.test", "sed12345");
        click(current().getView().findViewById(R.id.ll_loadRequest));
        waitUntil("received loads", () -> current() instanceof ReceivedLoadsFragment);
        RecyclerView list = current().getView().findViewById(R.id.rv_freights);
        // A count of exactly one is what shows that load 104, given earlier and accepted, is left
        // out of the list.
        waitUntil("the offers listed", () -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    private static String message() {
        View m = inDialog(R.id.tv_message);
        // Yields the empty string when the message view is missing or the latest dialog is closed,
        // so the equals checks in the waits keep polling instead of matching a stale message.
        return m == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? "" : ((TextView) m).getText().toString();
    }
}
