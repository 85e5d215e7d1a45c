/*
 * Drives the older vehicle and manual-offer fragments from HomeActivity and checks both screen
 * state and the backend's stored collections. The helpers sign in the same user, drain the main
 * looper before reading the top fragment, confirm the map point picker and count adapter rows.
 * saveWeight20 is shared by the offer-edit tests: it opens the edit form for an offer id, waits
 * for its details, sets the weight and saves through two map picks. The calling test then checks
 * what the backend holds.
 */
package com.fenlero.lms.legacy;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.models.MoreItem;
import com.fenlero.lms.mvp.vp.addVehicle.AddVehicleFragment;
import com.fenlero.lms.mvp.vp.editManualOffer.EditManualOfferFragment;
import com.fenlero.lms.mvp.vp.editVehicle.EditVehicleFragment;
import com.fenlero.lms.mvp.vp.myManualOffers.MyManualOffersFragment;
import com.fenlero.lms.mvp.vp.myVehicles.MyVehiclesFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older vehicle and manual-offer screens reached from Home, as far as their code goes. */
public class LegacyScreensTest extends AppTestCase {

    private static HomeActivity home() {
        return openHome("sed@fenlero.test", "sed12345");
    }

    private static Fragment shown(HomeActivity home) {
        // Fragment transactions and posted work run on the main looper, so it is drained before
        // the top fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return top(home);
    }

    /** Takes the map's centre in the latest point-picker dialog (pickup, then destination). */
    private static void pickOnMap() {
        Dialog map = ShadowDialog.getLatestDialog();
        // Each call reads the newest dialog, so calling this twice confirms first the pickup and
        // then the destination dialog.
        click(map.findViewById(R.id.tv_pickup));
    }

    private static JsonArray state(String collection) {
        return Backend.state().getAsJsonArray(collection);
    }

    private static int rows(Fragment f, int recycler) {
        RecyclerView.Adapter<?> a = ((RecyclerView) f.getView().findViewById(recycler)).getAdapter();
        // A missing adapter counts as zero rows, so a list that was never bound can still be
        // checked.
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void vehiclesListStaysEmptyAndOpensTheAddForm() {
        HomeActivity home = home();
        // Recorded so the end of the test can show that opening the add form stores no truck.
        int trucks = state("trucks").size();
        home.onNavigateVehicles(null);
        Fragment list = shown(home);
        assertTrue(list instanceof MyVehiclesFragment);
        // getAvailableVehicles only asks for progress: the list stays empty
        assertEquals(0, rows(list, R.id.rv_vehicles));

        // Tapping the first child of the li_right area is how the test opens the add form.
        click(((ViewGroup) home.findViewById(R.id.li_right)).getChildAt(0));
        Fragment add = shown(home);
        assertTrue(add instanceof AddVehicleFragment);

        assertEquals(trucks, state("trucks").size());
    }

    @Test
    public void manualOffersListShowsTheSignedInSubscriptionsOffers() {
        HomeActivity home = home();
        // Index 4 of the More menu leads to the manual-offers list.
        home.onMoreItemClicked(new MoreItem.Builder().index(4).create());
        Fragment list = shown(home);
        assertTrue(list instanceof MyManualOffersFragment);
        waitUntil("the listed offers", () -> rows(list, R.id.rv_manual_offers) == 1);
        RecyclerView rv = list.getView().findViewById(R.id.rv_manual_offers);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Creating and binding view type 0 at position 0 gives the first row's views without
        // waiting for layout.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(row, 0);
        // sed@ signs in to subscription 1, whose offer is 701
        assertEquals("701", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_offer_number)).getText().toString());
    }

    /** Opens the edit form of an offer, sets its weight to 20 and saves it, picking both points on the map. */
    private static void saveWeight20(int offerId) {
        HomeActivity home = home();
        Bundle args = new Bundle();
        args.putInt("offerId", offerId);
        EditManualOfferFragment edit = new EditManualOfferFragment();
        edit.setArguments(args);
        home.navigateToUpdateManualOffer(edit);
        Fragment form = shown(home);
        // The form fills from the backend after it opens; the offer number field shows the id once
        // the details have arrived.
        waitUntil("the offer's details", () -> String.valueOf(offerId).equals(((android.widget.TextView) form.getView().findViewById(R.id.ed_offer_number)).getText().toString()));
        ((android.widget.TextView) form.getView().findViewById(R.id.ed_weight)).setText("20");
        click(form.getView().findViewById(R.id.bt_add_offer));
        pickOnMap();
        pickOnMap();
    }

    @Test
    public void editManualOfferLoadsTheOfferAndSavesTheForm() {
        saveWeight20(701);
        // The stored capacity weight becomes 20.0 only after the backend accepts the save.
        waitUntil("the saved offer", () -> stored("offers", 701).getAsJsonObject("capacity").get("weight").getAsDouble() == 20.0);
    }

    @Test
    public void editingAnotherSubscriptionsOfferIsRefused() {
        saveWeight20(703);
        shadowOf(Looper.getMainLooper()).idle();
        // A refused save changes nothing that could be polled, so the test drains the looper,
        // sleeps half a second and drains again before checking.
        try { Thread.sleep(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        shadowOf(Looper.getMainLooper()).idle();
        // 12.0 is the weight the backend holds for offer 703, and it must be unchanged.
        assertEquals(12.0, stored("offers", 703).getAsJsonObject("capacity").get("weight").getAsDouble(), 0);
    }

    @Test
    public void addingAVehicleBeforeAnyDriverIsKnownKeepsTheForm() {
        HomeActivity home = home();
        home.onNavigateVehicles(null);
        shown(home);
        click(((ViewGroup) home.findViewById(R.id.li_right)).getChildAt(0));
        Fragment add = shown(home);
        // With no driver known the add does not complete, so the top fragment must still be the
        // add form.
        click(add.getView().findViewById(R.id.bt_ad_vehicle));
        assertTrue(shown(home) instanceof AddVehicleFragment);
    }

    @Test
    public void editingAVehicleBeforeAnyDriverIsKnownKeepsTheForm() {
        HomeActivity home = home();
        Bundle args = new Bundle();
        args.putInt("vehicleId", 1);
        EditVehicleFragment edit = new EditVehicleFragment();
        edit.setArguments(args);
        home.navigateToUpdateVehicle(edit);
        // Saving the edit form for vehicle 1 must likewise leave that form on top.
        click(shown(home).getView().findViewById(R.id.bt_ad_vehicle));
        assertTrue(shown(home) instanceof EditVehicleFragment);
    }

    @Test
    public void savingAnOfferKeepsItsArrivalTimes() {
        saveWeight20(701);
        waitUntil("the saved offer", () -> stored("offers", 701).getAsJsonObject("capacity").get("weight").getAsDouble() == 20.0);
        // String.valueOf gives the JSON text with its quotes, which are stripped before comparing;
        // the arrival start must come through the save unchanged.
        assertEquals("20.07.2030 20:00", String.valueOf(stored("offers", 701).getAsJsonObject("arrival").get("fromTime")).replace("\"", ""));
    }

    @Test
    public void anOfferAddedWithOnlyAWeightOpensInTheEditForm() {
        HomeActivity home = home();
        home.navigateToAddManualOffer();
        Fragment add = shown(home);
        ((android.widget.TextView) add.getView().findViewById(R.id.ed_weight)).setText("5");
        click(add.getView().findViewById(R.id.bt_add_offer));
        pickOnMap();
        pickOnMap();
        // The backend starts with three offers, so a fourth means the add went through, and the
        // new offer sits at index 3.
        waitUntil("the added offer", () -> state("offers").size() == 4);
        int offerId = state("offers").get(3).getAsJsonObject().get("id").getAsInt();
        Bundle args = new Bundle();
        args.putInt("offerId", offerId);
        EditManualOfferFragment edit = new EditManualOfferFragment();
        edit.setArguments(args);
        home.navigateToUpdateManualOffer(edit);
        Fragment form = shown(home);
        waitUntil("the offer's details", () -> String.valueOf(offerId).equals(((android.widget.TextView) form.getView().findViewById(R.id.ed_offer_number)).getText().toString()));
        // A weight entered as 5 comes back as 5.0, so it is stored and shown as a decimal.
        assertEquals("5.0", ((android.widget.TextView) form.getView().findViewById(R.id.ed_weight)).getText().toString());
    }
}
