package com.taltavel.androidnativeclient.todo;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and two reusable statements; every call goes through CoroutinesRoom, so
 * callers suspend instead of blocking on disk access.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoDao_Impl implements TodoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TodoEntity> __insertionAdapterOfTodoEntity;

  // One compiled DELETE reused across calls; each acquire must be paired with a release so the
  // next caller can take the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TodoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoEntity = new EntityInsertionAdapter<TodoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below, so adding or
        // moving a column means changing both places.
        return "INSERT OR REPLACE INTO `todo_table` (`id`,`userId`,`deadline`,`type`,`assignees`,`site`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Deadline, assignees and site are nullable, so each is bound as SQL NULL when absent
        // rather than as 0 or text; id, userId and type are primitives and are always bound.
        if (value.getDeadline() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeadline());
        }
        stmt.bindLong(4, value.getType());
        if (value.getAssignees() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssignees());
        }
        if (value.getSite() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSite());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getTodoListingInformation(final Continuation<? super List<TodoEntity>> $completion) {
    // SQLite sorts NULL before any number in ascending order, so to-dos without a deadline come
    // first, then the rest from the smallest deadline to the largest.
    final String _sql = "SELECT * FROM todo_table ORDER BY deadline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read outside a transaction; the Callable's result resumes $completion.
    return CoroutinesRoom.execute(__db, false, new Callable<List<TodoEntity>>() {
      @Override
      public List<TodoEntity> call() throws Exception {
        // The cursor is read directly, without copying it and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; a missing column throws
          // IllegalArgumentException instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<TodoEntity> _result = new ArrayList<TodoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TodoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpDeadline;
            // getLong cannot tell NULL from 0, so the isNull check keeps a missing deadline as
            // null; a NULL deadline becomes null, not 0.
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAssignees;
            // getString already returns null for a NULL column, so assignees needs no isNull
            // check.
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            _item = new TodoEntity(_tmpId,_tmpUserId,_tmpDeadline,_tmpType,_tmpAssignees,_tmpSite);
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

  @Override
  public Flow<List<TodoEntity>> getTodoListingInformationFlow() {
    final String _sql = "SELECT * FROM todo_table ORDER BY deadline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"todo_table"}, new Callable<List<TodoEntity>>() {
      @Override
      public List<TodoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final List<TodoEntity> _result = new ArrayList<TodoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TodoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            _item = new TodoEntity(_tmpId,_tmpUserId,_tmpDeadline,_tmpType,_tmpAssignees,_tmpSite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is run again on every emission
          // and must stay alive until the Callable is collected.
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
  public Object getTodoById(final long id, final Continuation<? super TodoEntity> $completion) {
    final String _sql = "SELECT * FROM todo_table WHERE id = ?";
    // One bind slot, filled with id before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<TodoEntity>() {
      @Override
      public TodoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final TodoEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            _result = new TodoEntity(_tmpId,_tmpUserId,_tmpDeadline,_tmpType,_tmpAssignees,_tmpSite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final TodoEntity[] todoEntity, final Continuation<? super Unit> $completion) {
    // true marks this as a write, run in Room's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole array, so a partial batch is never
        // committed; an empty array commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTodoEntity.insert(todoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins and released in
        // finally, after endTransaction, so it is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Deleting an id that has no row changes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps straight to a long, int, Long or String without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
