/*
 * Converts JSON text into the four Firestore entity types using one shared Gson instance. Callers
 * usually reach it through a lazily created, synchronized singleton, though the public constructor
 * also allows separate instances.
 */
package com.fenlero.lms.firebase;

import com.fenlero.lms.domain.model.firebase.BidsEntity;
import com.fenlero.lms.domain.model.firebase.LoadEntity;
import com.fenlero.lms.domain.model.firebase.TrucksEntity;
import com.fenlero.lms.domain.model.firebase.UsersEntity;
import com.google.gson.Gson;

public class FiresStoreMapper {
    private static FiresStoreMapper instance;
    private Gson gson = new Gson();

    public FiresStoreMapper() {
    }

    public static synchronized FiresStoreMapper getInstance() {

        if (instance == null) {
            instance = new FiresStoreMapper();
        }
        return instance;
    }
    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException for malformed JSON.
     * The other three map methods behave the same way.
     */
    public TrucksEntity mapTrucks(String string) {
        return gson.fromJson(string, TrucksEntity.class);
    }

    public BidsEntity mapBids(String string) {
        return gson.fromJson(string, BidsEntity.class);
    }

    public UsersEntity mapUsers(String string) {
        return gson.fromJson(string, UsersEntity.class);
    }
    public LoadEntity mapLoad(String string) {
        return gson.fromJson(string, LoadEntity.class);
    }
}
