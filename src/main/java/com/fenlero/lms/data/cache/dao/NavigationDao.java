/*
 * Room access to the Navigation table: single-row writes, a full read, and two lookups by load_id
 * that differ only in their reactive type.
 */
package com.fenlero.lms.data.cache.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fenlero.lms.data.cache.models.Navigation;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * The navigation state kept per load (status and parking) while a trip runs.
 */
@Dao
public interface NavigationDao {

    @Insert
    void insert(Navigation navigation);

    @Delete
    void delete(Navigation navigation);

    @Update
    void update(Navigation navigation);

    @Query("SELECT * FROM Navigation")
    List<Navigation> getAll();

    @Query("SELECT * FROM Navigation WHERE load_id = :loadId")
    Maybe<Navigation> getLoad(int loadId);

    /**
     * Unlike getLoad's Maybe, which completes empty when nothing matches, this Single ends with an
     * error when no row has the load_id.
     */
    @Query("SELECT * FROM Navigation WHERE load_id = :loadId")
    Single<Navigation> getLoadThread(String loadId);
}
