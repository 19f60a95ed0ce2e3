/*
 * Persists response sets in response_set_table and lists those belonging to one inspection. A
 * single insertion adapter, built in the constructor, holds the INSERT OR REPLACE statement and
 * binds an entity's four fields. insert runs that adapter in a write transaction on a Room
 * coroutine executor and yields the written rowid. filterResponseSetByInspection binds the id,
 * then maps every matching row into a ResponseSetEntity on a read executor.
 */
package com.taltavel.androidnativeclient.inspection.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResponseSetDao_Impl implements ResponseSetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResponseSetEntity> __insertionAdapterOfResponseSetEntity;

  public ResponseSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponseSetEntity = new EntityInsertionAdapter<ResponseSetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: saving a set whose uuid and inspectionId already exist overwrites that row
        // instead of adding a second one.
        return "INSERT OR REPLACE INTO `response_set_table` (`uuid`,`title`,`type`,`inspectionId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseSetEntity value) {
        // Indexes 1 to 4 follow the column list above; title and type may be NULL, matching their
        // nullable columns.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getInspectionId());
      }
    };
  }

  @Override
  public Object insert(final ResponseSetEntity responseSetEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, the transaction ends without being marked successful and
        // the insert is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfResponseSetEntity.insertAndReturnId(responseSetEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object filterResponseSetByInspection(final long inspectionId, final Continuation<? super List<ResponseSetEntity>> $completion) {
    final String _sql = "SELECT * FROM response_set_table WHERE inspectionId = ?";
    // One placeholder and one bound argument; the pooled statement is released in finally after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    // Read outside a transaction; an inspection id with no sets yields an empty list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ResponseSetEntity>>() {
      @Override
      public List<ResponseSetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must return all four columns, or getColumnIndexOrThrow fails before any row
          // is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final List<ResponseSetEntity> _result = new ArrayList<ResponseSetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResponseSetEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            // Arguments are passed in the order of the INSERT's column list.
            _item = new ResponseSetEntity(_tmpUuid,_tmpTitle,_tmpType,_tmpInspectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty: this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
