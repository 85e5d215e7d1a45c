/*
 * Same lazy singleton for a Room AppDatabase, stored in the database named "LMS". The first
 * Context passed to getInstance is kept for the life of the process.
 */
package com.fenlero.lms.data.cache;

import android.content.Context;

import androidx.room.Room;

import com.fenlero.lms.data.cache.database.AppDatabase;

public class DatabaseLMSClient {

    private Context mCtx;
    private static DatabaseLMSClient mInstance;

    //our app database object
    private AppDatabase appDatabase;

    private DatabaseLMSClient(Context mCtx) {
        this.mCtx = mCtx;
        //creating the app database with Room database builder
        appDatabase = Room.databaseBuilder(mCtx, AppDatabase.class, "LMS").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }


    public static synchronized DatabaseLMSClient getInstance(Context mCtx) {
        if (mInstance == null) {
            mInstance = new DatabaseLMSClient(mCtx);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
