/*
 * Offers a load of My loads to a partner company. choosePartner opens My loads and taps assign on
 * the load's card, then picks the inner assign option and waits for the partner list. It then
 * opens the assign menu on the named partner's row. Each test then taps send and checks the order
 * stored in the backend for that load.
 */
package com.fenlero.lms.orders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.carriers.CarriersAllFragment;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A load of My loads offered to a partner from the partner list. */
public class AssignPartnerTest extends OrdersTestCase {

    @Test
    public void assignLoadToPartner() {
        choosePartner(102, "Partner Trans");
        ((EditText) current().getView().findViewById(R.id.ed_termination_id)).setText("7");
        click(current().getView().findViewById(R.id.ll_send));
        waitUntil("the load assigned", () -> orderOf(102) != null);
        // str returns JSON numbers as strings, so the partner's id 4 is compared as "4"; the
        // termination days must equal the 7 typed above.
        assertEquals("7", str(orderOf(102), "terminationDays"));
        assertEquals("4", str(orderOf(102), "carrierUserId"));
        assertEquals("DIRECT_OFFER", str(orderOf(102), "orderSource"));
        assertEquals("PENDING", str(orderOf(102), "orderStatus"));
        waitUntil("the success message", () -> message().contains("102"));
        click(inDialog(R.id.bt_ok));
        waitUntil("my loads again", () -> current() instanceof MyLoadsPendingFragment);
    }

    @Test
    public void assignRefusedByServerShowsItsMessage() {
        choosePartner(102, "Partner Trans");
        // Marking the stored load cancelled before sending makes the server refuse, and its
        // message must name the status.
        stored("loads", 102).addProperty("status", "CANCELED");
        click(current().getView().findViewById(R.id.ll_send));
        waitUntil("the error", () -> message().contains("CANCELED"));
        assertNull(orderOf(102));
    }

    private void choosePartner(int loadId, String company) {
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        click(card(list, loadId).findViewById(R.id.ll_assign));
        click(inDialog(R.id.ll_assign_inside));
        waitUntil("the partners", () -> current() instanceof CarriersAllFragment);
        RecyclerView carriers = current().getView().findViewById(R.id.rv_carriers);
        waitUntil("the partners listed", () -> carriers.getAdapter() != null && carriers.getAdapter().getItemCount() > 0);
        // The list is measured and laid out into a 1000 by 10000 box so its rows exist as child
        // views; only rows laid out there are searched.
        carriers.measure(0, 0);
        carriers.layout(0, 0, 1000, 10000);
        for (int i = 0; i < carriers.getChildCount(); i++) {
            View c = carriers.getChildAt(i);
            if (((TextView) c.findViewById(R.id.tv_name)).getText().toString().contains(company)) {
                popupItem(c.findViewById(R.id.bt_popup), R.id.menu_assign_new_load);
                return;
            }
        }
        throw new AssertionError("no partner " + company);
    }

    /**
     * Returns an empty string while no message view exists or the latest dialog is hidden, so the
     * waits keep polling instead of reading a closed dialog.
     */
    private static String message() {
        View m = inDialog(R.id.tv_message);
        return m == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? "" : ((TextView) m).getText().toString();
    }
}
