package com.fenlero.lms.legacy;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.data.net.client.OkHttpClientInstance;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.models.MoreItem;
import com.fenlero.lms.mvp.vp.addVehicle.AddVehicleFragment;
import com.fenlero.lms.mvp.vp.editManualOffer.EditManualOfferFragment;
import com.fenlero.lms.mvp.vp.myManualOffers.MyManualOffersFragment;
import com.fenlero.lms.mvp.vp.myVehicles.MyVehiclesFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J71 and J72: the older vehicle and manual-offer screens reached from Home, as far as their code goes. */
public class LegacyScreensTest extends AppTestCase {

    /** The shared client builder keeps the interceptors (and so the preferences) of earlier tests' applications. */
    @Before
    public void freshHttpClientBuilder() throws Exception {
        java.lang.reflect.Field f = OkHttpClientInstance.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Logs in as sed and opens Home; the login screen starts Home after a short delay. */
    private static HomeActivity home() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("sed@fenlero.test");
        ((EditText) login.findViewById(R.id.password)).setText("sed12345");
        login.onClickLogin(null);
        Intent[] next = new Intent[1];
        waitUntil("the screen after login", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Takes the map's centre in the latest point-picker dialog (pickup, then destination). */
    private static void pickOnMap() {
        Dialog map = ShadowDialog.getLatestDialog();
        click(map.findViewById(R.id.tv_pickup));
    }

    private static JsonArray state(String collection) {
        return Backend.state().getAsJsonArray(collection);
    }

    private static JsonObject offer(int id) {
        for (int i = 0; i < state("offers").size(); i++) {
            JsonObject o = state("offers").get(i).getAsJsonObject();
            if (o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    private static int rows(Fragment f, int recycler) {
        RecyclerView.Adapter<?> a = ((RecyclerView) f.getView().findViewById(recycler)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void vehiclesListStaysEmptyAndOpensTheAddForm() {
        HomeActivity home = home();
        int trucks = state("trucks").size();
        home.onNavigateVehicles(null);
        Fragment list = shown(home);
        assertTrue(list instanceof MyVehiclesFragment);
        // getAvailableVehicles only asks for progress: the list stays empty
        assertEquals(0, rows(list, R.id.rv_vehicles));

        click(((ViewGroup) home.findViewById(R.id.li_right)).getChildAt(0));
        Fragment add = shown(home);
        assertTrue(add instanceof AddVehicleFragment);

        assertEquals(trucks, state("trucks").size());
    }

    @Test
    public void manualOffersListShowsTheOffersOfItsFixedSubscription() {
        HomeActivity home = home();
        home.onMoreItemClicked(new MoreItem.Builder().index(4).create());
        Fragment list = shown(home);
        assertTrue(list instanceof MyManualOffersFragment);
        waitUntil("the offers of subscription 1000004", () -> rows(list, R.id.rv_manual_offers) == 1);

    }

    @Test
    public void editManualOfferLoadsTheOfferAndSavesTheForm() {
        HomeActivity home = home();
        Bundle args = new Bundle();
        args.putInt("offerId", 701);
        EditManualOfferFragment edit = new EditManualOfferFragment();
        edit.setArguments(args);
        home.navigateToUpdateManualOffer(edit);
        Fragment form = shown(home);
        waitUntil("the offer's details", () -> "701".equals(((android.widget.TextView) form.getView().findViewById(R.id.ed_offer_number)).getText().toString()));
        ((android.widget.TextView) form.getView().findViewById(R.id.ed_weight)).setText("20");
        click(form.getView().findViewById(R.id.bt_add_offer));
        pickOnMap();
        pickOnMap();
        waitUntil("the saved offer", () -> offer(701).getAsJsonObject("capacity").get("weight").getAsDouble() == 20.0);
    }

    @Test
    public void editingAnotherSubscriptionsOfferIsRefused() {
        HomeActivity home = home();
        Bundle args = new Bundle();
        args.putInt("offerId", 703);
        EditManualOfferFragment edit = new EditManualOfferFragment();
        edit.setArguments(args);
        home.navigateToUpdateManualOffer(edit);
        Fragment form = shown(home);
        waitUntil("the offer's details", () -> "703".equals(((android.widget.TextView) form.getView().findViewById(R.id.ed_offer_number)).getText().toString()));
        ((android.widget.TextView) form.getView().findViewById(R.id.ed_weight)).setText("20");
        click(form.getView().findViewById(R.id.bt_add_offer));
        pickOnMap();
        pickOnMap();
        shadowOf(Looper.getMainLooper()).idle();
        try { Thread.sleep(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12.0, offer(703).getAsJsonObject("capacity").get("weight").getAsDouble(), 0);
    }
}
