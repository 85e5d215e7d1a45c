package com.fenlero.lms.trips;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.data.net.client.OkHttpClientInstance;

import org.junit.Before;

/**
 * The app keeps one OkHttp builder for the process, and each client built from it adds its interceptor, which holds
 * the preferences of its application. Robolectric gives each test a new application in the same process, so the
 * builder starts empty again here, as in a new process.
 */
public abstract class TripsTestCase extends AppTestCase {

    @Before
    public void newProcessHttpBuilder() throws ReflectiveOperationException {
        java.lang.reflect.Field builder = OkHttpClientInstance.class.getDeclaredField("INSTANCE");
        builder.setAccessible(true);
        builder.set(null, null);
    }
}
