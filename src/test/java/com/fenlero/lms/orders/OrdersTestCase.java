package com.fenlero.lms.orders;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fenlero.lms.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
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

import com.fenlero.lms.data.net.client.OkHttpClientInstance;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Opens My loads from the bottom navigation and finds cards, dialogs and stored loads. */
abstract class OrdersTestCase extends AppTestCase {

    protected HomeActivity home;

    /** The shared client builder keeps the interceptors (and so the preferences) of earlier tests' applications. */
    @Before
    public void freshHttpClientBuilder() throws Exception {
        java.lang.reflect.Field f = OkHttpClientInstance.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    protected RecyclerView openMyLoads(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.onClickLogin(null);
        Intent[] next = new Intent[1];
        // the login screen opens Home after a short delay, so the clock moves on while waiting
        waitUntil("the screen after login", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_freight);
        waitUntil("my loads", () -> current() instanceof MyLoadsPendingFragment);
        RecyclerView list = current().getView().findViewById(R.id.rv_freights);
        waitUntil("the loads listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    protected Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The card of a load, laid out as the list shows it. */
    protected static View card(RecyclerView list, int loadId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(h, i);
            TextView id = h.itemView.findViewById(R.id.tv_load_id);
            if (id.getText().toString().contains(String.valueOf(loadId))) return h.itemView;
        }
        throw new AssertionError("no card for load " + loadId);
    }

    protected static View inDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(id);
    }

    protected static JsonObject stored(String collection, int id) {
        for (JsonElement e : Backend.state().getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    protected static JsonObject orderOf(int loadId) {
        for (JsonElement e : Backend.state().getAsJsonArray("orders"))
            if (e.getAsJsonObject().has("loadId") && e.getAsJsonObject().get("loadId").getAsInt() == loadId) return e.getAsJsonObject();
        return null;
    }

    protected static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }
}
