/*
 * Tests the partners screens reached from More: the carriers list with search and filter, previous
 * partners, a partner's profile with reviews, the saved-load dialogue, and refusals. Each test
 * logs in through openMore, taps a view and waits with list or waitUntil. It reads views through
 * view, which looks only inside the fragment on top. pick opens a field's picking dialogue and
 * taps one of its rows.
 */
package com.fenlero.lms.more;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.carriers.CarrierDetailsFragment;
import com.fenlero.lms.mvp.vp.carriers.CarriersPreviousFragment;
import com.fenlero.lms.mvp.vp.more.MoreFragment;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search partners and see previous partners; a partner's profile and reviews. */
public class PartnersTest extends MoreTestCase {

    @Test
    public void searchPartnersByNameThenSeePrevious() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_carriers_shippers));
        // Waits for the first load's four rows before searching, so that load's answer cannot
        // overwrite the search result.
        list(home, R.id.rv_carriers, 4);

        EditText search = view(home, R.id.ed_search);
        search.setText("kovac");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = list(home, R.id.rv_carriers, 1);
        // The search "kovac" finds Kovac Logistik, so the name matches without regard to case.
        assertEquals("Kovac Logistik", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        click(view(home, R.id.iv_clear));
        // A final copy for the lambda, because rv is assigned again below.
        RecyclerView all = rv;
        waitUntil("the full list again", () -> all.getAdapter().getItemCount() != 1);
        assertEquals(4, all.getAdapter().getItemCount());

        click(view(home, R.id.bt_previous));
        waitUntil("previous partners", () -> top(home) instanceof CarriersPreviousFragment);
        // Read again from the previous-partners fragment now on top. The earlier rv belongs to the
        // screen under it.
        rv = list(home, R.id.rv_carriers, 1);
        assertEquals("Partner Trans", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The filter's place is geocoded through the HERE replacement before the carriers are searched. */
    @Test
    public void filterPartnersByPlace() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_carriers_shippers));
        list(home, R.id.rv_carriers, 4);
        click(view(home, R.id.iv_filter));
        pick(home, R.id.ed_country, 1);  // Germany, below the empty row
        pick(home, R.id.ed_city, 3);     // Hamburg
        ((EditText) view(home, R.id.ed_zipcode)).setText("20095");
        click(view(home, R.id.ll_apply));
        // Of the four partners, only Big Carrier AG matches the country, city and zip code.
        RecyclerView rv = list(home, R.id.rv_carriers, 1);
        assertEquals("Big Carrier AG", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A partner with a company name is shown as a company above the saved loads to assign. */
    @Test
    public void assignSavedLoadShowsThePartnerAsACompany() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_carriers_shippers));
        RecyclerView rv = list(home, R.id.rv_carriers, 4);
        // Read before the menu opens, to compare with the name in the dialogue.
        String name = ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString();
        click(row(rv, 0).findViewById(R.id.bt_popup));
        choose(R.id.menu_assign_saved_load);
        // The wait asks for the dialogue that has a carrier type view, so an earlier dialogue
        // cannot satisfy it.
        waitUntil("the saved loads dialogue", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_carrier_type) != null);
        assertEquals(name, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_carrier_name)).getText().toString());
        assertEquals(home.getString(R.string.company), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_carrier_type)).getText().toString());
    }

    /** Focuses a field that opens a picking dialogue and taps its row. */
    static void pick(HomeActivity home, int field, int row) {
        // The field opens its dialogue when it gets focus, not on a click.
        view(home, field).requestFocus();
        // The country and city dialogues both list their rows in rv_country.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country);
        click(row(rows, row));
    }

    @Test
    public void openPartnerProfileWithReviews() {
        // The EXT user sees the first partner, Novak Transport, whose profile has two reviews.
        HomeActivity home = openMore("ext@fenlero.test", "ext12345");
        click(home.findViewById(R.id.ll_carriers_shippers));
        RecyclerView rv = list(home, R.id.rv_carriers, 4);
        click(row(rv, 0));
        waitUntil("the partner's profile", () -> top(home) instanceof CarrierDetailsFragment);
        assertEquals("Novak Transport", ((TextView) view(home, R.id.tv_carrier_name2)).getText().toString());
        list(home, R.id.rv_reviews, 2);
    }

    /** Licence rule: an external partner is refused the profile screen. */
    @Test
    public void externalPartnerIsRefusedProfile() {
        HomeActivity home = openMore("partner@fenlero.test", "partner12345");
        click(home.findViewById(R.id.ll_profile));
        // The tap is refused: More stays on top and a dialogue shows the permission message.
        assertTrue(top(home) instanceof MoreFragment);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().contains(home.getString(R.string.message_permission_denied)));
    }

    /** A place the geocoder does not know still runs the previous partners' search, without coordinates. */
    @Test
    public void filterPreviousPartnersByAPlaceTheGeocoderDoesNotKnow() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_carriers_shippers));
        list(home, R.id.rv_carriers, 4);
        click(view(home, R.id.bt_previous));
        waitUntil("previous partners", () -> top(home) instanceof CarriersPreviousFragment);
        list(home, R.id.rv_carriers, 1);
        click(view(home, R.id.iv_filter));
        pick(home, R.id.ed_country, 4);  // Italy
        pick(home, R.id.ed_city, 1);     // Milan, which the geocoder does not list
        ((EditText) view(home, R.id.ed_zipcode)).setText("10000");
        click(view(home, R.id.ll_apply));
        // The closed panel shows that the search ran and answered. The number of rows is not
        // checked.
        waitUntil("the search's result", () -> view(home, R.id.ll_filter_section).getVisibility() == View.GONE);
    }
}
