/*
 * Robolectric tests of the notification center opened from the home screen's bell. openCenter
 * waits for the unread badge to show an exact count and for the list to reach an exact row count;
 * rows are then found by title text, tapped, and checked against the fragment on top and the
 * backend's stored records. Three tests start from partnerChangesLoad104, where the load's owner
 * PUTs a new price of 1800 for load 104 as another user. For the SED user the badge and list then
 * go from 2 unread in 3 rows to 3 unread in 4 rows. The helpers openHome, click, row, top, stored,
 * as and waitUntil are inherited.
 */
package com.fenlero.lms.notifications;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.chat.ChatJobsCase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;
import com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification center and opening the related load; answering a partner's change to a load. */
public class NotificationsTest extends ChatJobsCase {

    /**
     * Waits for the bell and for the badge text to equal unread, taps the bell, and returns the
     * center's list once its adapter holds exactly rows items.
     */
    static RecyclerView openCenter(HomeActivity home, String unread, int rows) {
        waitUntil("the market's bell", () -> home.findViewById(R.id.ll_notifications) != null);
        waitUntil("the unread badge", () -> unread.equals(((TextView) home.findViewById(R.id.tv_notifications_count)).getText().toString()));
        click(home.findViewById(R.id.ll_notifications));
        // Asserted without waiting: the center must be on top as soon as the bell's click returns.
        assertTrue(top(home) instanceof NotificationsCenterFragment);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_notifications);
        waitUntil("the notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Walks every adapter position and returns the first row whose title contains text; if none
     * matches, the test fails naming the text.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            if (((TextView) v.findViewById(R.id.tv_title)).getText().toString().contains(text)) return v;
        }
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void aTapMarksTheNotificationReadAndOpensItsLoad() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home, "2", 3);
        click(rowWith(list, "New bid 850.0 EUR on load 103"));
        // The readed flag of stored notification 403 must become true.
        waitUntil("the notification read", () -> stored("notifications", 403).get("readed").getAsBoolean());

        // The same list is reused after the first tap, so the center is still the fragment on top
        // here.
        click(rowWith(list, "load 104 was accepted"));
        waitUntil("the load's details", () -> top(home) instanceof LoadDetailsPendingFragment);
        assertEquals(104, home.getCurrentLoad().getId().intValue());
    }

    @Test
    public void noNotificationsShowsTheEmptyView() {
        // This user has no notifications, so the badge and row counts of openCenter are not
        // awaited.
        HomeActivity home = openHome("driver@fenlero.test", "driver12345");
        waitUntil("the market's bell", () -> home.findViewById(R.id.ll_notifications) != null);
        click(home.findViewById(R.id.ll_notifications));
        waitUntil("the notification center", () -> top(home) instanceof com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment);
        View center = top(home).getView();
        // the empty view is visible from the start: the answer is there once the list is hidden
        waitUntil("the list hidden", () -> center.findViewById(R.id.rv_notifications).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_no_data).getVisibility());
    }

    /** The load's owner changes the price of load 104, which the SED user carries. */
    private RecyclerView partnerChangesLoad104(HomeActivity[] home) throws Exception {
        // deepCopy keeps addProperty from changing the stored record itself before the PUT is
        // sent.
        JsonObject load = stored("loads", 104).deepCopy();
        load.addProperty("ownPrice", 1800.0);
        // The PUT is sent as the load's owner, which creates the change the SED user is asked to
        // answer.
        as("ext@fenlero.test", "ext12345", "PUT", "api/v1/loads-service/loads/104/order", load);
        // The activity is returned through the array, since the method already returns the list.
        home[0] = openHome("sed@fenlero.test", "sed12345");
        // The change adds one unread notification and one row to the seed: 2 and 3 become 3 and 4.
        RecyclerView list = openCenter(home[0], "3", 4);
        click(rowWith(list, "Load 104 has changes"));
        View center = top(home[0]).getView();
        // The new price 1800 is shown next to the old 1500.
        waitUntil("the changed load", () -> ((TextView) center.findViewById(R.id.tv_price)).getText().toString().endsWith("1800"));
        assertTrue(((TextView) center.findViewById(R.id.tv_price_old)).getText().toString().endsWith("1500"));
        return list;
    }

    @Test
    public void acceptsAPartnersChange() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        RecyclerView list = partnerChangesLoad104(home);
        click(top(home[0]).getView().findViewById(R.id.ll_accept));
        // The change counts as applied once the stored load no longer has an updateRequest.
        waitUntil("the change applied", () -> !stored("loads", 104).has("updateRequest"));
        assertEquals(1800.0, stored("loads", 104).get("ownPrice").getAsDouble(), 0);
        // Accepting must also store a notification of type SHIPMENT_UPDATES_ACCEPTED.
        waitUntil("the notification answered", () -> Backend.state().getAsJsonArray("notifications").toString().contains("SHIPMENT_UPDATES_ACCEPTED"));

        // an answered change opens no panel again
        click(top(home[0]).getView().findViewById(R.id.iv_close));
        click(rowWith(list, "Load 104 has changes"));
        // Checked straight after the tap: the change panel stays hidden for the answered change.
        assertEquals(View.GONE, top(home[0]).getView().findViewById(R.id.ll_update_loads_details).getVisibility());
    }

    @Test
    public void rejectsAPartnersChange() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        partnerChangesLoad104(home);
        click(top(home[0]).getView().findViewById(R.id.ll_reject));
        // Rejecting also removes the updateRequest, but leaves the price at 1500, the status
        // ASSIGNED and no accepted notification.
        waitUntil("the change dropped", () -> !stored("loads", 104).has("updateRequest"));
        assertEquals(1500.0, stored("loads", 104).get("ownPrice").getAsDouble(), 0);
        assertEquals("ASSIGNED", stored("loads", 104).get("status").getAsString());
        assertFalse(Backend.state().getAsJsonArray("notifications").toString().contains("SHIPMENT_UPDATES_ACCEPTED"));
    }

    @Test
    public void callBeforeTheChangeHasLoaded() throws Exception {
        JsonObject load = stored("loads", 104).deepCopy();
        load.addProperty("ownPrice", 1800.0);
        as("ext@fenlero.test", "ext12345", "PUT", "api/v1/loads-service/loads/104/order", load);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = openCenter(home, "3", 4);
        View center = top(home).getView();
        // performClick is called directly, so the test steps the looper itself below.
        rowWith(list, "Load 104 has changes").performClick();
        // the panel opens when the notification is marked read, and only then asks for the change
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main-thread tasks one by one until the panel is visible, sleeping 5 ms while the
        // looper is idle and failing after 30 s, so the call button is tapped before any later
        // task loads the change.
        for (long end = System.currentTimeMillis() + 30_000; center.findViewById(R.id.ll_update_loads_details).getVisibility() != View.VISIBLE; ) {
            assertTrue("timed out waiting for the panel", System.currentTimeMillis() < end);
            if (looper.isIdle()) Thread.sleep(5); else looper.runOneTask();
        }
        // The first call tap comes before the change has loaded.
        click(center.findViewById(R.id.ll_call));
        waitUntil("the changed load", () -> ((TextView) center.findViewById(R.id.tv_price)).getText().toString().endsWith("1800"));
        // The second tap, once 1800 is shown, must start an ACTION_DIAL intent.
        click(center.findViewById(R.id.ll_call));
        started(home, Intent.ACTION_DIAL);
    }
}
