/*
 * Covers the carrier sign-up stepper. Starting from the shipper/carrier choice, it picks three
 * trucks billed annually, fills the company step and checks what the Backend stored. The new
 * GUEST's login must show the same data on the documents step. openStepper, step and dialogText
 * are static so that SignUpDocumentsTest can reuse them: step finds a step's view by fragment
 * class, and dialogText reads the message of the latest showing dialog. Other tests cover the
 * password eye, going back, and weak or taken sign-ups that store nothing.
 */
package com.fenlero.lms.account;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlero.lms.R;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment;
import com.google.gson.JsonObject;
import com.stepstone.stepper.StepperLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign up through the stepper (trucks and package, company data); the new GUEST's login opens the documents step. */
public class SubscribeTest extends AccountTestCase {

    /** The carrier's stepper as the sign-up choice opens it, its lookups loaded. */
    static SubscribeActivity openStepper(Intent intent) {
        SubscribeActivity stepper = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        // Waits for the lookups to load so steps that use them have data before a test touches
        // them.
        waitUntil("the lookups", () -> stepper.getLookups() != null);
        return stepper;
    }

    static View step(SubscribeActivity stepper, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that class, since tests click views; fails the
        // test if the stepper holds no such step.
        for (Fragment f : stepper.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no step " + type.getSimpleName());
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest is closed, so a wait on equals(dialogText())
        // stays false until the message shows; it reads tv_message, the app's own dialog layout.
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Chooses 3 trucks billed annually, then fills the company form as a user types it and signs up. */
    private SubscribeActivity signUp(String email, String password) {
        ShipperCarrierActivity choice = Robolectric.buildActivity(ShipperCarrierActivity.class).setup().get();
        click(choice.findViewById(R.id.bt_carrier));
        Intent next = nextStarted();
        assertEquals("carrier", next.getStringExtra("type"));
        SubscribeActivity stepper = openStepper(next);
        View trucks = step(stepper, TrucksAndPackagesStepFragment.class);
        // Two right-arrow presses bring the counter to 3, as asserted below.
        click(trucks.findViewById(R.id.rl_right_arrow));
        click(trucks.findViewById(R.id.rl_right_arrow));
        click(trucks.findViewById(R.id.bt_annually));
        assertEquals("3", ((TextView) trucks.findViewById(R.id.tv_counter)).getText().toString());
        click(trucks.findViewById(R.id.bt_next));
        View company = step(stepper, CompanyStepFragment.class);
        // Waits until the form is shown and the country spinner has entries before typing into it.
        waitUntil("the form and its countries", () -> company.findViewById(R.id.company_form).getVisibility() == View.VISIBLE
                && ((Spinner) company.findViewById(R.id.sp_country)).getCount() > 0);
        String[][] form = {{"ed_first_name", "Ana"}, {"ed_last_name", "Horvat"}, {"ed_job_title", "Owner"},
                {"ed_phone", "+4917012345678"}, {"ed_email", email}, {"ed_password", password},
                {"ed_company_name", "Horvat Cargo"}, {"ed_company_address", "Hafenstrasse 4"}, {"ed_zip_code", "20457"},
                {"ed_tax_num", "12/345/6789"}};
        // Ids are looked up by name: a name with no id gives 0, no view is found and setText
        // throws NullPointerException.
        for (String[] field : form)
            ((EditText) company.findViewById(stepper.getResources().getIdentifier(field[0], "id", stepper.getPackageName()))).setText(field[1]);
        click(company.findViewById(R.id.bt_next));
        return stepper;
    }

    @Test
    public void stepperStoresTheSubscriptionAndOpensLogin() {
        SubscribeActivity stepper = signUp("ana@horvat.test", "Horvat-Cargo1");
        waitUntil("the success dialog", () -> stepper.getString(R.string.step1_success).equals(dialogText()));
        JsonObject u = user("ana@horvat.test");
        assertEquals("GUEST", u.getAsJsonObject("role").get("name").getAsString());
        JsonObject s = null;
        for (com.google.gson.JsonElement e : Backend.state().getAsJsonArray("subscriptions"))
            if (e.getAsJsonObject().get("id").getAsInt() == u.get("subscriptionId").getAsInt()) s = e.getAsJsonObject();
        assertEquals("Horvat Cargo", s.get("companyName").getAsString());
        // The first plan entry records the 3 chosen trucks and plan 2.
        assertEquals(3, s.getAsJsonArray("subscriptionPlan").get(0).getAsJsonObject().get("plannedTruckCount").getAsInt());
        assertEquals(2, s.getAsJsonArray("subscriptionPlan").get(0).getAsJsonObject().getAsJsonObject("plan").get("id").getAsInt());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logging in as the new guest reopens the stepper at the documents step, showing the
        // company and truck count just stored.
        View documents = step(SignUpDocumentsTest.guestDocuments("ana@horvat.test", "Horvat-Cargo1"), BankDocumentsStepFragment.class);
        assertEquals("Horvat Cargo", ((TextView) documents.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("3", ((TextView) documents.findViewById(R.id.tv_trucks_count)).getText().toString());
    }

    @Test
    public void threeTrucksStoreTheirPackage() {
        SubscribeActivity stepper = signUp("ana@horvat.test", "Horvat-Cargo1");
        waitUntil("the success dialog", () -> stepper.getString(R.string.step1_success).equals(dialogText()));
        int id = user("ana@horvat.test").get("subscriptionId").getAsInt();
        JsonObject s = null;
        for (com.google.gson.JsonElement e : Backend.state().getAsJsonArray("subscriptions"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) s = e.getAsJsonObject();
        // For 3 trucks the stored subscription gets package 2.
        assertEquals(2, s.getAsJsonObject("subscriptionPackage").get("id").getAsInt());
    }

    @Test
    public void theEyeHidesThePasswordAgain() {
        ShipperCarrierActivity choice = Robolectric.buildActivity(ShipperCarrierActivity.class).setup().get();
        click(choice.findViewById(R.id.bt_carrier));
        SubscribeActivity stepper = openStepper(nextStarted());
        // Next on an untouched trucks step is enough to reach the company step.
        click(step(stepper, TrucksAndPackagesStepFragment.class).findViewById(R.id.bt_next));
        View company = step(stepper, CompanyStepFragment.class);
        EditText password = company.findViewById(R.id.ed_password);
        // The eye toggles: the first press shows the password, the second hides it again.
        click(company.findViewById(R.id.iv_eye));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(company.findViewById(R.id.iv_eye));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Back on the company step goes back to the trucks step and keeps the sign-up open. */
    @Test
    public void backOnTheCompanyStepReturnsToTheTrucksStep() {
        ShipperCarrierActivity choice = Robolectric.buildActivity(ShipperCarrierActivity.class).setup().get();
        click(choice.findViewById(R.id.bt_carrier));
        SubscribeActivity stepper = openStepper(nextStarted());
        click(step(stepper, TrucksAndPackagesStepFragment.class).findViewById(R.id.bt_next));
        StepperLayout steps = stepper.findViewById(R.id.subscribe_stepper_layout);
        assertEquals(1, steps.getCurrentStepPosition());
        // On step 1, back returns the layout to step 0 instead of finishing the activity.
        stepper.onBackPressed();
        assertEquals(0, steps.getCurrentStepPosition());
        assertFalse(stepper.isFinishing());
    }

    @Test
    public void weakPasswordOrTakenEmailStoresNothing() {
        // Counted first so the end can prove neither attempt added a subscription.
        int subscriptions = Backend.state().getAsJsonArray("subscriptions").size();
        SubscribeActivity weak = signUp("ana@horvat.test", "horvat");
        EditText password = step(weak, CompanyStepFragment.class).findViewById(R.id.ed_password);
        // The weak password is refused on the client, with the pattern error on the field.
        assertEquals(weak.getString(R.string.error_invalid_pattern), password.getError().toString());
        signUp("sed@fenlero.test", "Horvat-Cargo1");
        // The taken e-mail passes the local checks and is refused by the server, whose message the
        // dialog shows as is.
        waitUntil("the server's refusal", () -> "e-mail already registered".equals(dialogText()));
        assertNull(user("ana@horvat.test"));
        assertEquals(subscriptions, Backend.state().getAsJsonArray("subscriptions").size());
    }
}
