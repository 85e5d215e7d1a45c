package com.fenlero.lms.more;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.data.net.client.OkHttpClientInstance;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that start from the More tab: log in, open More, and read the screen the app puts in the fragment container. */
public abstract class MoreTestCase extends AppTestCase {

    /**
     * The app adds its token interceptor to one static OkHttp builder; the first one added reads the first test's
     * application's preferences, so each test starts with a fresh builder as a fresh process would.
     */
    @Before
    public void freshHttpBuilder() throws Exception {
        Field f = OkHttpClientInstance.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    private Object javaPlatform;

    /**
     * Retrofit finds Android by the VM's name, which Robolectric does not set, and then answers enqueued calls on
     * OkHttp's threads; on a device they come on the main thread, where these screens touch their views. For these
     * tests Retrofit gets its Android platform, and the plain one back afterwards.
     */
    @Before
    public void androidRetrofit() throws Exception {
        Class<?> android = Class.forName("retrofit2.Platform$Android");
        java.lang.reflect.Constructor<?> c = android.getDeclaredConstructor();
        c.setAccessible(true);
        javaPlatform = swapPlatform(c.newInstance());
    }

    @org.junit.After
    public void plainRetrofit() throws Exception {
        swapPlatform(javaPlatform);
    }

    private static Object swapPlatform(Object platform) throws Exception {
        Field u = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) u.get(null);
        Field f = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        Object base = unsafe.staticFieldBase(f);
        long offset = unsafe.staticFieldOffset(f);
        Object old = unsafe.getObject(base, offset);
        unsafe.putObject(base, offset, platform);
        return old;
    }

    /** Logs in through the login screen and opens Home and its More tab; the login screen's delayed hand-over runs too. */
    static HomeActivity openMore(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.onClickLogin(null);
        Intent[] next = new Intent[1];
        await("the screen after login", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        await("More", () -> home.findViewById(R.id.ll_profile) != null);
        return home;
    }

    /** Like waitUntil, but lets the main looper's clock run too, so delayed posts of the screens come due. */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A view of the screen on top (fragments are added over each other, so ids repeat in the activity). */
    static <T extends View> T view(HomeActivity home, int id) {
        Fragment f = current(home);
        return f == null || f.getView() == null ? null : f.getView().findViewById(id);
    }

    /** Waits until the list shows the given number of rows, and lays it out so its rows can be read. */
    static RecyclerView list(HomeActivity home, int id, int size) {
        await("a list of " + size, () -> {
            RecyclerView rv = view(home, id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == size;
        });
        RecyclerView rv = view(home, id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }
}
