package com.fenlero.lms;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Before
    public void startBackend() {
        backendUrl = Backend.start();
        for (String property : new String[]{"lms.backend.url", "lms.here.url", "lms.firestore.url"}) {
            System.setProperty(property, backendUrl);
        }
        System.setProperty("lms.translate.url", backendUrl + "language/");
        Backend.reset();
    }

    /** Clicks a view and runs the main looper (ButterKnife lets the next click through only after that). */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; server answers arrive on other threads meanwhile. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
