/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper whose callback
 * creates, drops and validates the Navigation and Location tables, sets up change tracking for
 * both, clears them on request, and hands out one lazily built DAO per table. Room calls
 * createOpenHelper and createInvalidationTracker while it initialises the database. The schema
 * callback runs as the file is opened, and onOpen binds the live connection. The DDL strings in
 * createAllTables and the TableInfo expectations in onValidateSchema describe the same schema, so
 * they must be changed together.
 */
package com.fenlero.lms.data.cache.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenlero.lms.data.cache.dao.LocationDao;
import com.fenlero.lms.data.cache.dao.LocationDao_Impl;
import com.fenlero.lms.data.cache.dao.NavigationDao;
import com.fenlero.lms.data.cache.dao.NavigationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (schema version 1: tables Navigation and Location), in the
 * shape of the generated NavigationDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in navigationDao sees a fully built instance
  // published by another thread.
  private volatile NavigationDao _navigationDao;

  private volatile LocationDao _locationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives creation, version checks and validation through this delegate; the 1
    // given to Delegate is the schema version and must match the version in AppDatabase's
    // @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must agree exactly with the Navigation TableInfo built
        // in onValidateSchema, or opening an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Navigation` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `load_id` TEXT, `status` INTEGER NOT NULL, `parking_or_no` INTEGER, `parking_in_or_no` INTEGER, `parking_info` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `load_id` TEXT, `time` TEXT, `traffic` TEXT, `geo_point_last_update_time` TEXT, `truck_id` INTEGER NOT NULL, `address` TEXT, `detailed_address` TEXT, `velocity` TEXT, `network_connectivity` INTEGER NOT NULL, `internet_signal` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `device_battery` TEXT, `device_network_status` TEXT, `status` INTEGER NOT NULL, `success` INTEGER NOT NULL)");
        // Room's bookkeeping table: on later opens the hash stored here is compared with the first
        // hash passed to RoomOpenHelper below, so the two strings must stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites an existing row instead of failing, so re-creating the
        // tables still leaves a single hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3b1c0a9d2e84b7c95a6e1d0c4b8a2f7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; on a destructive upgrade Room then calls
        // createAllTables, which rewrites the master row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `Navigation`");
        _db.execSQL("DROP TABLE IF EXISTS `Location`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Bound before the tracker is set up, so the tracker and later queries run on this opened
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the sync triggers Room keeps for FTS tables before a migration alters tables;
        // this schema declares no FTS entity.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNavigation = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 for id, 0
        // otherwise), default value and origin; for example, status is INTEGER NOT NULL, so its
        // flag is true.
        _columnsNavigation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("load_id", new TableInfo.Column("load_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("parking_or_no", new TableInfo.Column("parking_or_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("parking_in_or_no", new TableInfo.Column("parking_in_or_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("parking_info", new TableInfo.Column("parking_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNavigation = new TableInfo("Navigation", _columnsNavigation, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the columns, keys and indices actually on disk; equals compares them with the
        // expected set, so an extra, missing or retyped column fails the check.
        final TableInfo _existingNavigation = TableInfo.read(_db, "Navigation");
        if (! _infoNavigation.equals(_existingNavigation)) {
          // A failed result makes Room throw instead of opening; the message prints both schemas
          // so the drifting column can be found.
          return new RoomOpenHelper.ValidationResult(false, "Navigation(com.fenlero.lms.data.cache.models.Navigation).\n"
                  + " Expected:\n" + _infoNavigation + "\n"
                  + " Found:\n" + _existingNavigation);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(17);
        // Location's id is nullable with primary-key position 1, matching its DDL, which has no
        // NOT NULL on the key, unlike Navigation's.
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("load_id", new TableInfo.Column("load_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("traffic", new TableInfo.Column("traffic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("geo_point_last_update_time", new TableInfo.Column("geo_point_last_update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("truck_id", new TableInfo.Column("truck_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("detailed_address", new TableInfo.Column("detailed_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("velocity", new TableInfo.Column("velocity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("network_connectivity", new TableInfo.Column("network_connectivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("internet_signal", new TableInfo.Column("internet_signal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("device_battery", new TableInfo.Column("device_battery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("device_network_status", new TableInfo.Column("device_network_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLocation = TableInfo.read(_db, "Location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "Location(com.fenlero.lms.data.cache.models.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Reached only when both tables match; a true result with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f3b1c0a9d2e84b7c95a6e1d0c4b8a2f7", "5d2e7a1c9b3f4e6a8c0d2b4f6e8a1c3d");
    // The helper gets the database file name and the callback above, so whichever factory Room was
    // configured with opens the file through this schema logic.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty maps mean no FTS shadow tables and no views; both table names are registered so that
    // writes to either notify observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Navigation","Location");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counters in SQLite's sqlite_sequence, so new rows do not
      // restart at id 1.
      _db.execSQL("DELETE FROM `Navigation`");
      _db.execSQL("DELETE FROM `Location`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log into the main file; the returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to the converter classes its implementation reports, which Room uses to check
    // that every needed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NavigationDao.class, NavigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list returned below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public NavigationDao navigationDao() {
    // Fast path without locking once the DAO exists; the volatile field makes the built object
    // visible to this unlocked read.
    if (_navigationDao != null) {
      return _navigationDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering the block; without it two instances could be created.
        if(_navigationDao == null) {
          _navigationDao = new NavigationDao_Impl(this);
        }
        return _navigationDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    // Same double-checked pattern as navigationDao, giving one LocationDao_Impl per database
    // instance.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
