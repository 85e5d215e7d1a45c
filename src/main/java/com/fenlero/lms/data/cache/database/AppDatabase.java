/*
 * Declares the Room database that holds the Navigation and Location tables at schema version 1,
 * and the two DAO getters callers use to reach those tables.
 */
package com.fenlero.lms.data.cache.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fenlero.lms.data.cache.dao.LocationDao;
import com.fenlero.lms.data.cache.dao.NavigationDao;
import com.fenlero.lms.data.cache.models.Location;
import com.fenlero.lms.data.cache.models.Navigation;

/**
 * The app's local Room database (implemented by AppDatabase_Impl).
 */
@Database(entities = {Navigation.class, Location.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract NavigationDao navigationDao();

    public abstract LocationDao locationDao();
}
