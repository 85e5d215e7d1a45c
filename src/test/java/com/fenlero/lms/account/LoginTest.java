/*
 * Tests login through LoginActivity against the backend. A user of the accepted subscription type
 * reaches Home and has its settings stored. A wrong password, another subscription type, and empty
 * or malformed fields leave no token and start no screen. A last test listens on OkHttp's
 * java.util.logging logger during a full login and checks that no logged line contains the
 * password or the token.
 */
package com.fenlero.lms.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Log in with e-mail and password. */
public class LoginTest extends AccountTestCase {

    @Test
    public void sedUserLandsOnHome() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // Passing means logIn saw a started screen within its wait, and a HomeActivity was built
        // and set up from that intent.
        assertEquals(HomeActivity.class, home.getClass());
    }

    @Test
    public void theStoredLoginKeepsTheUsersSettings() {
        logIn("sed@fenlero.test", "sed12345");
        // The login model is stored as JSON text, and its settings object carries the user's
        // language and notification flag.
        com.google.gson.JsonObject settings = com.google.gson.JsonParser.parseString(preference().getLoginModel())
                .getAsJsonObject().getAsJsonObject("settings");
        assertEquals("en", settings.get("language").getAsString());
        assertEquals(true, settings.get("notifications").getAsBoolean());
    }

    private static LoginActivity typeAndLogIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // onClickLogin is given null for its view argument; this path works without a view.
        login.onClickLogin(null);
        return login;
    }

    private static String shownError(LoginActivity login) {
        TextView error = login.findViewById(R.id.tv_error);
        // The error appears only after the server's answer, which arrives off the main thread, so
        // the test polls instead of reading the text at once.
        waitUntil("the error", () -> error.getVisibility() == View.VISIBLE);
        return error.getText().toString();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeAndLogIn("sed@fenlero.test", "wrong");
        assertEquals("wrong e-mail or password", shownError(login));
        assertNull(preference().getAuthorizationToken());
        // nextStarted takes from the queue of started screens, so null here means the failed login
        // started no screen at all.
        assertNull(nextStarted());
    }

    @Test
    public void otherSubscriptionTypesAreRefused() {
        LoginActivity login = typeAndLogIn("carrier@fenlero.test", "carrier12345");
        assertEquals(login.getString(R.string.invalid_permission), shownError(login));
        assertNull(preference().getAuthorizationToken());
        assertNull(nextStarted());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedAndTheCorrectedFormLogsIn() {
        // Field errors are read right after onClickLogin without a wait, so they are set at once.
        // An empty e-mail, a malformed one and an empty password each mark their field, and no
        // token exists until the corrected form logs in.
        LoginActivity login = typeAndLogIn("", "sed12345");
        EditText email = login.findViewById(R.id.email), password = login.findViewById(R.id.password);
        assertEquals(login.getString(R.string.error_field_required), email.getError().toString());
        email.setText("sed-at-fenlero");
        login.onClickLogin(null);
        assertEquals(login.getString(R.string.error_invalid_email_pattern), email.getError().toString());
        email.setText("sed@fenlero.test");
        password.setText("");
        login.onClickLogin(null);
        assertEquals(login.getString(R.string.error_field_required), password.getError().toString());
        assertNull(preference().getAuthorizationToken());
        password.setText("sed12345");
        login.onClickLogin(null);
        waitUntil("home", () -> nextStarted() != null);
    }

    /** The HTTP clients' log keeps neither the typed password nor the session's token. */
    @Test
    public void theLogKeepsNoPasswordOrToken() {
        // The list is synchronized because OkHttp can log from its own threads while the test
        // thread reads it. Iterating over the copy keeps later lines from changing the list
        // mid-loop.
        java.util.List<String> log = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        java.util.logging.Logger okhttp = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");
        java.util.logging.Handler handler = new java.util.logging.Handler() {
            @Override public void publish(java.util.logging.LogRecord r) { log.add(r.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        okhttp.addHandler(handler);
        try {
            openHome("sed@fenlero.test", "sed12345");
            String token = preference().getAuthorizationToken();
            for (String line : new java.util.ArrayList<>(log))
                assertFalse(line, line.contains("sed12345") || line.contains(token));
        } finally {
            okhttp.removeHandler(handler);
        }
    }
}
