/*
 * Exercises the active load's navigation screen on a logged-in home. It covers the route and
 * position display, driven through the HERE positioning and navigation singletons, and the pickup,
 * loading and delivery confirmations with the order status they write. It also covers refusals
 * after the session token is expired, breaks, parking search, rating and creation, load updates,
 * and picking a drop-off on the map with a shadowed geocoder. Backend effects are checked by
 * scanning the test backend's JSON state with the lookup helpers at the end, and openNav and order
 * are also used by HistoryTest.
 */
package com.fenlero.lms.trips;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.history.HistoryDetailsFragment;
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Navigate the current load, confirm pickup, loading and delivery; truck parking on the way. */
public class NavTest extends AppTestCase {

    /** Home, My loads, Active, the load's navigate button and the location disclosure: the navigation screen. */
    static NavFragment openNav(HomeActivity home) {
        click(home.findViewById(R.id.navigation_freight));
        click(home.findViewById(R.id.bt_active_loads));
        RecyclerView list = home.findViewById(R.id.rv_freights);
        waitUntil("the active loads", () -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.tv_navigate));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda keep the fragment it saw on top, because a lambda
        // cannot assign a local variable.
        Fragment[] nav = new Fragment[1];
        waitUntil("the navigation screen", () -> (nav[0] = top(home)) instanceof NavFragment);
        TextView stage = nav[0].getView().findViewById(R.id.tv_hint_load);
        // The stage text starts as the "Hint load" placeholder. Waiting until it changes makes
        // sure the load's stage is known before any button is pressed.
        waitUntil("the load's stage read from Room", () -> !"Hint load".contentEquals(stage.getText()));
        return (NavFragment) nav[0];
    }

    @Test
    public void navigateAndConfirmDelivery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // the phone stands south-west of the pickup in Zagreb: the route starts there
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(TrackingTest.fix(LocationManager.GPS_PROVIDER, 45.49, 15.55));
        NavFragment nav = openNav(home);
        View root = nav.getView();
        // Waits for the HERE navigation manager to report RUNNING before any position is fed.
        waitUntil("the route through the pickup", () -> NavigationManager.getInstance().getRunningState() == NavigationManager.NavigationState.RUNNING);
        // This first position's latitude, 45.60, is one of the two the truck log check waits for
        // later.
        drive(root, 45.60, 15.70);
        assertNotEquals("0:00", ((TextView) root.findViewById(R.id.tv_remaining_time)).getText().toString());
        click(root.findViewById(R.id.expand_button_pickup));
        // Pickup is confirmed first, then loading. Only after both does the delivery step appear
        // and the order reach SHIPPED.
        click(root.findViewById(R.id.expand_button_load));
        waitUntil("the way to the drop-off", () -> root.findViewById(R.id.expand_button_delivery).getVisibility() == View.VISIBLE);
        assertEquals("SHIPPED", order(105).get("orderStatus").getAsString());

        // the Room row keeps the status: the navigation tab opens on the way to the drop-off again
        click(home.findViewById(R.id.navigation_more));
        click(home.findViewById(R.id.navigation_nav));
        Fragment[] again = new Fragment[1];
        // The identity check demands a new NavFragment, so the visible delivery step must come
        // from stored state and not from the old views.
        waitUntil("the navigation screen again", () -> (again[0] = top(home)) instanceof NavFragment && again[0] != nav);
        View root2 = again[0].getView();
        waitUntil("the drop-off confirmation read from Room", () -> root2.findViewById(R.id.expand_button_delivery).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root2.findViewById(R.id.expand_button_pickup).getVisibility());

        // The second position's latitude, 48.2082, is the other one the truck log check waits for.
        drive(root2, 48.2082, 16.3738);
        click(root2.findViewById(R.id.expand_button_delivery));
        click(root2.findViewById(R.id.ll_scan_delivery_receipt));
        ((EditText) root2.findViewById(R.id.ed_load_received)).setText("Anna Weber");
        click(root2.findViewById(R.id.tv_send));
        waitUntil("the receipt at the backend", () -> order(105).has("deliveryDocuments"));
        waitUntil("the delivered state", () -> root2.findViewById(R.id.ll_scan_section).getVisibility() == View.GONE);
        waitUntil("the driven positions in the truck log", () -> logged(45.60) && logged(48.2082));

        // the trip's history shows the receiver and its truck log
        click(HistoryTest.trip(HistoryTest.openHistory(home), 105));
        waitUntil("the trip's details", () -> top(home) instanceof HistoryDetailsFragment);
        assertEquals("Anna Weber", ((TextView) home.findViewById(R.id.receiver_name)).getText().toString());
        click(home.findViewById(R.id.ll_log));
        java.io.File dir = new java.io.File(home.getExternalFilesDir(null), "lms/reports/truckLogs");
        waitUntil("the truck log PDF", () -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() > 0);
        assertTrue(HistoryTest.read(dir.listFiles()[0]).contains("Wien"));
    }

    /** The phone moves on: HERE positioning reports it and the screen shows the fix. */
    static void drive(View root, double lat, double lng) {
        // The wait ends once tv_last_time holds any time of the form 00:00:00, not a particular
        // value.
        TextView last = root.findViewById(R.id.tv_last_time);
        PositioningManager.getInstance().setPosition(new GeoCoordinate(lat, lng));
        waitUntil("the position shown", () -> last.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /**
     * True when any truck log's geoPoint latitude equals the given value exactly, so callers pass
     * the very doubles that were fed in.
     */
    static boolean logged(double lat) {
        for (JsonElement x : Backend.state().getAsJsonArray("truckLogs"))
            if (x.getAsJsonObject().getAsJsonObject("geoPoint").get("lat").getAsDouble() == lat) return true;
        return false;
    }

    @Test
    public void navigationTabNeedsACurrentLoad() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment before = top(home);
        click(home.findViewById(R.id.navigation_nav));
        // Right after login, pressing the navigation tab must leave the same fragment instance on
        // top.
        assertEquals(before, top(home));
    }

    @Test
    public void refusedStatusKeepsTheDriverAtThePickup() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        View root = openNav(home).getView();
        click(root.findViewById(R.id.expand_button_pickup));
        // The token is cut from the Authorization header after its "Bearer " prefix and expired at
        // the backend. This happens between the pickup and loading clicks, so the loading click
        // meets an expired token.
        Backend.expire(home.getHeadersBearer().get("Authorization").substring("Bearer ".length()));
        click(root.findViewById(R.id.expand_button_load));
        waitUntil("the refusal", () -> "Cannot change status".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("STARTED", order(105).get("orderStatus").getAsString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.expand_button_load).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.expand_button_delivery).getVisibility());
    }

    @Test
    public void aRefusedBreakShowsAnError() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        View root = openNav(home).getView();
        // The break count is taken beforehand so that the refused save can be shown to add no
        // entry.
        int breaks = Backend.state().getAsJsonArray("breaks").size();
        Backend.expire(home.getHeadersBearer().get("Authorization").substring("Bearer ".length()));
        click(root.findViewById(R.id.sw_break_time));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_m30)).setChecked(true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // The message view may not exist until the error dialog is the latest one, hence the null
        // check before its text is compared with failure_save.
        waitUntil("the error", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && home.getString(R.string.failure_save).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString()));
        assertEquals(breaks, Backend.state().getAsJsonArray("breaks").size());
    }

    @Test
    public void findRateAndAddParking() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        View root = openNav(home).getView();
        click(root.findViewById(R.id.iv_parking));
        RecyclerView parkings = root.findViewById(R.id.rv_parkings);
        waitUntil("the parking places nearby", () -> parkings.getChildCount() > 0);
        View first = parkings.getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.tv_title)).getText().toString();
        // ll_add_to_toute makes this row the current parking shown on the navigation screen.
        click(first.findViewById(R.id.ll_add_to_toute));
        assertEquals(name, ((TextView) root.findViewById(R.id.tv_parking_name_current)).getText().toString());

        click(root.findViewById(R.id.ll_parking_current));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_fully));
        // The parking is found by its displayed name, and its availability is compared ignoring
        // case.
        waitUntil("the rating at the backend", () -> parking(name) != null && parking(name).get("availability").getAsString().equalsIgnoreCase("FULLY"));

        click(root.findViewById(R.id.ll_add_parking_area));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.ed_name)).setText("Truck stop Karlovac");
        ((EditText) add.findViewById(R.id.ed_address)).setText("A1 Karlovac");
        click(add.findViewById(R.id.ll_submit));
        waitUntil("the new parking at the backend", () -> parking("Truck stop Karlovac") != null);
        assertEquals(1, parking("Truck stop Karlovac").get("createdById").getAsInt());
    }

    @Test
    public void theParkingDialogNamesTheParkingChosenLast() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        View root = openNav(home).getView();
        click(root.findViewById(R.id.iv_parking));
        RecyclerView parkings = root.findViewById(R.id.rv_parkings);
        // At least two rows are needed, because the second choice uses the row at index 1.
        waitUntil("the parking places nearby", () -> parkings.getChildCount() > 1);
        click(parkings.getChildAt(0).findViewById(R.id.ll_add_to_toute));
        click(root.findViewById(R.id.ll_parking_current));
        // The first choice's dialog is closed without a rating.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_close));

        click(root.findViewById(R.id.iv_parking));
        // Rows from the first search may still be attached, so the wait is on the search panel
        // being visible rather than on a row count.
        waitUntil("the parking places nearby", () -> root.findViewById(R.id.ll_search_nearby_parkings).getVisibility() == View.VISIBLE);
        View second = parkings.getChildAt(1);
        String name = ((TextView) second.findViewById(R.id.tv_title)).getText().toString();
        click(second.findViewById(R.id.ll_add_to_toute));
        click(root.findViewById(R.id.ll_parking_current));
        // The dialog must name the second choice, not the one chosen earlier.
        assertEquals(name, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_parking_name)).getText().toString());
    }

    @Test
    public void updateLoadWithLoadingMetersBelowOne() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        View root = openNav(home).getView();
        click(root.findViewById(R.id.tv_update_load_details));
        ((EditText) root.findViewById(R.id.ed_ldm)).setText("0.5");
        click(root.findViewById(R.id.ll_update_load));
        // A value below one, 0.5, must reach the backend unchanged, and the comparison is exact.
        waitUntil("the new loading metres at the backend", () -> load(105).get("loadingMeters").getAsDouble() == 0.5);
    }

    /** The device's geocoder, which asks a server: it names every point Wien and notes a question on the main thread. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static so the test can read it after the shadow runs. Volatile because the geocoder may
         * be called on a thread other than the test's.
         */
        static volatile boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only calls made on the main looper set the flag. Calls from other threads leave it
            // as it is.
            if (Looper.myLooper() == Looper.getMainLooper()) askedOnMainThread = true;
            Address address = new Address(Locale.getDefault());
            // Every point gets the same single address line, so the map pick can be checked by its
            // text alone.
            address.setAddressLine(0, "Wien, 1010, Austria");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void pickTheDropOffPlaceOnTheMap() throws Exception {
        // Reset first, because a static flag keeps its value between tests in the same JVM.
        PlaceGeocoder.askedOnMainThread = false;
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        View root = openNav(home).getView();
        click(root.findViewById(R.id.tv_pickup_dropoff_map));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.ed_address1_drop);
        // The dialog first fills the drop-off address from the phone's place, through the shadowed
        // geocoder.
        waitUntil("the address of the phone's place", () -> address.getText().toString().startsWith("Wien"));
        MapView mapView = dialog.findViewById(R.id.mapview);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap at (100, 100) on the map.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // The marker's coordinate right after the tap is kept for comparison after the wait.
        GeoCoordinate tapped = marker(mapView);
        // the tapped place's name comes back, and the user looks at the map for a moment
        for (int i = 0; i < 30; i++) {
            // Thirty rounds advance the main looper by 50 ms each, 1.5 s in all. The 20 ms sleeps
            // give other threads 0.6 s of real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The marker must not have moved during the wait, within 1e-9 degrees.
        assertEquals(tapped.getLatitude(), marker(mapView).getLatitude(), 1e-9);
        assertEquals(tapped.getLongitude(), marker(mapView).getLongitude(), 1e-9);
        // tv_pickup carries the dialog's address over to the screen's street field.
        click(dialog.findViewById(R.id.tv_pickup));
        assertEquals("Wien, 1010, Austria", ((TextView) root.findViewById(R.id.tv_street)).getText().toString());
        assertFalse("the geocoder was asked on the main thread", PlaceGeocoder.askedOnMainThread);
    }

    static GeoCoordinate marker(MapView mapView) throws Exception {
        // MapView keeps its Map in a private field named map, which is read by reflection to list
        // the objects drawn on it.
        java.lang.reflect.Field f = MapView.class.getDeclaredField("map");
        f.setAccessible(true);
        for (MapObject o : ((Map) f.get(mapView)).getAllMapObjects())
            if (o instanceof MapMarker) return ((MapMarker) o).getCoordinate();
        return null;
    }

    static JsonObject load(int id) {
        // Each lookup helper scans one array of the backend's JSON state and returns the first
        // match, or null when none matches.
        for (JsonElement l : Backend.state().getAsJsonArray("loads"))
            if (l.getAsJsonObject().get("id").getAsInt() == id) return l.getAsJsonObject();
        return null;
    }

    static JsonObject parking(String name) {
        // Matching is by name, so of two parkings with the same name the first one is returned.
        for (JsonElement p : Backend.state().getAsJsonArray("parking"))
            if (name.equals(p.getAsJsonObject().get("name").getAsString())) return p.getAsJsonObject();
        return null;
    }

    static JsonObject order(int loadId) {
        // Orders are found by their loadId field, so order(105) is the order belonging to load
        // 105.
        for (JsonElement o : Backend.state().getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("loadId").getAsInt() == loadId) return o.getAsJsonObject();
        return null;
    }
}
