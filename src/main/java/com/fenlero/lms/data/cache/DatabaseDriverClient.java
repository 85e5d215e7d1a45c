/*
 * Lazily creates one Room AppDatabase stored in the database named "DRIVER" and shares it
 * process-wide through the synchronized getInstance. Only the first caller's Context is used;
 * later calls return the existing instance and ignore their argument.
 */
package com.fenlero.lms.data.cache;

import android.content.Context;

import androidx.room.Room;

import com.fenlero.lms.data.cache.database.AppDatabase;

public class DatabaseDriverClient {

    private Context mCtx;
    private static DatabaseDriverClient mInstance;

    //our app database object
    private AppDatabase appDatabase;

    private DatabaseDriverClient(Context mCtx) {
        this.mCtx = mCtx;

        //creating the app database with Room database builder
        appDatabase = Room.databaseBuilder(mCtx, AppDatabase.class, "DRIVER").build();
    }

    public static synchronized DatabaseDriverClient getInstance(Context mCtx) {
        if (mInstance == null) {
            mInstance = new DatabaseDriverClient(mCtx);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

}
