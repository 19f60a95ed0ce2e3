/*
 * Implements BreadcrumbDao on a Room database: insert() stores one BreadcrumbEntity in
 * breadcrumb_table, and getForAction() reads back every row with a given actionId. Both methods
 * put their SQLite work in a Callable and hand it to CoroutinesRoom.execute, which runs it for the
 * calling coroutine; insert() runs as a transactional write, and the query runs as a plain read.
 * The insertion adapter is built once in the constructor. It holds the INSERT statement and the
 * mapping of entity fields to placeholders, and it is reused for every insert.
 */
package com.taltavel.androidnativeclient.action.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreadcrumbDao_Impl implements BreadcrumbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BreadcrumbEntity> __insertionAdapterOfBreadcrumbEntity;

  public BreadcrumbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreadcrumbEntity = new EntityInsertionAdapter<BreadcrumbEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists. nullif(?, 0) stores an id
        // of 0 as NULL, which lets SQLite assign one when id is an integer primary key.
        return "INSERT OR REPLACE INTO `breadcrumb_table` (`id`,`type`,`title`,`response`,`actionId`,`inspectionId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BreadcrumbEntity value) {
        // Placeholder indexes start at 1 and follow the column list above. id and actionId are
        // always bound as longs; the nullable strings and inspectionId need an explicit bindNull.
        statement.bindLong(1, value.getId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getResponse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getResponse());
        }
        statement.bindLong(5, value.getActionId());
        if (value.getInspectionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getInspectionId());
        }
      }
    };
  }

  @Override
  public Object insert(final BreadcrumbEntity breadcrumbEntity,
      Continuation<? super Unit> continuation) {
    // The true flag marks a transactional write. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBreadcrumbEntity.insert(breadcrumbEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getForAction(final long actionId,
      Continuation<? super List<BreadcrumbEntity>> continuation) {
    final String _sql = "SELECT * FROM breadcrumb_table where actionId=?";
    // Takes a pooled statement with one argument slot. The finally block below must release it, or
    // the statement is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BreadcrumbEntity>>() {
      @Override
      public List<BreadcrumbEntity> call() throws Exception {
        // With a null cancellation signal the query cannot be cancelled midway. The finally block
        // closes the cursor even when reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once before the loop, and the lookup throws if a name is
          // absent, so renaming a column requires updating these strings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          // Sized to the row count. When no row matches, the method returns an empty list, not
          // null.
          final List<BreadcrumbEntity> _result = new ArrayList<BreadcrumbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BreadcrumbEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final long _tmpActionId;
            _tmpActionId = _cursor.getLong(_cursorIndexOfActionId);
            final Long _tmpInspectionId;
            // inspectionId is a nullable Long, so NULL is tested first; getLong alone cannot
            // report a NULL.
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            _item = new BreadcrumbEntity(_tmpId,_tmpType,_tmpTitle,_tmpResponse,_tmpActionId,_tmpInspectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
