package com.fenlero.lms.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.signupexternal.SignUpExternalActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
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

/** J08: a GUEST's unfinished sign-up: upload the documents and finish. */
public class SignUpDocumentsTest extends AccountTestCase {

    /** The guest logs in (the login screen keeps it there) and is sent to the documents step as the external sign-up routes guests. */
    private static SubscribeActivity guestDocuments() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("guest@fenlero.test");
        ((EditText) login.findViewById(R.id.password)).setText("guest12345");
        login.onClickLogin(null);
        waitUntil("the guest's session", () -> preference().getLoginModel() != null && preference().getLoginModel().contains("guest@fenlero.test"));
        UserLogin guest = new Gson().fromJson(preference().getLoginModel(), UserLogin.class);
        Robolectric.buildActivity(SignUpExternalActivity.class).setup().get().navigateToHome(guest);
        Intent[] next = new Intent[1];
        waitUntil("the documents step", () -> (next[0] = nextStarted()) != null);
        assertEquals("login", next[0].getStringExtra("from"));
        return openStepper(next[0]);
    }

    /** Picks a file in the system picker that the control opens. */
    private static byte[] pick(SubscribeActivity stepper, View control, String content) throws Exception {
        click(control);
        File file = new File(stepper.getCacheDir(), "picked.pdf");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        shadowOf(stepper).receiveResult(shadowOf(stepper).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        return content.getBytes(StandardCharsets.UTF_8);
    }

    private static List<JsonObject> files(int subscriptionId) {
        List<JsonObject> out = new ArrayList<>();
        for (com.google.gson.JsonElement f : Backend.state().getAsJsonArray("files"))
            if (f.getAsJsonObject().has("subscriptionId") && f.getAsJsonObject().get("subscriptionId").getAsInt() == subscriptionId)
                out.add(f.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(String collection, int id) {
        for (com.google.gson.JsonElement e : Backend.state().getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void uploadedDocumentsFinishTheSignUp() throws Exception {
        SubscribeActivity stepper = guestDocuments();
        int before = files(3).size();
        View bank = step(stepper, BankDocumentsStepFragment.class);
        pick(stepper, bank.findViewById(R.id.ll_scan_sipa), "%PDF-1.4 sipa");
        waitUntil("the SIPA upload", () -> ((CheckBox) bank.findViewById(R.id.ch_upload)).isChecked());
        click(bank.findViewById(R.id.bt_next));
        View other = step(stepper, OtherDocumentsStepFragment.class);
        byte[] contract = pick(stepper, other.findViewById(R.id.ll_upload_contract), "%PDF-1.4 contract");
        waitUntil("the contract upload", () -> stepper.getString(R.string.contract_upload).equals(dialogText()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        click(other.findViewById(R.id.ch_terms));
        click(other.findViewById(R.id.ch_upload));
        click(other.findViewById(R.id.bt_next));
        waitUntil("the success dialog", () -> stepper.getString(R.string.step2_success).equals(dialogText()));
        List<JsonObject> stored = files(3);
        assertEquals(before + 2, stored.size());
        assertEquals(Base64.getEncoder().encodeToString(contract), stored.get(stored.size() - 1).get("data").getAsString());
        assertEquals("PENDING", byId("subscriptions", 3).get("subDocsStatus").getAsString());
        assertEquals("OWNER", byId("users", 3).getAsJsonObject("role").get("name").getAsString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedUploadKeepsTheSignUpOpen() throws Exception {
        SubscribeActivity stepper = guestDocuments();
        int before = files(3).size();
        click(step(stepper, BankDocumentsStepFragment.class).findViewById(R.id.bt_next));
        View other = step(stepper, OtherDocumentsStepFragment.class);
        click(other.findViewById(R.id.bt_next));
        assertEquals(stepper.getString(R.string.must_upload_contract), dialogText());
        preference().setAuthorizationToken("expired");
        pick(stepper, other.findViewById(R.id.ll_upload_contract), "%PDF-1.4 contract");
        waitUntil("the server's refusal", () -> stepper.getString(R.string.contract_upload_failed).equals(dialogText()));
        click(other.findViewById(R.id.ch_terms));
        click(other.findViewById(R.id.ch_upload));
        click(other.findViewById(R.id.bt_next));
        assertEquals(stepper.getString(R.string.must_upload_contract), dialogText());
        assertEquals(before, files(3).size());
        assertTrue(byId("users", 3).getAsJsonObject("role").get("name").getAsString().equals("GUEST"));
    }
}
