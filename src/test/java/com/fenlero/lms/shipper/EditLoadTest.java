/*
 * Drives the edit form of the second posted card and checks what the backend stores after saving:
 * new weight and price, the recurring flag with its single equipment, and a typed second address
 * line. It also checks that tapping the pickup in the details section leaves the form working.
 * Other tests read the form's state directly: the dropoff city spinner, the ticked feature and
 * equipment boxes, the no-connection dialog when the backend is stopped, and a later route form
 * after the pickup country is changed. Before touching the form, every test waits first for
 * EditLoadFragment to be on top with a view, then for the weight field to be filled.
 */
package com.fenlero.lms.shipper;

import android.Manifest;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.editFreight.EditLoadFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static com.fenlero.lms.shipper.AddLoadTest.card;
import static com.fenlero.lms.shipper.AddLoadTest.openRoute;
import static com.fenlero.lms.shipper.PostedLoadsTest.openPosted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit a load from my posted loads. */
@Config(shadows = DeviceGeocoder.class)
public class EditLoadTest extends AppTestCase {

    /**
     * The location, storage and network permissions are granted before the form opens, as in the
     * other saving tests here.
     */
    @Test
    public void editedWeightAndPriceAreSaved() {
        // the user lets the route map use location and storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // Card 1 of the two posted loads is the one whose save lands on stored load 103, as the
        // checks below show.
        Fragment posted = openPosted(home, 2);
        click(card(posted, R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        // The edit form becomes the top fragment, and its view must exist before any findViewById
        // on it.
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        // A non-empty weight marks the load as filled into the form, so the values typed next
        // replace the loaded ones instead of coming before them.
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        ((EditText) edit.getView().findViewById(R.id.ed_weight)).setText("15000");
        ((EditText) edit.getView().findViewById(R.id.ed_price)).setText("950");
        // tv_update sends the save; nothing below waits on the screen until the stored weight
        // changes.
        click(edit.getView().findViewById(R.id.tv_update));
        // getAsDouble reads the JSON number whatever its form, so a stored 15000 or 15000.0 both
        // satisfy the wait.
        waitUntil("load 103 saved", () -> stored("loads", 103).get("weight").getAsDouble() == 15000);
        assertEquals(950, stored("loads", 103).get("ownPrice").getAsInt());
        // After the save the app lands on the pending list of my loads, not on the posted loads it
        // came from.
        waitUntil("my loads again", () -> top(home) instanceof com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment);
    }

    /** The backend cannot be reached when the user saves the edited load: the failure is shown, not nothing. */
    @Test
    public void saveWithTheBackendUnreachableShowsTheFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        // The backend is stopped only after the form is filled, so loading still succeeds and only
        // the save request meets an unreachable server.
        Backend.stop();
        click(edit.getView().findViewById(R.id.tv_update));
        // Passes only when the latest dialog's tv_message equals the app's no_internet_connection
        // string exactly; any other text, or no dialog at all, never satisfies the wait.
        waitUntil("the error dialogue", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && home.getString(R.string.no_internet_connection).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString()));
    }

    @Test
    public void tickedRecurringLoadIsSavedAndTheEquipmentsKept() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        // One tap toggles the box, and the wait below expects it ticked, so the load must arrive
        // with recurring unticked.
        click(edit.getView().findViewById(R.id.ch_recurring_load));
        click(edit.getView().findViewById(R.id.tv_update));
        waitUntil("load 103 saved as recurring", () -> stored("loads", 103).get("recurringLoadSelected").getAsBoolean());
        // The equipments array must still hold exactly one entry after the recurring save, so a
        // save that drops or doubles the equipment fails.
        assertEquals(1, stored("loads", 103).getAsJsonArray("equipments").size());
    }

    @Test
    public void theDropoffCityIsListedOnce() {
        // This test and the country test below grant no permissions, since they never save.
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        // The city spinner inside the first dropoff card of the form.
        Spinner cities = card(edit, R.id.rv_dropoff, 0).findViewById(R.id.sp_city_drop);
        List<String> names = new ArrayList<>();
        // Gathers every adapter entry by its City value, so both the order and the count are
        // compared at once.
        for (int i = 0; i < cities.getAdapter().getCount(); i++) names.add(((City) cities.getAdapter().getItem(i)).getValue());
        // A second Graz would make the list three entries long and fail this check.
        assertEquals(Arrays.asList("Vienna", "Graz"), names);
        // The load's own dropoff city is the selected entry.
        assertEquals("Graz", ((City) cities.getSelectedItem()).getValue());
    }

    /** Another country picked in the edit form's pickup card does not take the load's city into that country's city list elsewhere. */
    @Test
    public void pickedCountryListsOnlyItsOwnCitiesLater() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        ((Spinner) card(edit, R.id.rv_pickups, 0).findViewById(R.id.sp_country)).setSelection(0); // Germany, not Croatia (Split)
        // Runs the selection's posted callbacks so the country change takes effect before another
        // form is opened.
        shadowOf(Looper.getMainLooper()).idle();
        // openRoute opens a fresh route form; a count of 4 here would mean the edited load's city
        // had been added to that country's list.
        Spinner cities = card(openRoute(home), R.id.rv_pickups, 0).findViewById(R.id.sp_city);
        assertEquals(3, cities.getAdapter().getCount()); // Berlin, Munich and Hamburg
    }

    @Test
    public void typedSecondAddressLineOfAPickupIsSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        ((EditText) card(edit, R.id.rv_pickups, 0).findViewById(R.id.ed_address2_pickup)).setText("Gate 4");
        // Saves with only the second address line typed into the first pickup card.
        click(edit.getView().findViewById(R.id.tv_update));
        waitUntil("my loads again", () -> top(home) instanceof com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment);
        // Nothing waits on the stored value itself: reaching the pending list is taken as the save
        // being stored, and pickupPoints[0] matches the first pickup card.
        assertEquals("Gate 4", stored("loads", 103).getAsJsonArray("pickupPoints").get(0).getAsJsonObject().get("address2").getAsString());
    }

    /** Tapping the pickup in the details section keeps the form, and the load still saves. */
    @Test
    public void tappingThePickupInTheDetailsKeepsTheForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        // Opens the details section whose pickup list, rv_pickups2, is tapped next.
        click(edit.getView().findViewById(R.id.ll_details));
        // After this tap the weight is still typed into the same form, and the save must still
        // reach load 103.
        click(card(edit, R.id.rv_pickups2, 0));
        ((EditText) edit.getView().findViewById(R.id.ed_weight)).setText("15000");
        click(edit.getView().findViewById(R.id.tv_update));
        waitUntil("load 103 saved", () -> stored("loads", 103).get("weight").getAsDouble() == 15000);
    }

    /** The load's feature and equipment stay ticked after the user taps the pickup in the details section. */
    @Test
    public void tickedFeatureAndEquipmentStayTickedAfterTappingThePickup() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(card(openPosted(home, 2), R.id.rv_freights, 1).findViewById(R.id.ll_edit));
        waitUntil("the edit form", () -> top(home) instanceof EditLoadFragment && top(home).getView() != null);
        Fragment edit = top(home);
        waitUntil("the load in the form", () -> ((EditText) edit.getView().findViewById(R.id.ed_weight)).getText().length() > 0);
        click(edit.getView().findViewById(R.id.ll_details));
        // Same tap as in the test above, now followed by checks of the boxes instead of a save.
        click(card(edit, R.id.rv_pickups2, 0));
        // Feature card 1 and equipment card 0 start ticked in the served load and must stay ticked
        // after the tap.
        assertTrue(((CheckBox) card(edit, R.id.rv_features, 1).findViewById(R.id.ch_feature)).isChecked()); // Stackable
        assertTrue(((CheckBox) card(edit, R.id.rv_equipments, 0).findViewById(R.id.ch_feature)).isChecked()); // Straps
    }
}
