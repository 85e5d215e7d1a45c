package com.fenlero.lms.market;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the market and bid tests: each test's application gets a fresh shared HTTP client builder, since the app
 * keeps the first builder (and the interceptors holding the first application's preferences) for the process; and
 * waiting lets the main looper's clock run, so delayed posts (login hands over to Home after 100 ms) fall due.
 */
public abstract class MarketTestCase extends AppTestCase {

    @Before
    public void freshHttpClient() throws Exception {
        Field instance = OkHttpClientInstance.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs in through the login screen and opens the Home screen the app starts then. */
    protected static HomeActivity home(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.onClickLogin(null);
        Intent[] next = new Intent[1];
        await("the screen after login", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
