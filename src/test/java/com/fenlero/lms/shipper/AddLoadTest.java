/*
 * Tests of the two-step add-load flow: the route step (pickup and drop-off cards, map pin, route
 * templates) and the details step (items, weight, price, features, load templates), ending in the
 * add-load choice dialog that saves or posts the load. Static helpers drive the screens in the
 * order the app needs, openRoute, then the fill methods and pin, then continueRoute, then
 * detailsStep, and the tests combine them. Most tests record the size of the backend's loads array
 * before saving, wait for it to grow by one and read the new load at that old size as its index.
 * The tests then compare its fields with what was typed.
 */
package com.fenlero.lms.shipper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadRouteFragment;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** Adding a load, route and details steps. */
public class AddLoadTest extends AppTestCase {

    /**
     * The id is looked up inside the given card only, so rows sharing the layout ids are not
     * touched; the cast means every id passed here, including the sp_time ones, must be a text
     * field.
     */
    static void fill(View card, int id, String text) {
        ((EditText) card.findViewById(id)).setText(text);
    }

    /** The row at a position of a list, once the screen has drawn a frame. */
    static View card(Fragment f, int recycler, int position) {
        // A RecyclerView creates views only for rows near the screen, so the list is scrolled to
        // the position first.
        RecyclerView rv = f.getView().findViewById(recycler);
        rv.scrollToPosition(position);
        View card = null;
        // Up to ten rounds of 20 ms of main-looper time, 200 ms in all, let the layout pass bind
        // the row; if it never appears the method returns null, which the waits elsewhere rely on.
        for (int frame = 0; frame < 10 && card == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            card = rv.getLayoutManager().findViewByPosition(position);
        }
        return card;
    }

    /** From my loads' "add" to the route step. */
    static Fragment openRoute(HomeActivity home) {
        home.navigateToMyFreightsPending();
        // The view and its rl_add button are checked before the click, so the button is not looked
        // up on a fragment whose view has not been created yet.
        waitUntil("my loads", () -> top(home) != null && top(home).getView() != null && top(home).getView().findViewById(R.id.rl_add) != null);
        click(top(home).getView().findViewById(R.id.rl_add));
        waitUntil("route step", () -> top(home) instanceof AddLoadRouteFragment);
        return top(home);
    }

    static void fillPickup(View card, String address, String day) {
        fill(card, R.id.ed_address1_pickup, address);
        // The zip code and the time window are fixed, so only the address and the day differ
        // between the cards a test fills.
        fill(card, R.id.ed_zip_code, "10115");
        fill(card, R.id.ed_date_pickup, day);
        fill(card, R.id.sp_time_from, "08:00");
        fill(card, R.id.sp_time_to, "10:00");
    }

    static void fillDropoff(View card, String address, String day) {
        fill(card, R.id.ed_address1_drop, address);
        // The drop-off window starts after the pickup window of fillPickup, and the callers pass a
        // later day for the drop-off.
        fill(card, R.id.ed_zip_code_drop, "80331");
        fill(card, R.id.ed_date_drop, day);
        fill(card, R.id.sp_time_from_drop, "09:00");
        fill(card, R.id.sp_time_to_drop, "12:00");
    }

    /** Pins a pickup card: its map is confirmed where it opens, the destination map that follows after a drag. */
    static void pin(View pickupCard) {
        // The first tv_pickup click confirms the pickup at the spot where the map opened, so the
        // saved pickup keeps the map's starting coordinates.
        click(pickupCard.findViewById(R.id.bt_pin_map));
        click(dialog().findViewById(R.id.tv_pickup));
        View map = dialog().findViewById(R.id.mapview);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state: the finger
        // goes down at x 1000, y 100, and moves and lifts at x 0 over 20 ms, a pure 1000-pixel
        // drag to the left.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 100, 0));
        // The second click confirms the destination after the drag, so the drop-off lies 1000
        // pixels east of the pickup at the same latitude; routeAndDetailsSaveALoad checks that
        // shift.
        click(dialog().findViewById(R.id.tv_pickup));
    }

    static Fragment continueRoute(HomeActivity home, Fragment route) {
        // The caller's route fragment is clicked rather than the current top, so a route fragment
        // held from earlier can be continued; the wait makes the validation's passing the
        // condition for returning.
        click(route.getView().findViewById(R.id.ll_save_continue));
        waitUntil("details step", () -> top(home) instanceof AddLoadDetailsFragment);
        return top(home);
    }

    /** Through the route step, as the user fills one pickup and one drop-off and pins them on the map. */
    static Fragment routeStep(HomeActivity home) {
        Fragment route = openRoute(home);
        // The pickup day comes before the drop-off day, and both cards are at position 0, the
        // cards the route step shows on opening.
        fillPickup(card(route, R.id.rv_pickups, 0), "Hauptstrasse 1", "10.01.2027");
        fillDropoff(card(route, R.id.rv_dropoff, 0), "Ring 5", "11.01.2027");
        // The card is fetched again for pin, after the fills and before the map dialog opens.
        pin(card(route, R.id.rv_pickups, 0));
        return continueRoute(home, route);
    }

    /** Fills the details step's item, weight and price and continues to the add-load choice. */
    static void detailsStep(HomeActivity home, Fragment details) {
        // card returns null until the item row is bound, so the wait polls until the details step
        // has added it.
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        fill(card(details, R.id.rv_pickup_items, 0), R.id.ed_quantity, "4");
        ((EditText) details.getView().findViewById(R.id.ed_weight)).setText("1200");
        ((EditText) details.getView().findViewById(R.id.ed_price)).setText("650");
        // Leads to the add-load choice dialog; each caller waits for that dialog itself, because
        // the conditions differ between tests.
        click(details.getView().findViewById(R.id.ll_save_continue));
    }

    static Dialog dialog() {
        // This is the latest dialog created, which may already be dismissed, so the waits in the
        // tests check isShowing as well as the view they need.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void routeAndDetailsSaveALoad() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // The new load is expected at index before, that is, appended at the end of the stored
        // array.
        int before = Backend.state().getAsJsonArray("loads").size();
        Fragment details = routeStep(home);
        // The first pickup is also checked on the activity's in-memory load before the details
        // step is filled.
        assertEquals("Hauptstrasse 1", home.getAddLoad().getPickupPoints().get(0).getAddress1());
        detailsStep(home, details);
        waitUntil("the add-load choice", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) != null);
        click(dialog().findViewById(R.id.tv_save_decide));
        waitUntil("the load saved", () -> Backend.state().getAsJsonArray("loads").size() == before + 1);
        JsonObject load = Backend.state().getAsJsonArray("loads").get(before).getAsJsonObject();
        assertEquals(1200, load.get("weight").getAsInt());
        // postedLoad is false because the choice was to save the load rather than post it for
        // bidding.
        assertFalse(load.get("postedLoad").getAsBoolean());
        assertEquals("Ring 5", load.getAsJsonArray("dropoffPoints").get(0).getAsJsonObject().get("address1").getAsString());
        JsonObject from = point(load, "pickupPoints", 0).getAsJsonObject("geoPoint"), to = point(load, "dropoffPoints", 0).getAsJsonObject("geoPoint");
        // The pickup latitude is unchanged because pin confirmed it where the map opened.
        assertEquals(29.9737741, from.get("latitude").getAsDouble(), 1e-9);
        // The expected shift uses the usual web-map scale of 360 / (256 × 2^zoom) degrees per
        // pixel at zoom 20: 1000 × 360 / 268435456 ≈ 0.0013411 degrees, added to the starting
        // longitude for the 1000-pixel drag.
        assertEquals(31.2756876 + 1000 * 360 / (256 * Math.pow(2, 20)), to.get("longitude").getAsDouble(), 1e-9);
        // About 0.0013411 degrees of longitude × 111.3 km × cos 30° comes to roughly 0.129 km, and
        // the 1e-9 tolerance means the stored value is 0.13 itself.
        assertEquals(0.13, load.get("totalDistance").getAsDouble(), 1e-9);
        waitUntil("the success dialogue", () -> dialog().findViewById(R.id.bt_ok) != null);
        click(dialog().findViewById(R.id.bt_ok));
        waitUntil("my loads", () -> top(home) instanceof MyLoadsPendingFragment);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_freights);
        String id = "#" + load.get("id").getAsInt() + "-";
        // Five cards, with the new load first: the id text is "#" followed by the stored id and a
        // dash, and the count includes the pending loads already in the backend state.
        waitUntil("the new load's card", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5
                && ((TextView) row(list, 0).findViewById(R.id.tv_load_id)).getText().toString().equals(id));
        assertEquals(home.getString(R.string.standard), ((TextView) row(list, 0).findViewById(R.id.tv_load_type)).getText().toString());
        // The card shows the distance with one decimal, so the stored 0.13 appears as "0.1"
        // followed by the km unit.
        assertEquals("0.1 " + home.getString(R.string.km), ((TextView) row(list, 0).findViewById(R.id.tv_distance)).getText().toString());
    }

    /** The backend cannot be reached when the user saves the load: the failure is shown, not nothing. */
    @Test
    public void saveWithTheBackendUnreachableShowsTheFailure() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        detailsStep(home, routeStep(home));
        waitUntil("the add-load choice", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) != null);
        // The backend is stopped only once the choice dialog is up, so every earlier step still
        // reaches it and only the save request fails.
        Backend.stop();
        click(dialog().findViewById(R.id.tv_save_decide));
        // The error dialog is told apart from the choice dialog because it has tv_message and no
        // tv_save_decide.
        waitUntil("the error dialogue", () -> dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) == null && dialog().findViewById(R.id.tv_message) != null);
    }

    static JsonObject point(JsonObject load, String points, int i) {
        // Throws if the array is missing or shorter than i + 1, which fails the calling test.
        return load.getAsJsonArray(points).get(i).getAsJsonObject();
    }

    /** The route step's "recurring" offers the saved route templates; one fills the stops. */
    @Test
    public void routeTemplateFillsTheStops() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment route = openRoute(home);
        click(route.getView().findViewById(R.id.tv_recurring));
        waitUntil("the route templates", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_templates) != null
                && ((RecyclerView) dialog().findViewById(R.id.rv_templates)).getAdapter().getItemCount() == 1);
        click(row(dialog().findViewById(R.id.rv_templates), 0));
        assertEquals("Depot Zagreb 6511", ((EditText) card(route, R.id.rv_pickups, 0).findViewById(R.id.ed_address1_pickup)).getText().toString());
        assertEquals("Depot Ljubljana 6512", ((EditText) card(route, R.id.rv_dropoff, 0).findViewById(R.id.ed_address1_drop)).getText().toString());
        // The distance text appears as soon as the template is chosen, with no map pin in between.
        assertEquals("117.24 Km", ((TextView) route.getView().findViewById(R.id.tv_distance)).getText().toString());
        // continueRoute waits for the details step, so the stops filled from the template must
        // pass the route validation.
        continueRoute(home, route);
    }

    /** The route template's city is listed once in its card's city list, also after the cards are bound again. */
    @Test
    public void routeTemplateCityListedOnce() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment route = openRoute(home);
        click(route.getView().findViewById(R.id.tv_recurring));
        waitUntil("the route templates", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_templates) != null
                && ((RecyclerView) dialog().findViewById(R.id.rv_templates)).getAdapter().getItemCount() == 1);
        click(row(dialog().findViewById(R.id.rv_templates), 0));
        // Adding a pickup makes the list bind its cards again; the first card must still list the
        // template's country's two cities with Zagreb selected, not Zagreb added a second time.
        click(route.getView().findViewById(R.id.ll_add_pickups));
        Spinner cities = card(route, R.id.rv_pickups, 0).findViewById(R.id.sp_city);
        assertEquals(2, cities.getAdapter().getCount()); // Zagreb and Split
        assertEquals("Zagreb", ((City) cities.getSelectedItem()).getValue());
    }

    /** A city chosen in a pickup card is not added to the city list of another country: a new drop-off card lists its own country's cities. */
    @Test
    public void newDropoffListsItsCountrysCities() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment route = openRoute(home);
        click(route.getView().findViewById(R.id.tv_recurring));
        waitUntil("the route templates", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_templates) != null
                && ((RecyclerView) dialog().findViewById(R.id.rv_templates)).getAdapter().getItemCount() == 1);
        click(row(dialog().findViewById(R.id.rv_templates), 0));
        ((Spinner) card(route, R.id.rv_pickups, 0).findViewById(R.id.sp_country)).setSelection(0); // Germany, the Zagreb card
        shadowOf(Looper.getMainLooper()).idle();
        click(route.getView().findViewById(R.id.ll_add_dropoff));
        // Position 1 is the new drop-off card; its list must hold only its own country's three
        // cities, without the city chosen in the pickup card.
        Spinner cities = card(route, R.id.rv_dropoff, 1).findViewById(R.id.sp_city_drop);
        assertEquals(3, cities.getAdapter().getCount()); // Berlin, Munich and Hamburg
        assertEquals("Berlin", ((City) cities.getSelectedItem()).getValue());
    }

    /** A drop-off card added after a route template keeps the template's drop-off city in the first card. */
    @Test
    public void templateDropoffKeepsItsCityWhenADropoffIsAdded() {
        // This user's only route template runs from Vienna to Graz.
        HomeActivity home = openHome("ext@fenlero.test", "ext12345");
        Fragment route = openRoute(home);
        click(route.getView().findViewById(R.id.tv_recurring));
        waitUntil("the route templates", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_templates) != null
                && ((RecyclerView) dialog().findViewById(R.id.rv_templates)).getAdapter().getItemCount() == 1);
        click(row(dialog().findViewById(R.id.rv_templates), 0)); // Vienna - Graz
        click(route.getView().findViewById(R.id.ll_add_dropoff));
        // The idle lets the list finish binding after the new card is added, before the first
        // drop-off card is read.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner cities = card(route, R.id.rv_dropoff, 0).findViewById(R.id.sp_city_drop);
        assertEquals("Graz", ((City) cities.getSelectedItem()).getValue());
    }

    /** Two pickups and two drop-offs: each pickup keeps its own items, and so does the drop-off chosen with it. */
    @Test
    public void eachPickupAndDropoffKeepsItsItems() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment route = openRoute(home);
        fillPickup(card(route, R.id.rv_pickups, 0), "Hauptstrasse 1", "10.01.2027");
        fillDropoff(card(route, R.id.rv_dropoff, 0), "Ring 5", "11.01.2027");
        click(route.getView().findViewById(R.id.ll_add_pickups));
        fillPickup(card(route, R.id.rv_pickups, 1), "Hafenweg 2", "10.01.2027");
        click(route.getView().findViewById(R.id.ll_add_dropoff));
        fillDropoff(card(route, R.id.rv_dropoff, 1), "Markt 7", "12.01.2027");
        Fragment details = continueRoute(home, route);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        // Quantity 30 goes to the item of the pickup and drop-off shown by default, position 0 of
        // each list.
        fill(card(details, R.id.rv_pickup_items, 0), R.id.ed_quantity, "30");
        click(details.getView().findViewById(R.id.sp_truck_types));
        // The truck-type dialog is answered with its first entry and confirmed before the other
        // stops are looked at.
        shadowOf((AlertDialog) dialog()).clickOnItem(0);
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Clicking pickup 1 and then drop-off 1 makes that pair the one shown; the new item row
        // then appears at position 0 of the item list and gets quantity 12.
        click(card(details, R.id.rv_pickups, 1));
        click(card(details, R.id.rv_dropoffs, 1));
        click(details.getView().findViewById(R.id.ll_add_items));
        fill(card(details, R.id.rv_pickup_items, 0), R.id.ed_quantity, "12");
        ((EditText) details.getView().findViewById(R.id.ed_weight)).setText("1200");
        ((EditText) details.getView().findViewById(R.id.ed_price)).setText("650");
        int before = Backend.state().getAsJsonArray("loads").size();
        click(details.getView().findViewById(R.id.ll_save_continue));
        waitUntil("the add-load choice", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) != null);
        click(dialog().findViewById(R.id.tv_save_decide));
        waitUntil("the load saved", () -> Backend.state().getAsJsonArray("loads").size() == before + 1);
        JsonObject load = Backend.state().getAsJsonArray("loads").get(before).getAsJsonObject();
        // Each row names a list, an index and the item pieces expected there: pickup 0 and
        // drop-off 0 share the 30, pickup 1 and drop-off 1 share the 12.
        String[][] points = {{"pickupPoints", "0", "30"}, {"pickupPoints", "1", "12"}, {"dropoffPoints", "0", "30"}, {"dropoffPoints", "1", "12"}};
        for (String[] p : points) {
            JsonObject at = point(load, p[0], Integer.parseInt(p[1]));
            JsonArray items = at.getAsJsonArray("pickupItems");
            // Each message joins the row, for example "pickupPoints 1 12", so a failure names the
            // stop; three cities means each stop's country carries its lookup cities once, with no
            // additions.
            assertEquals(String.join(" ", p), 3, at.getAsJsonObject("country").getAsJsonArray("cities").size()); // the lookups' cities, once
            assertEquals(String.join(" ", p), 1, items.size());
            assertEquals(String.join(" ", p), Integer.parseInt(p[2]), items.get(0).getAsJsonObject().get("pieces").getAsInt());
        }
    }

    /** "post for bidding" in the add-load choice, then the post form and the notice. */
    @Test
    public void newLoadPostedForBidding() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        int before = Backend.state().getAsJsonArray("loads").size();
        detailsStep(home, routeStep(home));
        // tv_post_for_bidding sits in the same choice dialog as tv_save_decide; here the choice is
        // to post.
        waitUntil("the add-load choice", () -> dialog() != null && dialog().findViewById(R.id.tv_post_for_bidding) != null);
        click(dialog().findViewById(R.id.tv_post_for_bidding));
        waitUntil("the post form", () -> dialog().findViewById(R.id.bt_post) != null && dialog().isShowing());
        ((android.widget.CheckBox) dialog().findViewById(R.id.ch_gps)).setChecked(true);
        click(dialog().findViewById(R.id.bt_post));
        waitUntil("the notice", () -> dialog().findViewById(R.id.ll_submit) != null && dialog().isShowing());
        // ll_submit in the notice that follows is what sends the load; the loads count grows only
        // after this click.
        click(dialog().findViewById(R.id.ll_submit));
        waitUntil("the load posted", () -> Backend.state().getAsJsonArray("loads").size() == before + 1);
        JsonObject load = Backend.state().getAsJsonArray("loads").get(before).getAsJsonObject();
        assertTrue(load.get("postedLoad").getAsBoolean());
        assertTrue(load.get("requireGps").getAsBoolean());
        // Posting also makes the load visible on the market, besides setting postedLoad.
        assertTrue(load.get("visibleOnMarket").getAsBoolean());
    }

    /** The details step takes weight and items from a saved load template. */
    @Test
    public void savedLoadTemplateFillsTheDetails() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment details = routeStep(home);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        click(details.getView().findViewById(R.id.tv_select_recurring));
        waitUntil("the templates", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_templates) != null
                && ((RecyclerView) dialog().findViewById(R.id.rv_templates)).getAdapter().getItemCount() == 1);
        click(row(dialog().findViewById(R.id.rv_templates), 0));
        // The weight field shows the template's weight as a decimal, "8000.0", while the saved
        // load's weight reads back as the integer 8000.
        assertEquals("8000.0", ((EditText) details.getView().findViewById(R.id.ed_weight)).getText().toString());
        assertEquals("8", ((EditText) card(details, R.id.rv_pickup_items, 0).findViewById(R.id.ed_quantity)).getText().toString());
        ((EditText) details.getView().findViewById(R.id.ed_price)).setText("500");
        int before = Backend.state().getAsJsonArray("loads").size();
        click(details.getView().findViewById(R.id.ll_save_continue));
        waitUntil("the add-load choice", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) != null);
        click(dialog().findViewById(R.id.tv_save_decide));
        waitUntil("the load saved", () -> Backend.state().getAsJsonArray("loads").size() == before + 1);
        assertEquals(8000, Backend.state().getAsJsonArray("loads").get(before).getAsJsonObject().get("weight").getAsInt());
    }

    /** The route step stays while a pickup has no address; the details step while the weight is missing. */
    @Test
    public void missingAddressOrWeightIsReported() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // The route step is opened directly rather than through my loads, and nothing is filled
        // before continuing.
        home.navigateToAddFreight();
        waitUntil("route step", () -> top(home) instanceof AddLoadRouteFragment && card(top(home), R.id.rv_pickups, 0) != null);
        Fragment route = top(home);
        // The asserts follow the click with no wait, so the validation must act during the click
        // itself.
        click(route.getView().findViewById(R.id.ll_save_continue));
        assertTrue(top(home) instanceof AddLoadRouteFragment);
        assertEquals(View.VISIBLE, route.getView().findViewById(R.id.ll_error_pickups).getVisibility());
        assertTrue(((EditText) card(route, R.id.rv_pickups, 0).findViewById(R.id.ed_address1_pickup)).getError() != null);

        // routeStep starts again from my loads and opens a new route fragment, which it fills
        // correctly this time.
        Fragment details = routeStep(home);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        fill(card(details, R.id.rv_pickup_items, 0), R.id.ed_quantity, "4");
        // Weight and price are left empty, so continuing must show the weight error instead of the
        // choice dialog.
        click(details.getView().findViewById(R.id.ll_save_continue));
        assertEquals(View.VISIBLE, details.getView().findViewById(R.id.tv_total_weight_error).getVisibility());
        // Passes if no dialog was created, if the latest one is not the choice dialog, or if that
        // dialog is closed.
        assertTrue(dialog() == null || dialog().findViewById(R.id.tv_save_decide) == null || !dialog().isShowing());
    }

    /** Two pickups delivered to one drop-off: the route step goes on to the details. */
    @Test
    public void twoPickupsToOneDropoffContinue() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment route = openRoute(home);
        fillPickup(card(route, R.id.rv_pickups, 0), "Hauptstrasse 1", "10.01.2027");
        fillDropoff(card(route, R.id.rv_dropoff, 0), "Ring 5", "11.01.2027");
        click(route.getView().findViewById(R.id.ll_add_pickups));
        fillPickup(card(route, R.id.rv_pickups, 1), "Hafenweg 2", "10.01.2027");
        // Only one drop-off card exists, and continueRoute fails unless the details step opens.
        continueRoute(home, route);
    }

    /** A new load's details step goes back to the route although the truck type was left untouched. */
    @Test
    public void backWithTheTruckTypeUntouched() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment details = routeStep(home);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        // The truck type is never opened here, unlike in eachPickupAndDropoffKeepsItsItems.
        click(details.getView().findViewById(R.id.iv_back));
        waitUntil("route step", () -> top(home) instanceof AddLoadRouteFragment);
    }

    /** A standard load stays standard when the user looks at another pickup before saving it. */
    @Test
    public void standardLoadStaysStandardAfterAnotherPickup() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment route = openRoute(home);
        fillPickup(card(route, R.id.rv_pickups, 0), "Hauptstrasse 1", "10.01.2027");
        fillDropoff(card(route, R.id.rv_dropoff, 0), "Ring 5", "11.01.2027");
        click(route.getView().findViewById(R.id.ll_add_pickups));
        fillPickup(card(route, R.id.rv_pickups, 1), "Hafenweg 2", "10.01.2027");
        Fragment details = continueRoute(home, route);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        fill(card(details, R.id.rv_pickup_items, 0), R.id.ed_quantity, "4");
        // Pickup 1 is shown and an item row is added for it before detailsStep fills the weight
        // and price; the load saved afterwards must not have become express.
        click(card(details, R.id.rv_pickups, 1));
        click(details.getView().findViewById(R.id.ll_add_items));
        int before = Backend.state().getAsJsonArray("loads").size();
        detailsStep(home, details);
        waitUntil("the add-load choice", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) != null);
        click(dialog().findViewById(R.id.tv_save_decide));
        waitUntil("the load saved", () -> Backend.state().getAsJsonArray("loads").size() == before + 1);
        assertFalse(Backend.state().getAsJsonArray("loads").get(before).getAsJsonObject().get("express").getAsBoolean());
    }

    /** "Return" on the details step goes back to the route step. */
    @Test
    public void returnGoesBackToTheRoute() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment details = routeStep(home);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        click(details.getView().findViewById(R.id.tv_return_edit));
        waitUntil("route step", () -> top(home) instanceof AddLoadRouteFragment);
    }

    /** The server lists a city more for Austria than the app loaded at login: the Vienna - Graz route still shows Graz in its drop-off card. */
    @Test
    public void routeTemplateShowsItsCityWhenTheServerListsMoreCities() {
        HomeActivity home = openHome("ext@fenlero.test", "ext12345");
        JsonObject linz = new JsonObject();
        linz.addProperty("id", 23);
        linz.addProperty("name", "Linz");
        linz.addProperty("value", "Linz");
        linz.addProperty("countryId", 2);
        JsonArray austria = Backend.state().getAsJsonObject("lookups").getAsJsonArray("countries").get(1).getAsJsonObject().getAsJsonArray("cities");
        // set puts Linz at index 1 and returns the city it replaced, which add appends, so the
        // server's list for Austria grows by one and Graz moves from index 1 to index 2.
        austria.add(austria.set(1, linz)); // Vienna, Linz, Graz
        Fragment route = openRoute(home);
        click(route.getView().findViewById(R.id.tv_recurring));
        waitUntil("the route templates", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.rv_templates) != null
                && ((RecyclerView) dialog().findViewById(R.id.rv_templates)).getAdapter().getItemCount() == 1);
        click(row(dialog().findViewById(R.id.rv_templates), 0)); // Vienna - Graz
        Spinner cities = card(route, R.id.rv_dropoff, 0).findViewById(R.id.sp_city_drop);
        // Graz must still be the selected city, although its index on the server now differs from
        // the list the app loaded at login.
        assertEquals("Graz", ((City) cities.getSelectedItem()).getValue());
    }

    /** Closing the app as soon as the details step opened: the step's delayed item row does not crash the app. */
    @Test
    public void closingTheAppAsTheDetailsOpen() {
        // The activity is built through its own controller rather than openHome so that the test
        // can pause, stop and destroy it.
        ActivityController<HomeActivity> app = Robolectric.buildActivity(HomeActivity.class, logIn("sed@fenlero.test", "sed12345")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception thrown on a thread without its own handler is recorded instead of ending
        // the run, and the finally block restores the previous handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            routeStep(app.get());
            long opened = System.currentTimeMillis();
            app.pause().stop().destroy();
            // More than 1.5 s of wall-clock time must pass after destroy, so the details step's
            // delayed work gets its chance to run against the destroyed activity.
            waitUntil("a second and more", () -> System.currentTimeMillis() > opened + 1500);
            assertNull(crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
    }

    /** A feature ticked on the details step is saved with the load after the user returned to the route and continued. */
    @Test
    public void tickedFeatureIsKeptAfterReturningToTheRoute() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        Fragment details = routeStep(home);
        waitUntil("an item row", () -> card(details, R.id.rv_pickup_items, 0) != null);
        // Row 1 of the feature list is ticked; the saved load must carry exactly that one feature,
        // whose id is 2.
        click(card(details, R.id.rv_features, 1).findViewById(R.id.ch_feature)); // Stackable
        click(details.getView().findViewById(R.id.tv_return_edit));
        waitUntil("route step", () -> top(home) instanceof AddLoadRouteFragment);
        // Continuing from the route step opens a new details fragment, and the tick must survive
        // into it, not just stay in the first one.
        Fragment again = continueRoute(home, top(home));
        int before = Backend.state().getAsJsonArray("loads").size();
        detailsStep(home, again);
        waitUntil("the add-load choice", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_save_decide) != null);
        click(dialog().findViewById(R.id.tv_save_decide));
        waitUntil("the load saved", () -> Backend.state().getAsJsonArray("loads").size() == before + 1);
        JsonArray features = Backend.state().getAsJsonArray("loads").get(before).getAsJsonObject().getAsJsonArray("loadFeatures");
        assertEquals(1, features.size());
        assertEquals(2, features.get(0).getAsJsonObject().get("id").getAsInt());
    }
}
