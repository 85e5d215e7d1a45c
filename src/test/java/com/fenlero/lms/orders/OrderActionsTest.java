/*
 * Exercises the start buttons on the cards of My loads, checking the order and the load stored in
 * the backend.
 */
package com.fenlero.lms.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** A load assigned to myself and a trip started, from the cards of My loads. */
public class OrderActionsTest extends OrdersTestCase {

    @Test
    public void assignLoadToMyselfStartsTheTrip() {
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        // ll_start on load 102 must create an order for user 1 that is already STARTED and make
        // the load ACTIVE.
        click(card(list, 102).findViewById(R.id.ll_start));
        waitUntil("the load assigned to me", () -> orderOf(102) != null);
        assertEquals("STARTED", str(orderOf(102), "orderStatus"));
        assertEquals("1", str(orderOf(102), "carrierUserId"));
        assertEquals("ACTIVE", str(stored("loads", 102), "status"));
    }

    @Test
    public void startTripOfAssignedLoad() {
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        // Load 104 already has an order; ll_start_driver must move it to STARTED and the load to
        // ACTIVE.
        click(card(list, 104).findViewById(R.id.ll_start_driver));
        waitUntil("the trip started", () -> "STARTED".equals(str(orderOf(104), "orderStatus")));
        assertEquals("ACTIVE", str(stored("loads", 104), "status"));
    }

    @Test
    public void startTripRefusedByServerShowsTheError() {
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        // With the load marked SHIPPED the start is refused and a dialog shows, while the order
        // stays ASSIGNED.
        stored("loads", 104).addProperty("status", "SHIPPED");
        click(card(list, 104).findViewById(R.id.ll_start_driver));
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ASSIGNED", str(orderOf(104), "orderStatus"));
    }
}
