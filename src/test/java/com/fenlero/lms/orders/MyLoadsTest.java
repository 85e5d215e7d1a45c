/*
 * Exercises the My loads screen itself: its list and search, a break refused because the session
 * token has expired, and a load sent to an external partner by e-mail. Each test signs in through
 * openMyLoads and checks the results in the backend's state.
 */
package com.fenlero.lms.orders;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My loads listed and searched, and a load sent to an external partner by e-mail, from the My loads screen. */
public class MyLoadsTest extends OrdersTestCase {

    @Test
    public void freightTabListsAndSearchesMyLoads() {
        stored("loads", 104).addProperty("orderStatus", "PENDING"); // offered to me, awaiting my answer
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        // The list shows four loads, and with load 104 awaiting an answer the received loads label
        // must read "(1)".
        assertEquals(4, list.getAdapter().getItemCount());
        card(list, 102);
        TextView received = current().getView().findViewById(R.id.tv_load_request_count);
        waitUntil("the received loads count", () -> received.getText().toString().equals("(1)"));
        EditText search = current().getView().findViewById(R.id.ed_search);
        search.setText("Graz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "Graz" leaves one load. After clearing, the test first waits for any other
        // count, then demands all four again.
        waitUntil("the search result", () -> list.getAdapter().getItemCount() == 1);
        click(current().getView().findViewById(R.id.iv_clear));
        waitUntil("all my loads again", () -> list.getAdapter().getItemCount() != 1);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedBreakShowsAnError() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        openMyLoads("sed@fenlero.test", "sed12345");
        // The count is read before the token expires; the refused break must leave it unchanged.
        int breaks = Backend.state().getAsJsonArray("breaks").size();
        Backend.expire(home.getHeadersBearer().get("Authorization").substring("Bearer ".length()));
        click(current().getView().findViewById(R.id.sw_break_time));
        ((RadioButton) inDialog(R.id.rb_m30)).setChecked(true);
        click(inDialog(R.id.submit));
        // The fix has no coordinates; its arrival is all the break request needs here.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitUntil("the error", () -> inDialog(R.id.tv_message) != null
                && home.getString(R.string.failure_save).equals(((TextView) inDialog(R.id.tv_message)).getText().toString()));
        assertEquals(breaks, Backend.state().getAsJsonArray("breaks").size());
    }

    @Test
    public void sendLoadToExternalPartnerByEmail() {
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        // The assign dialog of load 102 takes an e-mail address; tv_send and then ll_submit send
        // it, and the stored order must be marked EXTERNAL.
        click(card(list, 102).findViewById(R.id.ll_assign));
        ((EditText) inDialog(R.id.ed_email)).setText("newpartner@fenlero.test");
        click(inDialog(R.id.tv_send));
        click(inDialog(R.id.ll_submit));
        waitUntil("the load sent", () -> orderOf(102) != null);
        assertEquals("EXTERNAL", str(orderOf(102), "orderSource"));
    }
}
