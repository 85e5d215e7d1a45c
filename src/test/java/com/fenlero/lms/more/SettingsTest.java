/*
 * Tests settings screens reached from More: password change, account settings and saved searches,
 * notifications, billing, subscription and templates. openSetting logs in as SED and taps one More
 * entry. setPasswords fills the password form and saves it. Most tests wait until the Backend's
 * record, read through stored, holds the new value. Some save under a stopped Backend, an expired
 * token or a recreated activity.
 */
package com.fenlero.lms.more;

import android.os.Environment;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.more.MoreFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Password, account settings and saved searches, notifications, billing, subscription, templates. */
public class SettingsTest extends MoreTestCase {

    static HomeActivity openSetting(int entry) {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(entry));
        return home;
    }

    /**
     * The new password goes into both the new and the confirm field, so only the old password and
     * the pattern can make a save fail.
     */
    static void setPasswords(HomeActivity home, String old, String neu) {
        ((EditText) view(home, R.id.ed_old_password)).setText(old);
        ((EditText) view(home, R.id.ed_password_new)).setText(neu);
        ((EditText) view(home, R.id.ed_password_new_confirm)).setText(neu);
        click(view(home, R.id.tv_save_password));
    }

    @Test
    public void changePassword() {
        HomeActivity home = openSetting(R.id.ll_account);
        click(view(home, R.id.tv_change_password));
        setPasswords(home, "sed12345", "NewSecret2030x");
        waitUntil("the new password stored", () -> "NewSecret2030x".equals(stored("users", 1).get("password").getAsString()));
    }

    @Test
    public void weakOrWrongPasswordIsNotStored() {
        HomeActivity home = openSetting(R.id.ll_account);
        click(view(home, R.id.tv_change_password));
        setPasswords(home, "sed12345", "short1A");
        // "short1A" fails the pattern before any request, so the toast can be checked with no
        // wait.
        assertEquals(home.getString(R.string.error_invalid_password_pattern), ShadowToast.getTextOfLatestToast());

        setPasswords(home, "not-my-password", "NewSecret2030x");
        // A wrong old password is only refused by the server, so the test waits for the spinner to
        // go before reading the record.
        waitUntil("the server's answer", () -> view(home, R.id.my_freights_progress).getVisibility() != android.view.View.VISIBLE);
        assertEquals("sed12345", stored("users", 1).get("password").getAsString());
    }

    @Test
    public void accountSettingsAndSavedSearches() {
        HomeActivity home = openSetting(R.id.ll_account);
        CheckBox gps = view(home, R.id.ch_gps);
        assertTrue(gps.isChecked());
        gps.setChecked(false);
        click(view(home, R.id.tv_update));
        waitUntil("GPS no longer required", () -> !stored("subscriptions", 1).get("requiredGps").getAsBoolean());

        // One saved search is listed. A long press deletes it, and record 801 is then gone.
        RecyclerView searches = list(home, R.id.rv_saved_searches, 1);
        row(searches, 0).performLongClick();
        waitUntil("the saved search deleted", () -> stored("savedSearches", 801) == null);
    }

    /** The server cannot be reached when the user saves: the spinner goes and the failure is shown. */
    @Test
    public void accountSettingsSaveWithTheBackendUnreachableShowsTheFailure() {
        HomeActivity home = openSetting(R.id.ll_account);
        // Waits for the screen's first load before stopping the Backend, so only the save meets
        // the stopped server.
        list(home, R.id.rv_saved_searches, 1);
        Backend.stop();
        ((CheckBox) view(home, R.id.ch_gps)).setChecked(false);
        click(view(home, R.id.tv_update));
        // Both the spinner going and the failure_update toast must hold.
        waitUntil("the failure shown", () -> view(home, R.id.my_freights_progress).getVisibility() != android.view.View.VISIBLE
                && home.getString(R.string.failure_update).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen is recreated (the phone turned) before the save answers: the app goes on and the setting is stored. */
    @Test
    public void accountSettingsSaveAnsweredAfterTheScreenIsRecreated() {
        HomeActivity home = openSetting(R.id.ll_account);
        list(home, R.id.rv_saved_searches, 1);
        ((CheckBox) view(home, R.id.ch_gps)).setChecked(false);
        // performClick, with recreate right after it, so the activity is recreated while the save
        // is still unanswered.
        view(home, R.id.tv_update).performClick();
        home.recreate();
        // Built on the application rather than home, which has been recreated.
        LocalPreference preference = new LocalPreference(RuntimeEnvironment.getApplication(), new Base64Obfuscation());
        // The login model stored on the device is parsed to UserLogin. It must show GPS off once
        // the late answer is handled.
        waitUntil("the stored login model without GPS", () -> !new Gson().fromJson(preference.getLoginModel(), UserLogin.class).getSubscription().getRequiredGps());
        assertFalse(stored("subscriptions", 1).get("requiredGps").getAsBoolean());
    }

    /** A 401 on saving renews the session through the refresh token and saves again. */
    @Test
    public void expiredSessionIsRenewedAndTheSettingSaved() {
        HomeActivity home = openSetting(R.id.ll_account);
        // The token is the Authorization header without its bearer prefix; the prefix is matched
        // in any case.
        String token = home.getHeadersBearer().get("Authorization").replaceFirst("(?i)bearer ", "");
        Backend.expire(token);
        ((CheckBox) view(home, R.id.ch_gps)).setChecked(false);
        click(view(home, R.id.tv_update));
        waitUntil("GPS no longer required", () -> !stored("subscriptions", 1).get("requiredGps").getAsBoolean());
        // The header now carries a new token from the renewal.
        assertFalse(token.equals(home.getHeadersBearer().get("Authorization").replaceFirst("(?i)bearer ", "")));
    }

    @Test
    public void notificationSettings() {
        HomeActivity home = openSetting(R.id.ll_notifications);
        CompoundButton emptyTruck = view(home, R.id.sw_empty_truck);
        // The new-load email switch is on once the settings arrive, so its state shows the screen
        // has been filled.
        waitUntil("the settings shown", () -> ((CompoundButton) view(home, R.id.sw_email_new_load)).isChecked());
        assertFalse(emptyTruck.isChecked());
        emptyTruck.setChecked(true);
        click(view(home, R.id.tv_update));
        waitUntil("the setting stored", () -> stored("notificationSettings", 1).get("emailEmptyTruck").getAsBoolean());
    }

    @Test
    public void billingSettingsShowTheSubscriptionsPeriod() {
        HomeActivity home = openSetting(R.id.ll_billing);
        // Billing shows the subscription's period, 1 to 15, and the email box checked.
        assertEquals("1", ((EditText) view(home, R.id.ed_from_period)).getText().toString());
        assertEquals("15", ((EditText) view(home, R.id.ed_to_preiod)).getText().toString());
        assertTrue(((CheckBox) view(home, R.id.ch_email)).isChecked());
        click(view(home, R.id.tv_cancel));
        waitUntil("back on More", () -> top(home) instanceof MoreFragment);
    }

    @Test
    public void subscriptionShowsPlanAndPayments() throws Exception {
        HomeActivity home = openSetting(R.id.ll_subscription);
        // Only the start of the fee is checked: "49.0" followed by whatever text the screen adds.
        assertTrue(((TextView) view(home, R.id.tv_fees_truck)).getText().toString().startsWith("49.0"));
        assertEquals("2026-12-31", ((TextView) view(home, R.id.tv_end_date)).getText().toString());
        click(row(list(home, R.id.rv_plans, 1), 0));  // the payment row downloads its plan's invoice
        File invoices = new File(Environment.getExternalStorageDirectory(), "lms/invoices");
        // Exactly one file is expected in the invoices folder.
        waitUntil("the invoice saved", () -> invoices.listFiles() != null && invoices.listFiles().length == 1);
        // A PDF file begins with "%PDF", so the download saved a PDF.
        assertTrue(new String(Files.readAllBytes(invoices.listFiles()[0].toPath())).startsWith("%PDF"));
    }

    @Test
    public void removeRouteAndLoadTemplates() {
        HomeActivity home = openSetting(R.id.ll_templates);
        RecyclerView routes = list(home, R.id.rv_routes, 1);
        click(row(routes, 0).findViewById(R.id.tv_remove));
        // Removing the route row deletes route template 651 from the Backend, and the load row
        // deletes load template 601.
        waitUntil("the route template removed", () -> stored("templatesRoutes", 651) == null);
        RecyclerView loads = list(home, R.id.rv_loads, 1);
        click(row(loads, 0).findViewById(R.id.tv_remove));
        waitUntil("the load template removed", () -> stored("templatesLoads", 601) == null);
    }

    @Test
    public void noTemplatesShowsEmptyLists() {
        // The driver user has no templates.
        HomeActivity home = openMore("driver@fenlero.test", "driver12345");
        click(home.findViewById(R.id.ll_templates));
        // Both counters read "(0)" only after both lists have answered, so the route list's size
        // can then be checked.
        waitUntil("both lists answered", () -> "(0)".equals(((TextView) view(home, R.id.tv_routes_counts)).getText().toString())
                && "(0)".equals(((TextView) view(home, R.id.tv_loads_counts)).getText().toString()));
        assertEquals(0, ((RecyclerView) view(home, R.id.rv_routes)).getAdapter().getItemCount());
    }
}
