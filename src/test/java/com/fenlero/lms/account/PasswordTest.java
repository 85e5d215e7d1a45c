/*
 * Tests the password-reset flow against the backend. The forgot-password screen is reached from
 * login and sends the e-mail; on success the app opens the reset screen, and an accepted new
 * password is written to the backend's user before the app returns to login. The backend's
 * resetCodes array shows the pending codes: one after a request, none after a reset, and none for
 * an unknown or malformed address.
 */
package com.fenlero.lms.account;

import android.content.Intent;
import android.widget.EditText;

import com.fenlero.lms.R;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.forgotPassword.ForgotPasswordActivity;
import com.fenlero.lms.mvp.vp.resetPassword.ResetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Request a password reset, set the new password. */
public class PasswordTest extends AccountTestCase {

    /**
     * Each screen is built by hand from the intent the previous one started. The returned screen
     * may still be waiting for the server's answer.
     */
    private static ForgotPasswordActivity requestReset(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onClickForgetPassword(null);
        Intent next = nextStarted();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((EditText) forgot.findViewById(R.id.ed_email)).setText(email);
        click(forgot.findViewById(R.id.bt_forget_password));
        return forgot;
    }

    /**
     * Reads a user's password from the backend state by position, so user 1 is at index 0.
     */
    private static String password(int userId) {
        return Backend.state().getAsJsonArray("users").get(userId - 1).getAsJsonObject().get("password").getAsString();
    }

    @Test
    public void forgotThenResetChangesThePasswordAndReturnsToLogin() {
        requestReset("sed@fenlero.test");
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, because nextStarted removes it
        // from the queue.
        waitUntil("the reset screen", () -> (next[0] = nextStarted()) != null);
        assertEquals(ResetPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, Backend.state().getAsJsonArray("resetCodes").size());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next[0]).setup().get();
        ((EditText) reset.findViewById(R.id.ed_new_password)).setText("NewSecret9");
        ((EditText) reset.findViewById(R.id.ed_new_password_confirm)).setText("NewSecret9");
        click(reset.findViewById(R.id.bt_reset_password));
        waitUntil("login", () -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("NewSecret9", password(1));
        // The used code is removed once the new password is set, so the count goes from 1 back to
        // 0.
        assertEquals(0, Backend.state().getAsJsonArray("resetCodes").size());
    }

    @Test
    public void resetAfterAFailedLoginChangesThatUsersPasswordWhileAnotherResetIsPending() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("sed@fenlero.test");
        ((EditText) login.findViewById(R.id.password)).setText("forgotten");
        login.onClickLogin(null);
        waitUntil("the login error", () -> login.findViewById(R.id.tv_error).getVisibility() == android.view.View.VISIBLE);
        // Two resets are pending at once after a failed login. The first user's reset screen, kept
        // in next[0], must still change only that user's password.
        requestReset("sed@fenlero.test");
        Intent[] next = new Intent[1];
        waitUntil("the reset screen", () -> (next[0] = nextStarted()) != null);
        requestReset("ext@fenlero.test");
        // The second user's reset screen is only taken off the queue and never built; its pending
        // request is what the first reset must not be confused with.
        waitUntil("the other user's reset screen", () -> nextStarted() != null);

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next[0]).setup().get();
        ((EditText) reset.findViewById(R.id.ed_new_password)).setText("NewSecret9");
        ((EditText) reset.findViewById(R.id.ed_new_password_confirm)).setText("NewSecret9");
        click(reset.findViewById(R.id.bt_reset_password));
        waitUntil("login", () -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("NewSecret9", password(1));
        assertEquals("ext12345", password(2));
    }

    @Test
    public void resetRefusesMismatchedOrWeakPasswords() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Three refused pairs: a confirmation that differs, an all-lower-case password, and a
        // six-character one, each tried in turn on the same screen.
        String[][] tries = {{"NewSecret9", "NewSecret8"}, {"newsecret9", "newsecret9"}, {"Short9", "Short9"}};
        for (String[] t : tries) {
            ((EditText) reset.findViewById(R.id.ed_new_password)).setText(t[0]);
            ((EditText) reset.findViewById(R.id.ed_new_password_confirm)).setText(t[1]);
            click(reset.findViewById(R.id.bt_reset_password));
        }
        // Running the main looper after the last tap lets any posted work finish before checking
        // that no screen started and the password is unchanged.
        ShadowLooper.idleMainLooper();
        assertNull(nextStarted());
        assertEquals("sed12345", password(1));
    }

    @Test
    public void unknownOrMalformedEmailGetsNoResetCode() {
        ForgotPasswordActivity forgot = requestReset("nobody@fenlero.test");
        // The progress view being hidden is taken as the server's answer; only after that does an
        // empty queue show that no reset screen followed.
        waitUntil("the server's answer", () -> forgot.findViewById(R.id.forget_password_progress).getVisibility() != android.view.View.VISIBLE);
        assertNull(nextStarted());
        forgot.onBackPressed();
        ForgotPasswordActivity malformed = requestReset("nobody");
        // "nobody" has no @, so it is refused with an error on the field. The empty resetCodes
        // array then covers both addresses.
        assertEquals(malformed.getString(R.string.error_invalid_email_pattern), ((EditText) malformed.findViewById(R.id.ed_email)).getError().toString());
        assertTrue(Backend.state().getAsJsonArray("resetCodes").isEmpty());
    }
}
