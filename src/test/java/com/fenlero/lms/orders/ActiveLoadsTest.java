/*
 * Drives the active loads tab of My loads and its break switch through the app's screens, then
 * checks the results in the backend's state. openActive must run first in every test: it records
 * the number of stored breaks in seedBreaks, grants location permissions, signs in, opens the
 * active tab and waits for a list with at least one row. The break tests flip the switch, choose a
 * length in the dialog and submit. Only after that do they feed a GPS fix through Robolectric's
 * LocationManager shadow, then wait on the backend's "breaks" array.
 */
package com.fenlero.lms.orders;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.myFreights.ActiveLoadsFragment;
import com.fenlero.lms.mvp.vp.nav.NavFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The active loads tab of My loads and its "on break" switch. */
public class ActiveLoadsTest extends OrdersTestCase {

    @Test
    public void activeLoadsListedAndBreakPostedAtTheTruckPosition() {
        RecyclerView list = openActive();
        // The returned card is unused; the call fails the test with an AssertionError when no card
        // shows load 105.
        card(list, 105);
        click(current().getView().findViewById(R.id.sw_break_time));
        ((RadioButton) inDialog(R.id.rb_m30)).setChecked(true);
        click(inDialog(R.id.submit));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(16.37);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The lambda below rereads the size of this same array instance on each check, so the wait
        // ends once it holds one more break than when before was read.
        JsonArray breaks = Backend.state().getAsJsonArray("breaks");
        int before = breaks.size();
        waitUntil("the break posted", () -> breaks.size() == before + 1);
        // 30 is the length chosen with rb_m30, and the 48.2 checked below is the latitude of the
        // simulated fix, compared within 1e-6.
        assertEquals(30, breaks.get(before).getAsJsonObject().get("breakIntervalInMin").getAsInt());
        assertEquals(48.2, breaks.get(before).getAsJsonObject().getAsJsonObject("geoPoint").get("lat").getAsDouble(), 1e-6);
        // After a stored break, the label next to the switch must read the break_on text.
        assertEquals(home.getString(R.string.break_on), ((android.widget.TextView) current().getView().findViewById(R.id.tv_break)).getText().toString());
    }

    @Test
    public void aRefusedBreakShowsAnError() {
        openActive();
        // The token is the Authorization header with its "Bearer " prefix cut off, so "Bearer abc"
        // gives "abc"; expiring it makes the break post fail.
        Backend.expire(home.getHeadersBearer().get("Authorization").substring("Bearer ".length()));
        click(current().getView().findViewById(R.id.sw_break_time));
        ((RadioButton) inDialog(R.id.rb_m30)).setChecked(true);
        click(inDialog(R.id.submit));
        // No coordinates are set, so the fix sits at latitude and longitude 0; only its arrival
        // matters here.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitUntil("the error", () -> inDialog(R.id.tv_message) != null
                && home.getString(R.string.failure_save).equals(((android.widget.TextView) inDialog(R.id.tv_message)).getText().toString()));
        // seedBreaks was read in openActive, so an equal count means the refused break left
        // nothing stored.
        assertEquals(seedBreaks, Backend.state().getAsJsonArray("breaks").size());
    }

    @Test
    public void customBreakNeedsALengthAndCloseTurnsTheSwitchOff() {
        openActive();
        SwitchCompat onBreak = current().getView().findViewById(R.id.sw_break_time);
        click(onBreak);
        ((RadioButton) inDialog(R.id._custom)).setChecked(true);
        click(inDialog(R.id.submit));
        ((android.widget.EditText) inDialog(R.id.custom_break_time)).setText("0");
        // A length of 0 is refused: the dialog must still be showing after this second submit.
        click(inDialog(R.id.submit));
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Closing the dialog without a break must turn the switch back off and show the break_off
        // label.
        click(inDialog(R.id.close));
        assertEquals(false, onBreak.isChecked());
        assertEquals(home.getString(R.string.break_off), ((android.widget.TextView) current().getView().findViewById(R.id.tv_break)).getText().toString());
        // The always-true condition serves only as a pause before checking that no break was
        // stored.
        waitUntil("a moment", () -> true);
        assertEquals(seedBreaks, Backend.state().getAsJsonArray("breaks").size());
    }

    @Test
    public void clearingTheSearchListsEachLoadOnce() {
        RecyclerView list = openActive();
        // The count from before the search is kept, so a list that adds rows again on clearing
        // fails the last assertion instead of just reappearing.
        int shown = list.getAdapter().getItemCount();
        EditText search = current().getView().findViewById(R.id.ed_search);
        search.setText("Oslo");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No load matches "Oslo", and the screen then hides the list rather than showing it empty.
        waitUntil("no result", () -> list.getVisibility() == View.GONE);
        click(current().getView().findViewById(R.id.iv_clear));
        waitUntil("the active loads again", () -> list.getVisibility() == View.VISIBLE);
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void breakStartedHereEndsOnceFromTheNavigatePrompt() {
        RecyclerView list = openActive();
        click(current().getView().findViewById(R.id.sw_break_time));
        ((RadioButton) inDialog(R.id.rb_m30)).setChecked(true);
        click(inDialog(R.id.submit));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(16.37);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        JsonArray breaks = Backend.state().getAsJsonArray("breaks");
        int before = breaks.size();
        waitUntil("the break posted", () -> breaks.size() == before + 1);
        // Navigating from the card of load 105 while on break brings up two confirmations in turn,
        // and each is accepted with its positive button.
        click(card(list, 105).findViewById(R.id.tv_navigate));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("navigation", () -> current() instanceof NavFragment);
        // Two breaks come from this test: the one started above and one entry ending it, whose
        // actual length in minutes must be above 0. A further entry from the second confirmation
        // would break this count.
        assertEquals(before + 2, breaks.size());
        assertEquals(true, breaks.get(before + 1).getAsJsonObject().get("actualbreakIntervalInMin").getAsInt() > 0);
    }

    /**
     * Set by openActive for each test; the break tests compare the final size of "breaks" with it.
     */
    private int seedBreaks;

    /**
     * Returns the active loads list once its adapter has at least one row. The openMyLoads call
     * inside sets home, which the tests later use for the token and the location service.
     */
    private RecyclerView openActive() {
        seedBreaks = Backend.state().getAsJsonArray("breaks").size();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        openMyLoads("sed@fenlero.test", "sed12345");
        click(current().getView().findViewById(R.id.bt_active_loads));
        waitUntil("active loads", () -> current() instanceof ActiveLoadsFragment);
        RecyclerView list = current().getView().findViewById(R.id.rv_freights);
        waitUntil("the active loads listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }
}
