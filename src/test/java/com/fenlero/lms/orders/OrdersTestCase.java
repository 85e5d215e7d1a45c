/*
 * Provides shared steps for the order tests. openMyLoads signs in, selects the freight tab and
 * waits for a list with at least one row, keeping the activity in home. current must not be called
 * before openMyLoads has set home. card, popupItem and inDialog find views as a user would meet
 * them. stored, orderOf and str read the backend's JSON state, which the tests also change
 * directly.
 */
package com.fenlero.lms.orders;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Opens My loads from the bottom navigation and finds cards, dialogs and stored loads. */
abstract class OrdersTestCase extends AppTestCase {

    protected HomeActivity home;

    protected RecyclerView openMyLoads(String email, String password) {
        home = openHome(email, password);
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_freight);
        waitUntil("my loads", () -> current() instanceof MyLoadsPendingFragment);
        RecyclerView list = current().getView().findViewById(R.id.rv_freights);
        waitUntil("the loads listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Returns the fragment in fragment_container, which is the screen the tests wait on.
     */
    protected Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The card of a load, laid out in the list as it shows it. */
    protected static View card(RecyclerView list, int loadId) {
        // Measuring with a zero spec and laying out into 1000 by 10000 creates the card views
        // without a window, and only cards laid out there are searched. The id text is matched by
        // substring, so looking for load 10 would also match a card showing 102.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.tv_load_id);
            if (id.getText().toString().contains(String.valueOf(loadId))) return list.getChildAt(i);
        }
        throw new AssertionError("no card for load " + loadId);
    }

    /** Opens a card's popup menu and clicks its item in the list the popup shows, as a user taps it. */
    protected static void popupItem(View button, int itemId) {
        click(button);
        // The latest popup window is the one the click opened; its menu items sit in a ListView
        // somewhere inside its content.
        android.widget.PopupWindow w = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = findList(w.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, itemId);
                // Idling the main looper runs the work posted by the item click before the caller
                // goes on.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no menu item " + itemId);
    }

    /**
     * Depth-first search returning the first ListView in the tree, or null when there is none.
     */
    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /**
     * Looks only in the most recently shown dialog and returns null when that dialog has no view
     * with the id.
     */
    protected static View inDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(id);
    }

    /**
     * Returns the element with the given id from the named array of Backend.state(), or null.
     * Tests add properties to the returned object to change a stored load.
     */
    protected static JsonObject stored(String collection, int id) {
        for (JsonElement e : Backend.state().getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /**
     * Returns the first order whose loadId equals the given id, skipping orders without a loadId.
     * null means no order yet, which the waits use to detect a new order.
     */
    protected static JsonObject orderOf(int loadId) {
        for (JsonElement e : Backend.state().getAsJsonArray("orders"))
            if (e.getAsJsonObject().has("loadId") && e.getAsJsonObject().get("loadId").getAsInt() == loadId) return e.getAsJsonObject();
        return null;
    }

    protected static String str(JsonObject o, String k) {
        // Returns null for a null object, a missing key or a JSON null, and getAsString otherwise,
        // so a stored number 4 comes back as "4".
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }
}
