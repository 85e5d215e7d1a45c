/*
 * Sends new terms for load 102, which most tests first mark as offered to partner 4 by setting
 * carrierUserId on the stored load. For such a load, a request from the card menu or from the
 * order editor must set the status to CHANGE_MGR and keep the new terms under
 * updateRequest.updatedLoad. From the load's details with no partner, the new price is saved on
 * the load itself. openOrderEditor opens the load's details, taps inform carrier and returns the
 * editor's view, which the editor tests fill before tapping update. DeviceGeocoder is installed as
 * a Robolectric shadow for the whole class.
 */
package com.fenlero.lms.orders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.editFreight.EditLoadOrderFragment;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;
import com.fenlero.lms.shipper.DeviceGeocoder;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New terms for a load offered to a partner, waiting for the partner's answer. */
@Config(shadows = DeviceGeocoder.class)
public class ChangeTermsTest extends OrdersTestCase {

    @Test
    public void requestChangeOfTermsFromTheCardMenu() {
        stored("loads", 102).addProperty("carrierUserId", 4);
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        popupItem(card(list, 102).findViewById(R.id.bt_popup), R.id.menu_request_change_in_terms);
        ((EditText) inDialog(R.id.ed_price)).setText("950");
        ((EditText) inDialog(R.id.ed_additional_info)).setText(" tail lift needed ");
        ((EditText) inDialog(R.id.ed_date_pickup)).setText("03.09.2030");
        click(inDialog(R.id.ll_submit));
        waitUntil("the change requested", () -> "CHANGE_MGR".equals(str(stored("loads", 102), "status")));
        com.google.gson.JsonObject asked = stored("loads", 102).getAsJsonObject("updateRequest").getAsJsonObject("updatedLoad");
        assertEquals(950.0, asked.get("ownPrice").getAsDouble(), 0);
        // The padded notes must come back trimmed. The pickup start keeps the typed date followed
        // by a space and a time, so only that prefix is checked.
        assertEquals("tail lift needed", str(asked, "notes"));
        assertTrue(str(asked.getAsJsonArray("pickupPoints").get(0).getAsJsonObject(), "fromTime").startsWith("03.09.2030 "));
    }

    /** A pickup at 08:30 is sent back as 08:30; submitting without a price keeps the form open and sends nothing. */
    @Test
    public void aTimeOffTheHourIsKeptAndAnEmptyPriceIsAskedFor() {
        stored("loads", 102).addProperty("carrierUserId", 4);
        // A pickup starting at 08:30, off the full hour, checks that the minutes survive the form.
        stored("loads", 102).getAsJsonArray("pickupPoints").get(0).getAsJsonObject().addProperty("fromTime", "11.07.2030 08:30");
        RecyclerView list = openMyLoads("sed@fenlero.test", "sed12345");
        popupItem(card(list, 102).findViewById(R.id.bt_popup), R.id.menu_request_change_in_terms);
        // With no price the form stays open: the dialog's window is still visible and the stored
        // status is still PENDING.
        click(inDialog(R.id.ll_submit));
        assertEquals(View.VISIBLE, org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().getVisibility());
        assertEquals("PENDING", str(stored("loads", 102), "status"));
        ((EditText) inDialog(R.id.ed_price)).setText("950");
        click(inDialog(R.id.ll_submit));
        waitUntil("the change requested", () -> "CHANGE_MGR".equals(str(stored("loads", 102), "status")));
        com.google.gson.JsonObject asked = stored("loads", 102).getAsJsonObject("updateRequest").getAsJsonObject("updatedLoad");
        // Only the price was typed, so the pickup time must come back exactly as seeded, minutes
        // included.
        assertEquals("11.07.2030 08:30", str(asked.getAsJsonArray("pickupPoints").get(0).getAsJsonObject(), "fromTime"));
    }

    /** From the load's details (no partner yet, so the terms are saved at once) the form keeps the load's times. */
    @Test
    public void requestChangeFromTheDetailsKeepsTheTimes() {
        // No carrierUserId is set here, so the request from the details is saved straight onto the
        // load, and the wait checks ownPrice instead of a status.
        click(card(openMyLoads("sed@fenlero.test", "sed12345"), 102));
        waitUntil("the load's details", () -> current() instanceof LoadDetailsPendingFragment && current().getView() != null);
        popupItem(current().getView().findViewById(R.id.bt_popup), R.id.menu_request_change_in_terms);
        ((EditText) inDialog(R.id.ed_price)).setText("950");
        click(inDialog(R.id.ll_submit));
        waitUntil("the new terms saved", () -> stored("loads", 102).get("ownPrice").getAsDouble() == 950.0);
        // The pickup start and the drop-off end must stay the load's own times, 08:00 and 16:00.
        assertEquals("11.07.2030 08:00", str(stored("loads", 102).getAsJsonArray("pickupPoints").get(0).getAsJsonObject(), "fromTime"));
        assertEquals("12.07.2030 16:00", str(stored("loads", 102).getAsJsonArray("dropoffPoints").get(0).getAsJsonObject(), "toTime"));
    }

    @Test
    public void informThePartnerFromTheOrderEditor() {
        View editor = openOrderEditor();
        ((EditText) editor.findViewById(R.id.ed_price)).setText("875");
        click(editor.findViewById(R.id.tv_update));
        waitUntil("my loads again", () -> current() instanceof MyLoadsPendingFragment);
        assertEquals("CHANGE_MGR", str(stored("loads", 102), "status"));
        assertEquals(875.0, stored("loads", 102).getAsJsonObject("updateRequest").getAsJsonObject("updatedLoad").get("ownPrice").getAsDouble(), 0);
        // told is ORed over every notification, so any one for user 4 of type SHIPMENT_UPDATE
        // makes it true.
        boolean told = false;
        for (JsonElement n : Backend.state().getAsJsonArray("notifications"))
            told |= n.getAsJsonObject().get("userId").getAsInt() == 4 && "SHIPMENT_UPDATE".equals(str(n.getAsJsonObject(), "notificationType"));
        assertTrue("the partner is told", told);
    }

    /** The backend cannot be reached when the user sends the new terms: the failure is shown, not nothing. */
    @Test
    public void theOrderEditorShowsTheFailureWhenTheBackendIsUnreachable() {
        View editor = openOrderEditor();
        // Stopping the backend after the editor is open makes the update request fail, and the
        // dialog must show the no_internet_connection text.
        Backend.stop();
        click(editor.findViewById(R.id.tv_update));
        String noConnection = RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection);
        waitUntil("the error dialogue", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && inDialog(R.id.tv_message) != null
                && noConnection.equals(((TextView) inDialog(R.id.tv_message)).getText().toString()));
    }

    @Test
    public void theOrderEditorRefusesAPhoneNotOfElevenCharacters() {
        View editor = openOrderEditor();
        ((EditText) editor.findViewById(R.id.ed_phone_number)).setText("+49300001021");
        // "+49300001021" has 12 characters, one more than the 11 the error text names, so the
        // pickup row's phone error must show and the load must stay PENDING.
        click(editor.findViewById(R.id.tv_update));
        TextView error = editor.findViewById(R.id.rv_pickups).findViewById(R.id.tv_phone_error);
        waitUntil("the phone error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_pickup_phone_number_11), error.getText().toString());
        assertEquals("PENDING", str(stored("loads", 102), "status"));
    }

    @Test
    public void anItemWithoutHeightStillInformsThePartner() {
        View editor = openOrderEditor();
        // Tapping ll_details makes the item fields reachable; clearing the first pickup item's
        // height must not stop the request.
        click(editor.findViewById(R.id.ll_details));
        ((EditText) editor.findViewById(R.id.rv_pickup_items).findViewById(R.id.ed_height)).setText("");
        click(editor.findViewById(R.id.tv_update));
        waitUntil("the new terms sent", () -> "CHANGE_MGR".equals(str(stored("loads", 102), "status")));
    }

    @Test
    public void theOrderEditorSendsTheTypedSecondAddressLine() {
        View editor = openOrderEditor();
        ((EditText) editor.findViewById(R.id.rv_pickups).findViewById(R.id.ed_address2_pickup)).setText("Gate 4");
        // The second address line typed in the first pickup row must reach the stored request as
        // address2.
        click(editor.findViewById(R.id.tv_update));
        waitUntil("my loads again", () -> current() instanceof MyLoadsPendingFragment);
        com.google.gson.JsonObject asked = stored("loads", 102).getAsJsonObject("updateRequest").getAsJsonObject("updatedLoad");
        assertEquals("Gate 4", str(asked.getAsJsonArray("pickupPoints").get(0).getAsJsonObject(), "address2"));
    }

    @Test
    public void tappingThePickupInTheOrderEditorStillInformsThePartner() {
        View editor = openOrderEditor();
        click(editor.findViewById(R.id.ll_details));
        // Tapping the first row of rv_pickups2 before changing the price must not stop the
        // request.
        click(row(editor.findViewById(R.id.rv_pickups2), 0));
        ((EditText) editor.findViewById(R.id.ed_price)).setText("875");
        click(editor.findViewById(R.id.tv_update));
        waitUntil("the new terms sent", () -> "CHANGE_MGR".equals(str(stored("loads", 102), "status")));
        assertEquals(875.0, stored("loads", 102).getAsJsonObject("updateRequest").getAsJsonObject("updatedLoad").get("ownPrice").getAsDouble(), 0);
    }

    @Test
    public void theLoadsFeatureStaysTickedAfterTappingThePickupInTheOrderEditor() {
        View editor = openOrderEditor();
        click(editor.findViewById(R.id.ll_details));
        click(row(editor.findViewById(R.id.rv_pickups2), 0));
        assertTrue(((CheckBox) row(editor.findViewById(R.id.rv_features), 1).findViewById(R.id.ch_feature)).isChecked()); // Stackable
    }

    /** Load 102, offered to the partner, opened from its card's details through "inform carrier"; the route map may locate. */
    private View openOrderEditor() {
        // Location, storage, internet and network-state permissions are granted before the editor
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE");
        // carrierUserId 4 makes load 102 count as offered to the partner, so update sends a change
        // request instead of saving.
        stored("loads", 102).addProperty("carrierUserId", 4);
        click(card(openMyLoads("sed@fenlero.test", "sed12345"), 102));
        waitUntil("the load's details", () -> current() instanceof LoadDetailsPendingFragment && current().getView() != null);
        click(current().getView().findViewById(R.id.tv_inform_carrier));
        // The editor's view is returned only once the fragment has one, so the tests can look up
        // fields at once.
        waitUntil("the order editor", () -> current() instanceof EditLoadOrderFragment && current().getView() != null);
        return current().getView();
    }
}
