/*
 * Checks under Robolectric that DaggerService.createComponent builds the DaggerLmsComponent when
 * given the LmsComponent interface and an LmsModule. It then checks that the component hands out
 * one shared LocalPreference and a Retrofit whose base URL matches the configured backend.
 */
package com.cynevex.support.android.device.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenlero.lms.application.DaggerLmsComponent;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class DaggerServiceTest {

    @Test
    public void createComponentBuildsTheGeneratedComponent() {
        // The cast needs the Robolectric test application to be an LmsApplication, or the test
        // fails here.
        LmsApplication application = (LmsApplication) RuntimeEnvironment.getApplication();

        LmsComponent component = DaggerService.createComponent(LmsComponent.class, new LmsModule(application));

        assertTrue(component instanceof DaggerLmsComponent);
        assertNotNull(component.provideLocalPreference());
        // Getting the same instance twice shows the preference is cached by the component rather
        // than built anew on each call.
        assertSame(component.provideLocalPreference(), component.provideLocalPreference());
        // The system property can override the backend, and otherwise the default string is used.
        // HttpUrl.get normalises it, for example by adding a trailing slash to a bare host, so it
        // compares equal to Retrofit's parsed base URL.
        String backend = System.getProperty("lms.backend.url", "https://backend.example");
        assertEquals(HttpUrl.get(backend), component.provideRetrofit().baseUrl());
    }
}
