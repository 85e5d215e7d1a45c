/*
 * Tests the user's profile reached from More: the SIPA document download, a profile whose country
 * is outside the lookups, and the edit form with its first-name check. openProfile logs in as SED
 * and waits until the profile shows Ivan Novak. Results are read from the screen, from the file
 * saved, or from the Backend's records through stored.
 */
package com.fenlero.lms.more;

import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.profile.ProfileEditFragment;
import com.fenlero.lms.mvp.vp.profile.ProfileFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** My company profile and its documents; edit my profile and company data. */
public class ProfileTest extends MoreTestCase {

    static HomeActivity openProfile() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_profile));
        // Waits for the title as well as the fragment type, so the profile's data has arrived
        // before a test taps anything.
        waitUntil("my profile", () -> top(home) instanceof ProfileFragment
                && "Ivan Novak".equals(((TextView) view(home, R.id.toolbar_title)).getText().toString()));
        return home;
    }

    @Test
    public void profileAndDocumentDownload() {
        HomeActivity home = openProfile();
        click(view(home, R.id.ll_download_sipa));
        File sipa = new File(Environment.getExternalStorageDirectory(), "lms/documents/SIPA.pdf");
        // The file exists before it is complete, so the wait checks for a non-empty file.
        waitUntil("the document saved", () -> sipa.length() > 0);
        // Once saved, the document is offered through a chooser intent.
        assertEquals(android.content.Intent.ACTION_CHOOSER, nextStarted().getAction());
    }

    @Test
    public void profileWithACountryOutsideTheLookups() {
        JsonObject poland = new JsonObject();
        poland.addProperty("id", 6);
        poland.addProperty("value", "Poland");
        // Contact country id 6, Poland, is given to subscription 1 before login.
        stored("subscriptions", 1).getAsJsonObject("contact").add("country", poland);
        HomeActivity home = openProfile();
        // The phone shows, so the screen fills in the profile although the country is outside the
        // lookups.
        waitUntil("the phone", () -> "01700000001".equals(((TextView) view(home, R.id.tv_phone)).getText().toString()));
    }

    @Test
    public void editProfileAndCompany() {
        HomeActivity home = openProfile();
        click(view(home, R.id.tv_edit));
        waitUntil("the edit screen", () -> top(home) instanceof ProfileEditFragment);
        ((EditText) view(home, R.id.ed_first_name)).setText("Ivo");
        ((EditText) view(home, R.id.ed_company_name)).setText("Novak Cargo");
        ((EditText) view(home, R.id.ed_vat_num)).setText("");
        ((CheckBox) view(home, R.id.ch_international_company)).setChecked(false);  // a company without VAT
        click(view(home, R.id.tv_save));  // the seed phone is in the form's 11 characters
        // One save writes the company to subscription 1 and the name to user 1. Both records are
        // checked.
        waitUntil("the company saved", () -> "Novak Cargo".equals(stored("subscriptions", 1).get("companyName").getAsString()));
        // The cleared VAT field is stored as an empty string.
        assertEquals("", stored("subscriptions", 1).get("vatNumber").getAsString());
        assertEquals("Ivo", stored("users", 1).get("firstName").getAsString());
    }

    @Test
    public void emptyFirstNameIsRefused() {
        HomeActivity home = openProfile();
        click(view(home, R.id.tv_edit));
        waitUntil("the edit screen", () -> top(home) instanceof ProfileEditFragment);
        ((EditText) view(home, R.id.ed_first_name)).setText("");
        click(view(home, R.id.tv_save));
        // Checked straight after the click: the error shows before any request, and user 1 keeps
        // the name Ivan.
        assertEquals(View.VISIBLE, view(home, R.id.tv_first_name_error).getVisibility());
        assertEquals("Ivan", stored("users", 1).get("firstName").getAsString());
    }
}
