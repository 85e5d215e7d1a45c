package com.fenlero.lms.shipper;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's shared OkHttp builder keeps the first client's token interceptor for the whole process; each test
 * starts a new application, so the builder starts afresh too.
 */
public abstract class ShipperTestCase extends AppTestCase {

    @Before
    public void freshHttpClient() throws ReflectiveOperationException {
        Field instance = OkHttpClientInstance.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs in as the user does; the login screen opens Home 100 ms after the answer, so the clock moves on too. */
    protected static HomeActivity home(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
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
}
