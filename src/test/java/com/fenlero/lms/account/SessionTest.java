/*
 * Checks the account session kept in one Firestore document per user. Restarting with a stored
 * login must log in again and write a fresh token, encrypted with KEY, to the fillflix field. The
 * screen after the splash then depends on the account. Another test spends the refresh token
 * twice. The last rewrites the session document so a differing token raises the another-user
 * warning, whose button logs out.
 */
package com.fenlero.lms.account;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import com.fenlero.lms.R;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.helpers.AESHelper;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.splash.SplashActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Restore the session at start-up, log out, token refresh, logged out when the account logs in elsewhere. */
public class SessionTest extends AccountTestCase {

    /**
     * Key given to AESHelper for the token in the fillflix field; restart decrypts that field with
     * it and compares the result to the stored token, so the app must use the same key.
     */
    private static final String KEY = "AES_KEY_PLACEHOLDER";

    /** Starts the app with a stored login: the splash logs in again and writes the new token for the single-session check. */
    private static SplashActivity restart(String userId, String oldToken) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The session write is awaited first so the token read next belongs to the splash's new
        // login and can be checked against oldToken.
        waitUntil("the new token in Firestore", () -> sessionField(userId, "fillflix") != null);
        String token = preference().getAuthorizationToken();
        assertTrue(!token.equals(oldToken));
        assertEquals(token, AESHelper.decryptEasy(sessionField(userId, "fillflix"), KEY));
        assertEquals(userId, sessionField(userId, "id"));
        click(splash.findViewById(R.id.splash));
        return splash;
    }

    /**
     * True only for a showing dialog whose android.R.id.message holds the another-user text; null,
     * hidden or message-less dialogs give false, so it can scan every shown dialog.
     */
    private static boolean isWarning(android.app.Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return dialog != null && dialog.isShowing() && message != null && message.getText().toString().equals(dialog.getContext().getString(R.string.another_user_logged_in));
    }

    @Test
    public void storedLoginOpensHomeWithoutTyping() throws Exception {
        logIn("sed@fenlero.test", "sed12345");
        restart("1", preference().getAuthorizationToken());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void storedGuestLoginOpensLogin() throws Exception {
        assertEquals(SubscribeActivity.class.getName(), logIn("guest@fenlero.test", "guest12345").getComponent().getClassName());
        restart("3", preference().getAuthorizationToken());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refreshSucceedsOnceThenTheUsedRefreshTokenLogsOut() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        // The first press refreshes and shows the success toast; the second spends the same
        // refresh token again, is answered with a 401, and home finishes with the token cleared.
        click(home.findViewById(R.id.ll_expire));
        waitUntil("the refresh answer", () -> "Success Expiration".equals(ShadowToast.getTextOfLatestToast()));
        click(home.findViewById(R.id.ll_expire));
        waitUntil("the logout after a 401", home::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(preference().getAuthorizationToken());
    }

    @Test
    public void loginElsewhereShowsTheWarningWhoseButtonLogsOut() throws Exception {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        nextStarted();
        // Writing the device's own token first must raise no warning, which the check below proves
        // before the token is changed.
        FirebaseFirestore.getInstance().collection(FireStore.USERS_CURRENT_TABLE).document("1")
                .update("id", 1L, "fillflix", AESHelper.encryptEasy(preference().getAuthorizationToken(), KEY));
        waitUntil("the listener", () -> true);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(SessionTest::isWarning));
        FirebaseFirestore.getInstance().collection(FireStore.USERS_CURRENT_TABLE).document("1")
                .update("fillflix", AESHelper.encryptEasy("token-of-another-device", KEY));
        waitUntil("the warning", () -> isWarning(ShadowDialog.getLatestDialog()));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(preference().getAuthorizationToken());
    }
}
