package com.cynevex.support.security.obfuscation.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Base64ObfuscationTest {

    @Test
    public void tokenIsStoredObfuscatedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        LocalPreference preference = new LocalPreference(context, new Base64Obfuscation());
        String token = "eyJhbGciOiJIUzI1NiJ9.access-token-42";

        preference.setAuthorizationToken(token);

        assertEquals(token, preference.getAuthorizationToken());
        // Every stored value is turned into a string and scanned, so the test fails if the token
        // appears unchanged under any key LocalPreference writes; only values are checked, not key
        // names.
        for (Object stored : context.getSharedPreferences(LocalPreference.PREFERENCES_NAME,
                Context.MODE_PRIVATE).getAll().values()) {
            assertFalse(String.valueOf(stored).contains(token));
        }
    }
}
