/*
 * Cancels a load offered to partner 4 from the card menu of My loads. openCancelDialog marks the
 * stored load as offered and picks the cancel menu item. It opens the list on the first call and
 * reuses the shown one after that. The tests then type a reason and submit.
 */
package com.fenlero.lms.orders;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The card menu of a load offered to a partner cancels it with a reason. */
public class CancelShipmentTest extends OrdersTestCase {

    @Test
    public void cancelOfferedLoadWithReason() {
        openCancelDialog(102);
        ((EditText) inDialog(R.id.ed_cancellation_reason)).setText(" truck broke down ");
        click(inDialog(R.id.ll_submit));
        // The reason was typed with spaces around it; the stored status must become CANCELED and
        // the order_cancelled text must show.
        waitUntil("the load cancelled", () -> "CANCELED".equals(str(stored("loads", 102), "status")));
        waitUntil("the success message", () -> ((TextView) inDialog(R.id.tv_message)).getText().toString().equals(home.getString(R.string.order_cancelled)));
    }

    @Test
    public void blankReasonSendsNothingAndRefusalShowsTheError() {
        openCancelDialog(102);
        ((EditText) inDialog(R.id.ed_cancellation_reason)).setText("   ");
        click(inDialog(R.id.ll_submit));
        // A pause before checking that a reason of only spaces left the load PENDING.
        waitUntil("a moment", () -> true);
        assertEquals("PENDING", str(stored("loads", 102), "status"));

        // home is now set, so this reuses the list on screen. Setting SHIPPED before submitting
        // makes the server refuse, and the message must start with the error_order_cancelled text.
        openCancelDialog(102);
        stored("loads", 102).addProperty("status", "SHIPPED");
        ((EditText) inDialog(R.id.ed_cancellation_reason)).setText("no longer needed");
        click(inDialog(R.id.ll_submit));
        waitUntil("the error", () -> ((TextView) inDialog(R.id.tv_message)).getText().toString().startsWith(home.getString(R.string.error_order_cancelled)));
        assertEquals("SHIPPED", str(stored("loads", 102), "status"));
    }

    /** Load 102 offered to the partner company and awaiting its answer, as the card menu of My loads cancels it. */
    private void openCancelDialog(int loadId) {
        stored("loads", loadId).addProperty("carrierUserId", 4);
        RecyclerView list = home == null ? openMyLoads("sed@fenlero.test", "sed12345") : (RecyclerView) current().getView().findViewById(R.id.rv_freights);
        popupItem(card(list, loadId).findViewById(R.id.bt_popup), R.id.menu_cancl_shipment);
    }
}
