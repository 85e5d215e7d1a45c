/*
 * Boots the application under Robolectric against the in-process backend and walks through up to
 * ten activities. Starting from the launch intent, it builds each activity, runs the main looper,
 * renders its decor view to a numbered PNG, and then waits up to eight seconds for the next
 * activity that has a component. The walk ends when no such activity starts or after the tenth
 * screen, and the backend is stopped at the end.
 */
package com.fenlero.lms;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the app from the manifest's launcher activity under Robolectric, with the backend
 * replacement on 127.0.0.1, follows the screens it opens and writes a PNG of each to target/screens/. Not a test
 * (Surefire's default patterns leave it out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = Backend.start();
        for (String property : new String[]{"lms.backend.url", "lms.here.url", "lms.firestore.url"}) {
            System.setProperty(property, url);
        }
        System.out.println("backend replacement at " + url);
        Application app = RuntimeEnvironment.getApplication();
        // Firebase is set up before the first activity, because Robolectric does not create the
        // manifest's content providers.
        AppTestCase.startProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Screen numbers are zero-padded to two digits, for example 01-<ClassName>.png, so the
            // files sort in the order of the walk.
            File png = new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName()));
            draw(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + screen + ": " + type.getName() + " -> " + png);
            intent = nextStarted(app, 8_000);
        }
        Backend.stop();
    }

    /** Waits (running the main looper) for the app to start its next activity. */
    private static Intent nextStarted(Application app, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are skipped because the walk
            // needs a class to build. They are still taken off the queue.
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static void draw(View view, File png) throws Exception {
        // A view that has not been laid out has a width or height of 0, which createBitmap
        // rejects, so both sizes are raised to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
