package com.fenlero.lms.account;

import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.firebase.FireStore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the account and session tests: the stored session, a user of the backend, the single-session document. */
public abstract class AccountTestCase extends AppTestCase {

    protected static LocalPreference preference() {
        return new LocalPreference(RuntimeEnvironment.getApplication(), new Base64Obfuscation());
    }

    protected static JsonObject user(String email) {
        for (com.google.gson.JsonElement u : backend.Backend.state().getAsJsonArray("users"))
            if (email.equals(u.getAsJsonObject().get("username").getAsString())) return u.getAsJsonObject();
        return null;
    }

    protected static String sessionField(String userId, String field) {
        DocumentSnapshot[] doc = new DocumentSnapshot[1];
        ListenerRegistration listener = FirebaseFirestore.getInstance().collection(FireStore.USERS_CURRENT_TABLE)
                .document(userId).addSnapshotListener((d, e) -> doc[0] = d);
        waitUntil("the session document", () -> doc[0] != null);
        listener.remove();
        Object value = doc[0].get(field);
        return value == null ? null : value.toString();
    }

    /**
     * The Firestore stand-in is a process-wide singleton: each test gets a fresh one (no listener of an earlier test's
     * screens), holding the CurrentUsers documents the server keeps for its accounts (the app only updates them).
     */
    @Before
    public void freshFirestore() throws Exception {
        java.lang.reflect.Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        for (com.google.gson.JsonElement user : backend.Backend.state().getAsJsonArray("users")) {
            FirebaseFirestore.getInstance().collection(FireStore.USERS_CURRENT_TABLE)
                    .document(user.getAsJsonObject().get("id").getAsString()).set(new java.util.HashMap<>(), SetOptions.merge());
        }
    }
}
