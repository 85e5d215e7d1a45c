/*
 * Room DAO code for the Location table. The constructor builds one insertion adapter and one
 * deletion adapter, whose SQL and bind methods map Location fields to columns. insert and delete
 * each run their adapter inside a transaction of their own. getAll reads every row through a
 * cursor into new Location objects. Nullable object fields are written as SQL NULL and read back
 * as null, while the remaining columns are bound and read without a null branch.
 */
package com.fenlero.lms.data.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlero.lms.data.cache.models.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Location table, in the shape of NavigationDao_Impl. A null id lets SQLite
 * assign the next rowid.
 */
@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
  /**
   * The database that every statement, cursor and transaction here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  /**
   * Likewise built once and reused for every delete.
   */
  private final EntityDeletionOrUpdateAdapter<Location> __deletionAdapterOfLocation;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // Lists seventeen columns in the same order as bind's indexes 1 to 17, so adding a column
        // means changing both. INSERT OR ABORT makes a constraint clash throw instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `Location` (`id`,`load_id`,`time`,`traffic`,`geo_point_last_update_time`,`truck_id`,`address`,`detailed_address`,`velocity`,`network_connectivity`,`internet_signal`,`lat`,`lng`,`device_battery`,`device_network_status`,`status`,`success`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Each nullable getter is checked so a null goes in as SQL NULL; the same pattern repeats
        // for every object field below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLoadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoadId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getTraffic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTraffic());
        }
        if (value.getGeoPointLastUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeoPointLastUpdateTime());
        }
        // truck_id, like the connectivity, signal, lat, lng, status and success columns, has no
        // null branch either here or in getAll.
        stmt.bindLong(6, value.getTruckId());
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getDetailedAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDetailedAddress());
        }
        if (value.getVelocity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVelocity());
        }
        stmt.bindLong(10, value.getNetworkConnectivity());
        stmt.bindLong(11, value.getInternetSignal());
        // lat and lng are the only columns bound as doubles; all others go in as long or string.
        stmt.bindDouble(12, value.getLat());
        stmt.bindDouble(13, value.getLng());
        if (value.getDeviceBattery() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceBattery());
        }
        if (value.getDeviceNetworkStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceNetworkStatus());
        }
        stmt.bindLong(16, value.getStatus());
        stmt.bindLong(17, value.getSuccess());
      }
    };
    // Matches rows by id alone. A Location with a null id binds NULL, and since NULL = NULL is not
    // true in SQL, that delete removes nothing.
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Location location) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one Location; a missing row is not an error.
      __deletionAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Location> getAll() {
    final String _sql = "SELECT * FROM Location";
    // A pooled statement with no arguments; it is released in finally together with the cursor, so
    // it returns to the pool even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop, so the order of SELECT * columns does
      // not matter; a missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "load_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "traffic");
      final int _cursorIndexOfGeoPointLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_point_last_update_time");
      final int _cursorIndexOfTruckId = CursorUtil.getColumnIndexOrThrow(_cursor, "truck_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDetailedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "detailed_address");
      final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
      final int _cursorIndexOfNetworkConnectivity = CursorUtil.getColumnIndexOrThrow(_cursor, "network_connectivity");
      final int _cursorIndexOfInternetSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "internet_signal");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDeviceBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "device_battery");
      final int _cursorIndexOfDeviceNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "device_network_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item = new Location();
        // isNull is checked first so a NULL column becomes a null field instead of the cursor's
        // default value.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setLoadId(_cursor.isNull(_cursorIndexOfLoadId) ? null : _cursor.getString(_cursorIndexOfLoadId));
        _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime));
        _item.setTraffic(_cursor.isNull(_cursorIndexOfTraffic) ? null : _cursor.getString(_cursorIndexOfTraffic));
        _item.setGeoPointLastUpdateTime(_cursor.isNull(_cursorIndexOfGeoPointLastUpdateTime) ? null : _cursor.getString(_cursorIndexOfGeoPointLastUpdateTime));
        // Read without isNull, matching the insert side, which always binds a value for this
        // column.
        _item.setTruckId(_cursor.getInt(_cursorIndexOfTruckId));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setDetailedAddress(_cursor.isNull(_cursorIndexOfDetailedAddress) ? null : _cursor.getString(_cursorIndexOfDetailedAddress));
        _item.setVelocity(_cursor.isNull(_cursorIndexOfVelocity) ? null : _cursor.getString(_cursorIndexOfVelocity));
        _item.setNetworkConnectivity(_cursor.getInt(_cursorIndexOfNetworkConnectivity));
        _item.setInternetSignal(_cursor.getInt(_cursorIndexOfInternetSignal));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setDeviceBattery(_cursor.isNull(_cursorIndexOfDeviceBattery) ? null : _cursor.getString(_cursorIndexOfDeviceBattery));
        _item.setDeviceNetworkStatus(_cursor.isNull(_cursorIndexOfDeviceNetworkStatus) ? null : _cursor.getString(_cursorIndexOfDeviceNetworkStatus));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSuccess(_cursor.getInt(_cursorIndexOfSuccess));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every Location column is stored directly as a long, double or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
