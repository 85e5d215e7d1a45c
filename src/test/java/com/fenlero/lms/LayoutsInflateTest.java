/*
 * Inflates each layout file of the app's src/main/res/layout folder through a theme-wrapped
 * LayoutInflater, collecting every failure instead of stopping at the first, and then fails with
 * all of them listed. It also fails when a file has no matching R.layout field. The folder is read
 * relative to the working directory; if it is absent, list() returns null and the loop throws.
 */
package com.fenlero.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout of res/layout under the app theme; a missing view class or a bad attribute fails it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // R.layout also lists the libraries' layouts; the app's own are the files of src/main/res/layout.
        Set<String> appLayouts = new HashSet<>();
        for (String file : new File("src/main/res/layout").list()) {
            appLayouts.add(file.replaceFirst("\\.xml$", ""));
        }
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed with attachToRoot false, so each root gets layout params from a
        // FrameLayout without being added to it.
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        Set<String> inflated = new HashSet<>();
        for (Field field : R.layout.class.getFields()) {
            if (!appLayouts.contains(field.getName())) {
                continue;
            }
            try {
                inflater.inflate(field.getInt(null), parent, false);
                inflated.add(field.getName());
            } catch (Throwable t) {
                // Inflation errors can wrap the underlying error, so the last cause in the chain
                // is reported, naming the class or attribute problem rather than the wrapper.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " layouts do not inflate:\n" + String.join("\n", failures));
        }
        // Only names in appLayouts are ever tried, so inflated is a subset of it; a set that
        // differs means some file had no R.layout field to inflate.
        assertEquals("layouts without an R.layout field", appLayouts, inflated);
    }
}
