/*
 * Drives a guest account through the documents steps of the sign-up stepper and checks the Backend
 * state that the tests read directly. guestDocuments logs in and opens the stepper that the login
 * screen started. pick answers the system file picker with a file written to the cache. files and
 * byId filter the arrays of Backend.state(). One test finishes the sign-up and then logs in to
 * home. The other two show that an unreadable pick and a refused upload store no file, and the
 * second also checks that the user stays GUEST.
 */
package com.fenlero.lms.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Backend;

import static com.fenlero.lms.account.SubscribeTest.dialogText;
import static com.fenlero.lms.account.SubscribeTest.openStepper;
import static com.fenlero.lms.account.SubscribeTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A GUEST's unfinished sign-up: upload the documents and finish. */
public class SignUpDocumentsTest extends AccountTestCase {

    /** Logs in once the screens' earlier starts (permission requests among them) are dropped. */
    static Intent logInAfter(String email, String password) {
        while (nextStarted() != null) ;
        // The loop above takes every pending start, so the intent logIn returns is the one the
        // login itself started, not a leftover permission request.
        return logIn(email, password);
    }

    /** The guest logs in and the login screen sends it to the documents step. */
    static SubscribeActivity guestDocuments(String email, String password) {
        Intent next = logInAfter(email, password);
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        // The login screen starts the stepper with from set to login; openStepper then waits for
        // its lookups.
        assertEquals("login", next.getStringExtra("from"));
        return openStepper(next);
    }

    /** Picks a file in the system picker that the control opens. */
    private static byte[] pick(SubscribeActivity stepper, View control, String content) throws Exception {
        // Clicking the control starts the picker for a result; answering it with RESULT_OK and the
        // cache file's file URI makes the app read real bytes from disk.
        click(control);
        File file = new File(stepper.getCacheDir(), "picked.pdf");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        shadowOf(stepper).receiveResult(shadowOf(stepper).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The written bytes are returned so a caller can compare them with the Base64 data the
        // backend stores.
        return content.getBytes(StandardCharsets.UTF_8);
    }

    private static List<JsonObject> files(int subscriptionId) {
        List<JsonObject> out = new ArrayList<>();
        // Entries without subscriptionId are skipped instead of failing on the missing field;
        // files(3) counts only the files of subscription 3, the guest's.
        for (com.google.gson.JsonElement f : Backend.state().getAsJsonArray("files"))
            if (f.getAsJsonObject().has("subscriptionId") && f.getAsJsonObject().get("subscriptionId").getAsInt() == subscriptionId)
                out.add(f.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(String collection, int id) {
        // Linear search on each element's id; null when nothing matches, so a chained get on the
        // result throws NullPointerException.
        for (com.google.gson.JsonElement e : Backend.state().getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void uploadedDocumentsFinishTheSignUp() throws Exception {
        SubscribeActivity stepper = guestDocuments("guest@fenlero.test", "guest12345");
        // Counting first lets the end expect exactly before + 2 files, SIPA and contract, whatever
        // the seed holds.
        int before = files(3).size();
        View bank = step(stepper, BankDocumentsStepFragment.class);
        pick(stepper, bank.findViewById(R.id.ll_scan_sipa), "%PDF-1.4 sipa");
        // The ch_upload box becoming checked is what marks the SIPA upload as done.
        waitUntil("the SIPA upload", () -> ((CheckBox) bank.findViewById(R.id.ch_upload)).isChecked());
        click(bank.findViewById(R.id.bt_next));
        View other = step(stepper, OtherDocumentsStepFragment.class);
        byte[] contract = pick(stepper, other.findViewById(R.id.ll_upload_contract), "%PDF-1.4 contract");
        // The contract upload is confirmed by a dialog, dismissed with bt_ok before the terms and
        // upload boxes are ticked.
        waitUntil("the contract upload", () -> stepper.getString(R.string.contract_upload).equals(dialogText()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        click(other.findViewById(R.id.ch_terms));
        click(other.findViewById(R.id.ch_upload));
        click(other.findViewById(R.id.bt_next));
        waitUntil("the success dialog", () -> stepper.getString(R.string.step2_success).equals(dialogText()));
        List<JsonObject> stored = files(3);
        assertEquals(before + 2, stored.size());
        // The last stored file is the contract, its data the Base64 of exactly the picked bytes.
        assertEquals(Base64.getEncoder().encodeToString(contract), stored.get(stored.size() - 1).get("data").getAsString());
        assertEquals("PENDING", byId("subscriptions", 3).get("subDocsStatus").getAsString());
        // Finishing leaves the documents PENDING and makes the user OWNER, which is why the final
        // login reaches home instead of the stepper.
        assertEquals("OWNER", byId("users", 3).getAsJsonObject("role").get("name").getAsString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), logInAfter("guest@fenlero.test", "guest12345").getComponent().getClassName());
    }

    @Test
    public void unreadablePickedContractKeepsTheStepOpen() {
        SubscribeActivity stepper = guestDocuments("guest@fenlero.test", "guest12345");
        int before = files(3).size();
        click(step(stepper, BankDocumentsStepFragment.class).findViewById(R.id.bt_next));
        View other = step(stepper, OtherDocumentsStepFragment.class);
        click(other.findViewById(R.id.ll_upload_contract));
        shadowOf(stepper).receiveResult(shadowOf(stepper).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A42")));
        click(other.findViewById(R.id.bt_next));
        assertEquals(stepper.getString(R.string.must_upload_contract), dialogText());
        assertEquals(before, files(3).size());
    }

    @Test
    public void refusedUploadKeepsTheSignUpOpen() throws Exception {
        SubscribeActivity stepper = guestDocuments("guest@fenlero.test", "guest12345");
        int before = files(3).size();
        click(step(stepper, BankDocumentsStepFragment.class).findViewById(R.id.bt_next));
        View other = step(stepper, OtherDocumentsStepFragment.class);
        click(other.findViewById(R.id.bt_next));
        assertEquals(stepper.getString(R.string.must_upload_contract), dialogText());
        // With an expired token the server refuses the upload, and the step shows
        // contract_upload_failed.
        preference().setAuthorizationToken("expired");
        pick(stepper, other.findViewById(R.id.ll_upload_contract), "%PDF-1.4 contract");
        waitUntil("the server's refusal", () -> stepper.getString(R.string.contract_upload_failed).equals(dialogText()));
        click(other.findViewById(R.id.ch_terms));
        click(other.findViewById(R.id.ch_upload));
        // Ticking both boxes is not enough without an accepted upload: Next still asks for the
        // contract, no file is stored and the role stays GUEST.
        click(other.findViewById(R.id.bt_next));
        assertEquals(stepper.getString(R.string.must_upload_contract), dialogText());
        assertEquals(before, files(3).size());
        assertTrue(byId("users", 3).getAsJsonObject("role").get("name").getAsString().equals("GUEST"));
    }
}
