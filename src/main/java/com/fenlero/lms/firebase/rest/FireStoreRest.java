/*
 * Keeps one process-wide instance with a single OkHttpClient and sends a PATCH that sets two
 * string fields of a load's document in the FireStore.ACTIVE_TABLE collection. The body puts each
 * value in Firestore's typed form under fields, and the two updateMask parameters limit the write
 * to those paths. The call is queued asynchronously. The outcome is only logged, and the caller
 * gets no result or error back.
 */
package com.fenlero.lms.firebase.rest;

import androidx.annotation.NonNull;

import com.fenlero.lms.firebase.FireStore;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Writes single fields of Firestore documents through the Firestore REST API (PATCH with an
 * update mask, so the other fields of the document stay as they are).
 */
public class FireStoreRest {

    /**
     * Read on every request, so setting the lms.firestore.url system property redirects calls; the
     * value must end with a slash because the path is appended directly after it.
     */
    private static String baseUrl() {
        return System.getProperty("lms.firestore.url", "https://firestore.googleapis.com/");
    }
    private static FireStoreRest instance;
    private final OkHttpClient client = new OkHttpClient.Builder().build();

    /**
     * synchronized so that concurrent first calls create only one instance and one client.
     */
    public static synchronized FireStoreRest getInstance() {
        if (instance == null) {
            instance = new FireStoreRest();
        }
        return instance;
    }

    /**
     * Sets loadingStatus and remainingLoadCapacity of the load's real-time document.
     */
    public void updateLoadingCapacity(int loadId, String loadingStatus, String remainingLoadCapacity) {
        JsonObject fields = new JsonObject();
        fields.add("loadingStatus", stringValue(loadingStatus));
        fields.add("remainingLoadCapacity", stringValue(remainingLoadCapacity));
        JsonObject model = new JsonObject();
        model.add("fields", fields);

        // For loadId 42, the path ends in documents/<ACTIVE_TABLE>/42 under this app's Firebase
        // project id, so the document id is the decimal form of loadId.
        Request request = new Request.Builder()
                .url(String.format("%sv1beta1/projects/%s/databases/(default)/documents/%s/%s"
                                + "?updateMask.fieldPaths=loadingStatus&updateMask.fieldPaths=remainingLoadCapacity",
                        baseUrl(),
                        FirebaseFirestore.getInstance().getApp().getOptions().getProjectId(),
                        FireStore.ACTIVE_TABLE,
                        loadId))
                .patch(RequestBody.create(model.toString(), MediaType.parse("application/json; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.d("ret firestore rest update failed : " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Timber.d("ret firestore rest update : " + response.code());
                // Closing the response releases its connection back to the client; the body is
                // never read, so a rejected update shows up only as the logged status code.
                response.close();
            }
        });
    }

    /**
     * Wraps a string as {"stringValue": value}; Gson adds a null value as JSON null.
     */
    private static JsonObject stringValue(String value) {
        JsonObject v = new JsonObject();
        v.addProperty("stringValue", value);
        return v;
    }
}
