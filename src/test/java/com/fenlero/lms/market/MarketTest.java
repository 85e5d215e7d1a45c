/*
 * Drives the market screens of Home under Robolectric against the Backend, whose JSON state
 * (Backend.state()) a test may edit before logging in or while the app runs. Most tests begin with
 * openMarket, which logs in as the SED user, keeps the activity in the home field and waits for
 * freight rows; openDetails and the waiting lambdas then read that field. A test taps views, polls
 * a condition with waitUntil, and checks the screen, the intent the app started or the record the
 * Backend stored. The map tests read HERE's Map through reflection on MapView's private map field
 * and take load ids from JSON marker titles.
 */
package com.fenlero.lms.market;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsFragment;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsMapFragment;
import com.fenlero.lms.mvp.vp.trucks.TruckEditFragment;
import com.google.gson.Gson;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The market of available loads. */
public class MarketTest extends AppTestCase {

    /**
     * Set by openMarket, and directly by the truck test. openDetails and the lambdas read it, so
     * it must be assigned before they run.
     */
    private HomeActivity home;

    /** Opens Home as the SED user and waits for the market's list. */
    private RecyclerView openMarket() {
        home = openHome("sed@fenlero.test", "sed12345");
        RecyclerView list = home.findViewById(R.id.rv_freights);
        // The adapter is checked for null before its count, because the list exists before the
        // first answer arrives and sets an adapter.
        waitUntil("the market list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void browseAvailableLoads() {
        RecyclerView list = openMarket();
        assertEquals(AvailableLoadsFragment.class, top(home).getClass());
        // With no keyword and no filter the SED user's market holds two loads. Several tests below
        // come back to this count after a search.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void searchByKeywordAndSaveFilteredSearch() {
        RecyclerView list = openMarket();
        EditText search = home.findViewById(R.id.ed_search);
        search.setText("Munich");
        // Submits the text as the keyboard's search key would; setting the text alone starts no
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the keyword result", () -> list.getAdapter().getItemCount() == 1);
        click(home.findViewById(R.id.iv_clear));
        // Waits for any count other than the keyword's single row, so a wrong reload shows up in
        // the assertion below instead of as a timeout.
        waitUntil("the market again", () -> list.getAdapter().getItemCount() != 1);
        assertEquals(2, list.getAdapter().getItemCount());

        // The owner gets a rating before the filter is used, so the minimum-rating choice below
        // has a value to compare against.
        stored("subscriptions", 2).addProperty("rating", 3.5);  // Kovac Logistik, owner of load 101
        // Counted before applying, so the wait below can see exactly one new saved search.
        int saved = Backend.state().getAsJsonArray("savedSearches").size();
        click(home.findViewById(R.id.iv_filter));
        ((EditText) home.findViewById(R.id.ed_weight)).setText("20000");
        ((Spinner) home.findViewById(R.id.sp_min_rating)).setSelection(4);
        ((CheckBox) home.findViewById(R.id.ch_save_as_new_search)).setChecked(true);
        // With the save box checked, one apply both runs the filtered search and posts a new saved
        // search.
        click(home.findViewById(R.id.ll_apply));
        waitUntil("the saved search", () -> Backend.state().getAsJsonArray("savedSearches").size() == saved + 1);
        waitUntil("the filtered result", () -> list.getAdapter().getItemCount() == 1);
        // The card shows the load id between "#" and "-". The weight and rating filter leaves only
        // load 108.
        assertEquals("#108-", ((TextView) row(list, 0).findViewById(R.id.tv_load_id)).getText().toString());
        JsonArray searches = Backend.state().getAsJsonArray("savedSearches");
        // The new saved search is taken from the end of the array, so the Backend appends it there
        // and keeps the 20000 weight typed above.
        assertEquals(20000, searches.get(searches.size() - 1).getAsJsonObject().get("weight").getAsInt());
    }

    @Test
    public void aRatingSetBackToNoRatingNoLongerFilters() {
        RecyclerView list = openMarket();
        // Same setup as the filter test above, so rating choice 4 alone would have removed load
        // 101.
        stored("subscriptions", 2).addProperty("rating", 3.5);  // Kovac Logistik, owner of load 101
        click(home.findViewById(R.id.iv_filter));
        Spinner rating = home.findViewById(R.id.sp_min_rating);
        rating.setSelection(4);
        // Runs the spinner's pending selection callback for choice 4 before the choice is changed,
        // so the screen really sees the rating set and then unset.
        shadowOf(Looper.getMainLooper()).idle();
        rating.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        click(home.findViewById(R.id.ll_apply));
        // A filter the screen accepts closes the panel. Both loads then come back, so choice 0
        // sets no minimum rating.
        waitUntil("the search", () -> home.findViewById(R.id.ll_filter_section).getVisibility() == View.GONE);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A height that is no number (a decimal comma) asks for a valid number and keeps the filter open. */
    @Test
    public void aFilterHeightThatIsNoNumberIsRefused() {
        openMarket();
        click(home.findViewById(R.id.iv_filter));
        ((EditText) home.findViewById(R.id.ed_hieght)).setText("2,6");
        click(home.findViewById(R.id.ll_apply));
        // Checked straight after the click with no wait, so the height check runs in the click
        // handler before any request.
        assertEquals(home.getString(R.string.enter_valid_number), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_filter_section).getVisibility());
    }

    /** Using the current position, which has no address on the device, leaves the pickup city empty and the filter open. */
    @Test
    public void aCurrentPositionWithoutAddressLeavesThePickupAsItWas() {
        // Granted before Home opens, so the filter's location request is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openMarket();
        click(home.findViewById(R.id.iv_filter));
        click(home.findViewById(R.id.ch_use_current_location));
        Location zagreb = new Location(LocationManager.GPS_PROVIDER);
        zagreb.setLatitude(45.815);
        zagreb.setLongitude(15.982);
        zagreb.setTime(System.currentTimeMillis());
        // Hands the fix to the LocationManager's listeners. The checkbox tapped above must already
        // have started listening.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(zagreb);
        // Runs the callbacks the fix posted on the main thread before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) home.findViewById(R.id.ed_city)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_filter_section).getVisibility());
    }

    /** On the map too, a filter height that is no number asks for a valid number and keeps the filter open. */
    @Test
    public void aMapFilterHeightThatIsNoNumberIsRefused() {
        openMarket();
        // Switches the market from the list to the map screen.
        click(home.findViewById(R.id.ll_map));
        waitUntil("the map screen", () -> top(home) instanceof AvailableLoadsMapFragment);
        // Later lookups go through the map screen's own view, so a view with the same id elsewhere
        // in the activity cannot be picked.
        View screen = top(home).getView();
        click(screen.findViewById(R.id.iv_filter));
        ((EditText) screen.findViewById(R.id.ed_hieght)).setText("2,6");
        click(screen.findViewById(R.id.ll_apply));
        assertEquals(home.getString(R.string.enter_valid_number), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_filter_section).getVisibility());
    }

    /** Opens a card's details as the user taps it; newest first, so of the seed's loads position 1 is load 101 (Vienna - Munich, owner Ana Kovac). */
    private LoadDetailsPendingFragment openDetails(RecyclerView list, int position) {
        // Tapping the whole row opens the details, as the doc comment above says.
        click(row(list, position));
        waitUntil("the load details", () -> top(home) instanceof LoadDetailsPendingFragment);
        // The cast holds because the wait has just seen this type on top.
        return (LoadDetailsPendingFragment) top(home);
    }

    @Test
    public void loadDetailsShowTheLoadAndReachItsOwner() {
        // The first pickup point's items of loads[0]. A copy of its first item with 12 pieces is
        // appended, so the details list two item lines.
        JsonArray items = Backend.state().getAsJsonArray("loads").get(0).getAsJsonObject().getAsJsonArray("pickupPoints").get(0).getAsJsonObject().getAsJsonArray("pickupItems");
        items.add(items.get(0).deepCopy());
        items.get(1).getAsJsonObject().addProperty("pieces", 12);
        LoadDetailsPendingFragment details = openDetails(openMarket(), 1);
        assertEquals("12000.0 " + home.getString(R.string.tons), ((TextView) details.getView().findViewById(R.id.tv_weight)).getText().toString());
        // The lines start with the pieces: 10 from the seed item and 12 from the copy, with the
        // same measures after them.
        assertEquals("10 × 1.2 × 0.8 × 1.2 cm\n12 × 1.2 × 0.8 × 1.2 cm",
                ((TextView) row(details.getView().findViewById(R.id.rv_pickups2), 0).findViewById(R.id.tv_items_pickup)).getText().toString());
        assertEquals("1200.0€", ((TextView) details.getView().findViewById(R.id.tv_price)).getText().toString());
        click(details.getView().findViewById(R.id.ll_contact));
        // started returns the intent Home launched with this action. The number is the owner's
        // phone.
        assertEquals("tel:01700000002", started(home, Intent.ACTION_DIAL).getData().toString());
        click(details.getView().findViewById(R.id.ll_chat));
        Intent chat = started(home, null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens ChatActivity with the owner's user id, 9002.
        assertEquals("9002", chat.getStringExtra("userId"));
    }

    @Test
    public void searchNearMyDropOff() {
        // A copy of loads[7] with id 109 and its first pickup moved to new coordinates is added
        // before the market opens, so the first search already sees it.
        JsonObject augsburg = Backend.state().getAsJsonArray("loads").get(7).getAsJsonObject().deepCopy();
        augsburg.addProperty("id", 109);
        JsonObject pickup = augsburg.getAsJsonArray("pickupPoints").get(0).getAsJsonObject();
        pickup.getAsJsonObject("geoPoint").addProperty("latitude", 48.37);
        pickup.getAsJsonObject("geoPoint").addProperty("longitude", 10.90);
        Backend.state().getAsJsonArray("loads").add(augsburg);
        // The card at position 2 is opened. Its drop-off is the place tv_near_loads searches
        // around.
        LoadDetailsPendingFragment details = openDetails(openMarket(), 2);
        click(details.getView().findViewById(R.id.tv_near_loads));
        waitUntil("the market again", () -> top(home) instanceof AvailableLoadsFragment);
        // Read from the fragment now on top rather than through home.findViewById, which could
        // find an earlier list with the same id.
        RecyclerView list = top(home).getView().findViewById(R.id.rv_freights);
        waitUntil("the loads near Munich", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only copy 109, whose pickup was moved near the drop-off, comes back.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("#109-", ((TextView) row(list, 0).findViewById(R.id.tv_load_id)).getText().toString());
    }

    @Test
    public void callAndChatWithTheOwnerFromACard() {
        RecyclerView list = openMarket();
        // Row 1 is load 101. The same card is used for both popup choices.
        View card = row(list, 1);
        click(card.findViewById(R.id.bt_popup));
        choose(R.id.menu_call);
        assertEquals("tel:01700000002", started(home, Intent.ACTION_DIAL).getData().toString());

        click(card.findViewById(R.id.bt_popup));
        choose(R.id.menu_chat);
        Intent chat = started(home, null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9002", chat.getStringExtra("userId"));
        // Chat opened from a card also carries the load id, which the chat from the details screen
        // is not checked for.
        assertEquals("101", chat.getStringExtra("loadId"));
    }

    @Test
    public void theCardsCallButtonDialsTheOwner() {
        RecyclerView list = openMarket();
        // The card's own call button dials the number the popup's call choice dials.
        click(row(list, 1).findViewById(R.id.ll_call));
        assertEquals("tel:01700000002", started(home, Intent.ACTION_DIAL).getData().toString());
    }

    @Test
    public void availableLoadsOnTheMap() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openMarket();
        click(home.findViewById(R.id.ll_map));
        waitUntil("the map screen", () -> top(home) instanceof AvailableLoadsMapFragment);
        Location zagreb = new Location(LocationManager.GPS_PROVIDER);
        zagreb.setLatitude(45.815);
        zagreb.setLongitude(15.982);
        zagreb.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // MapView keeps its Map in a private field. Reading it lets the test list the objects
        // drawn on the map.
        Field field = MapView.class.getDeclaredField("map");
        field.setAccessible(true);
        // A one-element array, because the lambda cannot assign a local variable.
        Map[] map = new Map[1];
        waitUntil("the map with its markers", () -> {
            // The fix is sent again on every poll, so it reaches the fragment whenever the
            // fragment starts listening for locations.
            shadowOf(locations).simulateLocation(zagreb);
            try {
                map[0] = (Map) field.get(top(home).getView().findViewById(R.id.mapfragment));
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked exception, so it becomes an assertion
                // failure.
                throw new AssertionError(e);
            }
            return map[0] != null && map[0].getAllMapObjects().size() > 2;
        });
        List<String> loads = new ArrayList<>();
        // Only markers whose title starts with "{" are loads. Their title is JSON, and its id is
        // collected. Every other map object is skipped.
        for (MapObject marker : map[0].getAllMapObjects())
            if (marker instanceof MapMarker && ((MapMarker) marker).getTitle().startsWith("{")) loads.add(new Gson().fromJson(((MapMarker) marker).getTitle(), JsonObject.class).get("id").getAsString());
        // Both loads appear, 108 before 101, in the order getAllMapObjects returns them.
        assertEquals(Arrays.asList("108", "101"), loads);
    }

    /** On the map, the filter's express choice leaves only the express loads (108; 101 is standard). */
    @Test
    public void filterTheMapForExpressLoads() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openMarket();
        click(home.findViewById(R.id.ll_map));
        waitUntil("the map screen", () -> top(home) instanceof AvailableLoadsMapFragment);
        View screen = top(home).getView();
        Location zagreb = new Location(LocationManager.GPS_PROVIDER);
        zagreb.setLatitude(45.815);
        zagreb.setLongitude(15.982);
        zagreb.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        Field field = MapView.class.getDeclaredField("map");
        field.setAccessible(true);
        List<String> loads = new ArrayList<>();
        // Keeps the first Map, so the wait below can tell when applying the filter has set a
        // different one.
        Map[] before = new Map[1];
        waitUntil("the map with its markers", () -> {
            shadowOf(locations).simulateLocation(zagreb);
            try {
                before[0] = (Map) field.get(screen.findViewById(R.id.mapfragment));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return before[0] != null && before[0].getAllMapObjects().size() > 2;
        });

        click(screen.findViewById(R.id.iv_filter));
        click(screen.findViewById(R.id.rb_express));
        click(screen.findViewById(R.id.ll_apply));
        waitUntil("the map drawn again", () -> {
            shadowOf(locations).simulateLocation(zagreb);
            try {
                Map map = (Map) field.get(screen.findViewById(R.id.mapfragment));
                // Polling continues while the field is empty or still holds the first Map.
                if (map == null || map == before[0]) return false;
                // Cleared on each poll, so ids from an earlier poll are not counted twice.
                loads.clear();
                for (MapObject marker : map.getAllMapObjects())
                    if (marker instanceof MapMarker && ((MapMarker) marker).getTitle().startsWith("{")) loads.add(new Gson().fromJson(((MapMarker) marker).getTitle(), JsonObject.class).get("id").getAsString());
                // A new Map without load markers yet keeps the wait going.
                return !loads.isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The express choice leaves only load 108.
        assertEquals(Arrays.asList("108"), loads);
    }

    @Test
    public void anExpiredTokenIsRenewedAfterTheFailedSearch() {
        openMarket();
        LocalPreference preference = new LocalPreference(home, new Base64Obfuscation());
        String expired = preference.getAuthorizationToken();
        // The Backend now refuses this token, so the next request fails with it.
        Backend.expire(expired);
        EditText search = home.findViewById(R.id.ed_search);
        search.setText("Munich");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Renewal shows as a different stored token.
        waitUntil("a new token", () -> !expired.equals(preference.getAuthorizationToken()));
        // The search that failed is not repeated after renewal. The market shows its no-data view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void aUserWithoutTruckIsSentToTheTruckForm() {
        // With the first truck removed before login, the SED user has no truck, and Home opens the
        // truck form instead of the market.
        Backend.state().getAsJsonArray("trucks").remove(0);
        home = openHome("sed@fenlero.test", "sed12345");
        waitUntil("the truck form", () -> top(home) instanceof TruckEditFragment);
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheMarketReloaded() {
        RecyclerView list = openMarket();
        LocalPreference preference = new LocalPreference(home, new Base64Obfuscation());
        String expired = preference.getAuthorizationToken();
        Backend.expire(expired);
        // Clearing the search reloads the market, and that request meets the expired token.
        click(home.findViewById(R.id.iv_clear));
        waitUntil("a new token", () -> !expired.equals(preference.getAuthorizationToken()));
        // After renewal the reload is sent again, and the list is shown with both loads.
        waitUntil("the market again", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
    }
}
