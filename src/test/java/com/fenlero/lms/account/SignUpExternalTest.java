/*
 * Signs up an external partner through the form of SignUpExternalActivity and checks the Backend
 * state. A valid form creates the user and a subscription on package 5, then opens login. A
 * mismatched retype is stopped on the field itself, a registered e-mail is refused by the server,
 * and neither creates an account or opens a screen.
 */
package com.fenlero.lms.account;

import android.widget.EditText;

import com.fenlero.lms.R;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.signupexternal.SignUpExternalActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Sign up as an external partner. */
public class SignUpExternalTest extends AccountTestCase {

    private static SignUpExternalActivity signUp(String email, String password, String retype) {
        SignUpExternalActivity activity = Robolectric.buildActivity(SignUpExternalActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.password_retype)).setText(retype);
        // Submits the form straight through the activity's handler, passing no view.
        activity.onClickLogin(null);
        return activity;
    }

    @Test
    public void signUpCreatesTheAccountAndOpensLogin() {
        signUp("new.partner@fenlero.test", "partner777", "partner777");
        waitUntil("login", () -> user("new.partner@fenlero.test") != null);
        android.content.Intent[] next = new android.content.Intent[1];
        // nextStarted takes the start it returns, so the one-element array keeps the intent the
        // lambda got for the checks below.
        waitUntil("login", () -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        JsonObject u = user("new.partner@fenlero.test");
        assertEquals("partner777", u.get("password").getAsString());
        // The last subscription is the one this sign-up added; it must be the new user's and use
        // package 5.
        JsonObject subscription = Backend.state().getAsJsonArray("subscriptions").get(Backend.state().getAsJsonArray("subscriptions").size() - 1).getAsJsonObject();
        assertEquals(u.get("subscriptionId").getAsInt(), subscription.get("id").getAsInt());
        assertEquals(5, subscription.getAsJsonObject("subscriptionPackage").get("id").getAsInt());
    }

    @Test
    public void mismatchedRetypeOrTakenEmailCreatesNoAccount() {
        SignUpExternalActivity activity = signUp("new.partner@fenlero.test", "partner777", "partner778");
        assertEquals(activity.getString(R.string.password_match), ((EditText) activity.findViewById(R.id.password_retype)).getError().toString());
        SignUpExternalActivity taken = signUp("sed@fenlero.test", "partner777", "partner777");
        android.widget.TextView error = taken.findViewById(R.id.tv_error);
        waitUntil("the server's refusal", () -> error.getVisibility() == android.view.View.VISIBLE);
        assertNull(user("new.partner@fenlero.test"));
        // Neither attempt created the account or started another screen.
        assertNull(nextStarted());
    }
}
