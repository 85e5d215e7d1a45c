package com.fenlero.lms.data.cache.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.fenlero.lms.data.cache.models.Location;

import java.util.List;

/**
 * Truck locations recorded during a trip and not yet sent.
 */
@Dao
public interface LocationDao {

    @Insert
    void insert(Location location);

    @Delete
    void delete(Location location);

    @Query("SELECT * FROM Location")
    List<Location> getAll();
}
