/*
 * Drives the home screen's More tab and its market tab after a real login against the backend. It
 * covers logging out, the first-run tutorial and its "ask again" setting, choosing a language, and
 * the minimum-version prompt. Each test opens Home through the login screen, then reads the
 * results from stored preferences, shown dialogs, started intents and the backend's JSON state,
 * which the app's requests change.
 */
package com.fenlero.lms.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsFragment;
import com.fenlero.lms.mvp.vp.more.MoreFragment;
import com.fenlero.lms.views.dialogues.DialogueLanguage;
import com.fenlero.lms.views.dialogues.DialogueVideoStep1;
import com.fenlero.lms.youtube.YoutubeDialogActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log out, change the language, tutorial video and "show again", update prompt. */
public class HomeSettingsTest extends AccountTestCase {

    /**
     * Users are found by position: id n is element n-1 of the users array, so id 1 is index 0.
     */
    private static JsonObject user(int id) {
        return Backend.state().getAsJsonArray("users").get(id - 1).getAsJsonObject();
    }

    private static MoreFragment openMore(HomeActivity home) {
        waitUntil("lookups", () -> home.getLookups() != null);
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        waitUntil("more", () -> top(home) instanceof MoreFragment);
        return (MoreFragment) top(home);
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Dialogs dismissed earlier stay in ShadowDialog's list, so the isShowing check passes
        // over them and returns the first one of the type still on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    @Test
    public void logoutFromMoreOpensLoginWithoutToken() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(openMore(home).getView().findViewById(R.id.ll_logout));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue("logout clears the task, so Back cannot return to Home", (login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        // Logging out must also clear the stored token, which is read back through a fresh
        // LocalPreference on the same preferences file.
        assertNull(preference().getAuthorizationToken());
    }

    @Test
    public void tutorialAtStartPlaysTheLookupsVideoAndTheCheckboxStoresTheChoice() {
        // Set before login, so the user record the server returns asks for the tutorial when Home
        // opens.
        user(1).addProperty("showTut", true);
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        waitUntil("the tutorial dialog", () -> shown(DialogueVideoStep1.class) != null);
        click(shown(DialogueVideoStep1.class).findViewById(R.id.ll_submit));
        Intent video = nextStarted();
        assertEquals(YoutubeDialogActivity.class.getName(), video.getComponent().getClassName());
        YoutubeDialogActivity player = Robolectric.buildActivity(YoutubeDialogActivity.class, video).setup().get();
        // The player screen exposes the video it will play as the content description of its view,
        // which is how the test reads which tutorial was chosen.
        assertEquals("lmsTutorial1", player.findViewById(R.id.youtube_view).getContentDescription());

        CheckBox ask = openMore(home).getView().findViewById(R.id.ch_ask);
        // The box starts checked because showTut was true. Tapping it stores "0" locally and sets
        // the server's showTut to false; the show-popup row then sets them back to "1" and true.
        assertTrue(ask.isChecked());
        click(ask);
        waitUntil("the choice saved", () -> "0".equals(preference().getAskAgainSED()));
        assertFalse(user(1).get("showTut").getAsBoolean());
        click(openMore(home).getView().findViewById(R.id.ll_show_popup));
        waitUntil("show again saved", () -> "1".equals(preference().getAskAgainSED()));
        assertTrue(user(1).get("showTut").getAsBoolean());
    }

    @Test
    public void chosenLanguageIsStoredWithItsVoice() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        click(openMore(home).getView().findViewById(R.id.ll_language));
        DialogueLanguage languages = shown(DialogueLanguage.class);
        RecyclerView list = languages.findViewById(R.id.rv_country);
        // Row 1 is the second language in the list. Tapping it stores DE, closes the dialog and
        // restarts the app at its launcher activity, after which LmsApplication's language gives
        // the codes "ger" and "de".
        click(row(list, 1).findViewById(R.id.tv_title));
        assertFalse(languages.isShowing());
        assertEquals("DE", preference().getCurrentLanguage());
        waitUntil("the app restarted", home::isFinishing);
        assertEquals(home.getPackageManager().getLaunchIntentForPackage(home.getPackageName()).getComponent(), nextStarted().getComponent());
        assertEquals("ger", LmsApplication.getLanguage().getLangMar());
        assertEquals("de", LmsApplication.getLanguage().getLang());
    }

    /** The market screen checks the version each time it comes back with the lookups loaded. */
    private static AlertDialog backToMarket(HomeActivity home) {
        openMore(home);
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        waitUntil("the market", () -> top(home) instanceof AvailableLoadsFragment);
        // Returns null when no version dialog is showing, which the first check of the update test
        // relies on.
        return shown(AlertDialog.class);
    }

    @Test
    public void updatePromptOnlyWhenTheServersMinimumDiffersAndItOpensTheStore() {
        assertNull("the app's version is the server's minimum", backToMarket(openHome("sed@fenlero.test", "sed12345")));

        // The test's name says only a difference matters, so "2" just has to differ from the app's
        // version; a second login then builds a new Home whose market check sees it.
        Backend.state().getAsJsonObject("lookups").getAsJsonObject("minApplicationsVersions").addProperty("minValidAndroidSedVersion", "2");
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        AlertDialog prompt = backToMarket(home);
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }
}
