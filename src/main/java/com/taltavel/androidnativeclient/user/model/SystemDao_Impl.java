/*
 * Keeps a system record in system_table and reads it back for coroutine callers through the Room
 * library. Reads look only at the row whose id is 1, mapping it to a SystemEntity or to null when
 * that row is absent; one read is a one-shot suspend call and one is a Flow that runs the query
 * again on every change to the table. Each write is a single statement inside a transaction:
 * insert replaces on a key conflict, the two time updates set one column in every row, and
 * deleteAll empties the table. The insert adapter and the three shared statements are created once
 * in the constructor and reused by every call.
 */
package com.taltavel.androidnativeclient.user.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Built around one RoomDatabase; all access goes through CoroutinesRoom, so callers suspend rather
 * than block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemDao_Impl implements SystemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SystemEntity> __insertionAdapterOfSystemEntity;

  // Each of the three shared statements is compiled once and must be acquired and released around
  // every use so that it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeTodos;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeChecklists;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SystemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemEntity = new EntityInsertionAdapter<SystemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0, so an id of 0 is never stored as 0,
        // while any other id, such as 1, is written as given and under OR REPLACE overwrites a
        // conflicting row; get and getFlow see only a row whose id ends up as 1.
        return "INSERT OR REPLACE INTO `system_table` (`id`,`userId`,`lastUpdatedTodos`,`lastUpdatedChecklists`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Both timestamps are nullable, so an absent value is stored as SQL NULL, not 0.
        if (value.getLastUpdatedTodos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastUpdatedTodos());
        }
        if (value.getLastUpdatedChecklists() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastUpdatedChecklists());
        }
      }
    };
    this.__preparedStmtOfUpdateTimeTodos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of system_table gets the new value; on an empty
        // table nothing changes and no row is created.
        final String _query = "UPDATE system_table SET lastUpdatedTodos=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeChecklists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE system_table SET lastUpdatedChecklists=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM system_table";
        return _query;
      }
    };
  }

  @Override
  public Flow<SystemEntity> getFlow() {
    // The id is fixed at 1, so only that row is ever read; rows with other ids are stored but are
    // not returned here.
    final String _sql = "SELECT * FROM system_table WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query again after each write to system_table and emits the new SystemEntity, or
    // null when no row with id 1 exists, for example right after deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"system_table"}, new Callable<SystemEntity>() {
      @Override
      public SystemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastUpdatedTodos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTodos");
          final int _cursorIndexOfLastUpdatedChecklists = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedChecklists");
          final SystemEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpLastUpdatedTodos;
            // getLong reports NULL as 0, so the isNull check keeps a time that was never set as
            // null.
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTodos)) {
              _tmpLastUpdatedTodos = null;
            } else {
              _tmpLastUpdatedTodos = _cursor.getLong(_cursorIndexOfLastUpdatedTodos);
            }
            final Long _tmpLastUpdatedChecklists;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedChecklists)) {
              _tmpLastUpdatedChecklists = null;
            } else {
              _tmpLastUpdatedChecklists = _cursor.getLong(_cursorIndexOfLastUpdatedChecklists);
            }
            _result = new SystemEntity(_tmpId,_tmpUserId,_tmpLastUpdatedTodos,_tmpLastUpdatedChecklists);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement stays alive across emissions and is released only in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final Continuation<? super SystemEntity> $completion) {
    final String _sql = "SELECT * FROM system_table WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<SystemEntity>() {
      @Override
      public SystemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastUpdatedTodos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTodos");
          final int _cursorIndexOfLastUpdatedChecklists = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedChecklists");
          final SystemEntity _result;
          // Null when row 1 is absent; otherwise the single matching row is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpLastUpdatedTodos;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTodos)) {
              _tmpLastUpdatedTodos = null;
            } else {
              _tmpLastUpdatedTodos = _cursor.getLong(_cursorIndexOfLastUpdatedTodos);
            }
            final Long _tmpLastUpdatedChecklists;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedChecklists)) {
              _tmpLastUpdatedChecklists = null;
            } else {
              _tmpLastUpdatedChecklists = _cursor.getLong(_cursorIndexOfLastUpdatedChecklists);
            }
            _result = new SystemEntity(_tmpId,_tmpUserId,_tmpLastUpdatedTodos,_tmpLastUpdatedChecklists);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the one-shot statement are freed even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SystemEntity systemEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Insert and commit form one unit: a throw skips setTransactionSuccessful, and
        // endTransaction then rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSystemEntity.insert(systemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stores the given value unchanged in lastUpdatedTodos; no conversion happens here, so the
  // caller must pass it already in the wanted unit.
  @Override
  public Object updateTimeTodos(final long timeInMilisDividedBy1000, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and bound before the transaction and released after endTransaction in finally,
        // so the next caller can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeTodos.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeInMilisDividedBy1000);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTimeTodos.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same steps as updateTimeTodos but for lastUpdatedChecklists, again touching every row and
  // creating none.
  @Override
  public Object updateTimeChecklists(final long timeInMilisDividedBy1000, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeChecklists.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeInMilisDividedBy1000);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTimeChecklists.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row, so get returns null and getFlow emits null until a row with id 1 is
          // inserted again.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a long or Long without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
