package com.fenlero.lms;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend replacement runs in-process on 127.0.0.1, the app's settings point at it, and
 * its state is the seed data again before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected String backendUrl;

    static {
        // The JVM says what it is here; Retrofit and OkHttp ask, to deliver callbacks on Android's main thread as a device does.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackend() {
        backendUrl = Backend.start();
        for (String property : new String[]{"lms.backend.url", "lms.here.url", "lms.firestore.url"}) {
            System.setProperty(property, backendUrl);
        }
        System.setProperty("lms.translate.url", backendUrl + "language/");
        Backend.reset();
        startProviders();
        if (Boolean.getBoolean("lms.test.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        freshHttpClientBuilder();
    }

    /**
     * Each test is a new process with new folders: the app's one shared client builder keeps the interceptors (and so
     * the preferences) of earlier tests' applications, FileProvider its earlier folders, and the snackbar queue a snackbar
     * whose timeout went with the earlier test's looper (a snackbar queued behind it is held only weakly, and a GC loses it).
     */
    private static void freshHttpClientBuilder() {
        try {
            java.lang.reflect.Field builder = com.fenlero.lms.data.net.client.OkHttpClientInstance.class.getDeclaredField("INSTANCE");
            builder.setAccessible(true);
            builder.set(null, null);
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Android creates the manifest's content providers at start; Robolectric leaves that to the host. */
    public static void startProviders() {
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.fenlero.lms.firebaseinitprovider");
        }
    }

    /** Logs in through the login screen as a user types it, and returns the screen the app opens next. */
    protected static Intent logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.onClickLogin(null);
        Intent[] next = new Intent[1];
        waitUntil("the screen after login", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in and opens the home screen the app starts then. */
    protected static HomeActivity openHome(String email, String password) {
        Intent next = logIn(email, password);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Clicks a view and runs the main looper (ButterKnife lets the next click through only after that). */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds; server answers arrive on other threads
     * meanwhile.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The screen on top of Home: the fragment in its container. */
    protected static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The row at a position of a list, laid out on a tall screen so every row is there to tap. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an item of the popup menu the app showed last. */
    protected static void choose(int itemId) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(window.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) items.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The screen the app started next. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the activity started with the given action (null: with a component), skipping others such as permission requests. */
    protected static Intent started(Activity activity, String action) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            if (action == null ? next.getComponent() != null : action.equals(next.getAction())) return next;
        fail("no screen started for " + action);
        return null;
    }

    /** The object of a collection in the backend replacement's state with the given id, or null. */
    protected static JsonObject stored(String collection, int id) {
        for (JsonElement e : Backend.state().getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
