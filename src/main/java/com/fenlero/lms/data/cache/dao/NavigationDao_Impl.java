/*
 * Stores Navigation rows in a SQLite table managed by Room and reads them back, mapping six
 * columns to and from the entity's getters and setters. The constructor builds three statement
 * adapters: one inserts, one deletes by id and one updates by id. The write methods run these
 * adapters inside their own transactions on the shared RoomDatabase. Reads either return a list on
 * the calling thread, or wrap a one-row query in an RxJava Maybe or Single whose callable runs the
 * query when subscribed. Nullable Boolean fields are kept as integer columns.
 */
package com.fenlero.lms.data.cache.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlero.lms.data.cache.models.Navigation;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NavigationDao_Impl implements NavigationDao {
  /**
   * Database shared by all three adapters and every query; write methods open transactions on it
   * and reads pass it to DBUtil.query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Navigation> __insertionAdapterOfNavigation;

  private final EntityDeletionOrUpdateAdapter<Navigation> __deletionAdapterOfNavigation;

  private final EntityDeletionOrUpdateAdapter<Navigation> __updateAdapterOfNavigation;

  public NavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigation = new EntityInsertionAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the table can generate the key instead of
        // storing 0; an entity with id 7 is written with key 7. With OR ABORT, a constraint
        // violation makes this statement throw and undoes only its own changes.
        return "INSERT OR ABORT INTO `Navigation` (`id`,`load_id`,`status`,`parking_or_no`,`parking_in_or_no`,`parking_info`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        // Bind positions follow the column order in the INSERT text; if one is reordered without
        // the other, values land in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        if (value.getLoadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoadId());
        }
        stmt.bindLong(3, value.getStatus());
        // Nullable Boolean becomes an integer: true binds 1, false binds 0 and null binds SQL
        // NULL.
        final Integer _tmp;
        if (value.getParkingOrNo() == null) {
          _tmp = null;
        } else {
          _tmp = value.getParkingOrNo() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getParkingInOrNo() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getParkingInOrNo() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // A null parking_info is stored as NULL, not as an empty string.
        if (value.getParkingInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParkingInfo());
        }
      }
    };
    this.__deletionAdapterOfNavigation = new EntityDeletionOrUpdateAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the entity's other fields play no part in the delete.
        return "DELETE FROM `Navigation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        // Only the id is bound, so a Navigation holding just the right id is enough to delete its
        // row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNavigation = new EntityDeletionOrUpdateAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, but placeholders 1 and 7 get the same value, so the key never
        // changes. An entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `Navigation` SET `id` = ?,`load_id` = ?,`status` = ?,`parking_or_no` = ?,`parking_in_or_no` = ?,`parking_info` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        // Positions 1 to 6 repeat the insert binding, so the two adapters must change together
        // when a column is added.
        stmt.bindLong(1, value.getId());
        if (value.getLoadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoadId());
        }
        stmt.bindLong(3, value.getStatus());
        final Integer _tmp;
        if (value.getParkingOrNo() == null) {
          _tmp = null;
        } else {
          _tmp = value.getParkingOrNo() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getParkingInOrNo() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getParkingInOrNo() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getParkingInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParkingInfo());
        }
        // Placeholder 7 is the WHERE key; it takes the same id as placeholder 1.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final Navigation navigation) {
    // Room's check that this blocking call is not made inside a suspending transaction, done
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNavigation.insert(navigation);
      // Reached only if the insert returns normally; if it throws, endTransaction in the finally
      // block rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Navigation navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is dropped here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfNavigation.handle(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Navigation navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped as well; updating a missing row looks the same as a
      // success.
      __updateAdapterOfNavigation.handle(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Navigation> getAll() {
    // Runs on the caller's thread and blocks until every row has been mapped.
    final String _sql = "SELECT * FROM Navigation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, so every column read below must still be in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "load_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParkingOrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_or_no");
      final int _cursorIndexOfParkingInOrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_in_or_no");
      final int _cursorIndexOfParkingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_info");
      // Sized to the cursor's row count so the list does not grow while filling; an empty table
      // gives an empty list, never null.
      final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Navigation _item;
        _item = new Navigation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLoadId;
        if (_cursor.isNull(_cursorIndexOfLoadId)) {
          _tmpLoadId = null;
        } else {
          _tmpLoadId = _cursor.getString(_cursorIndexOfLoadId);
        }
        _item.setLoadId(_tmpLoadId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Boolean _tmpParkingOrNo;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParkingOrNo);
        // Any nonzero stored value maps to true, so 1 and 5 both read back as true.
        _tmpParkingOrNo = _tmp == null ? null : _tmp != 0;
        _item.setParkingOrNo(_tmpParkingOrNo);
        final Boolean _tmpParkingInOrNo;
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParkingInOrNo);
        _tmpParkingInOrNo = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setParkingInOrNo(_tmpParkingInOrNo);
        final String _tmpParkingInfo;
        if (_cursor.isNull(_cursorIndexOfParkingInfo)) {
          _tmpParkingInfo = null;
        } else {
          _tmpParkingInfo = _cursor.getString(_cursorIndexOfParkingInfo);
        }
        _item.setParkingInfo(_tmpParkingInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns both to Room even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<Navigation> getLoad(final int loadId) {
    final String _sql = "SELECT * FROM Navigation WHERE load_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loadId);
    return Maybe.fromCallable(new Callable<Navigation>() {
      @Override
      public Navigation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "load_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfParkingOrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_or_no");
          final int _cursorIndexOfParkingInOrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_in_or_no");
          final int _cursorIndexOfParkingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_info");
          final Navigation _result;
          // Only the first matching row is mapped; any other rows with the same load_id are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new Navigation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLoadId;
            if (_cursor.isNull(_cursorIndexOfLoadId)) {
              _tmpLoadId = null;
            } else {
              _tmpLoadId = _cursor.getString(_cursorIndexOfLoadId);
            }
            _result.setLoadId(_tmpLoadId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Boolean _tmpParkingOrNo;
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParkingOrNo);
            _tmpParkingOrNo = _tmp == null ? null : _tmp != 0;
            _result.setParkingOrNo(_tmpParkingOrNo);
            final Boolean _tmpParkingInOrNo;
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParkingInOrNo);
            _tmpParkingInOrNo = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setParkingInOrNo(_tmpParkingInOrNo);
            final String _tmpParkingInfo;
            if (_cursor.isNull(_cursorIndexOfParkingInfo)) {
              _tmpParkingInfo = null;
            } else {
              _tmpParkingInfo = _cursor.getString(_cursorIndexOfParkingInfo);
            }
            _result.setParkingInfo(_tmpParkingInfo);
          } else {
            // A null from the callable makes Maybe.fromCallable complete without a value instead
            // of signalling an error.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound so later subscriptions
          // can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable is garbage-collected, not
        // after a query finishes.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Navigation> getLoadThread(final String loadId) {
    final String _sql = "SELECT * FROM Navigation WHERE load_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loadId == null) {
      // A null loadId binds SQL NULL, and `load_id = NULL` matches no row in SQL, so a null
      // argument always ends in EmptyResultSetException.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loadId);
    }
    // RxRoom.createSingle runs the callable on subscription and passes any exception it throws to
    // the subscriber as an error.
    return RxRoom.createSingle(new Callable<Navigation>() {
      @Override
      public Navigation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "load_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfParkingOrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_or_no");
          final int _cursorIndexOfParkingInOrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_in_or_no");
          final int _cursorIndexOfParkingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_info");
          final Navigation _result;
          if(_cursor.moveToFirst()) {
            _result = new Navigation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLoadId;
            if (_cursor.isNull(_cursorIndexOfLoadId)) {
              _tmpLoadId = null;
            } else {
              _tmpLoadId = _cursor.getString(_cursorIndexOfLoadId);
            }
            _result.setLoadId(_tmpLoadId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Boolean _tmpParkingOrNo;
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParkingOrNo);
            _tmpParkingOrNo = _tmp == null ? null : _tmp != 0;
            _result.setParkingOrNo(_tmpParkingOrNo);
            final Boolean _tmpParkingInOrNo;
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParkingInOrNo);
            _tmpParkingInOrNo = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setParkingInOrNo(_tmpParkingInOrNo);
            final String _tmpParkingInfo;
            if (_cursor.isNull(_cursorIndexOfParkingInfo)) {
              _tmpParkingInfo = null;
            } else {
              _tmpParkingInfo = _cursor.getString(_cursorIndexOfParkingInfo);
            }
            _result.setParkingInfo(_tmpParkingInfo);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an
          // EmptyResultSetException whose message holds the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the entity needs no type converters; its Boolean fields are
   * converted inline in the code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
