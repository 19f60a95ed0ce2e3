/*
 * Implements ResponseDao with Room on response_table, whose rows hold a question uuid, an
 * inspection id, a payload string and a type string. Writes and one-shot reads are suspend calls
 * run through CoroutinesRoom.execute; writes run inside an explicit transaction, so a failure
 * rolls back. getAllResponses and findResponsesByInspection return a Flow and a LiveData that run
 * their query again after each write to response_table through this database. Every read maps rows
 * to FilledResponseEntity the same way, finding columns by name.
 */
package com.taltavel.androidnativeclient.inspection.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResponseDao_Impl implements ResponseDao {
  // Shared by all methods; the insertion adapter and the shared statements below are tied to it.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each insert call.
  private final EntityInsertionAdapter<FilledResponseEntity> __insertionAdapterOfFilledResponseEntity;

  // A reusable compiled DELETE; acquire hands out the cached statement when it is free, and
  // release returns it, so every use binds all arguments again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForInspection;

  public ResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilledResponseEntity = new EntityInsertionAdapter<FilledResponseEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key of the table replace the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `response_table` (`questionUuid`,`inspectionId`,`payload`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilledResponseEntity value) {
        // Positions follow the column list: 1 questionUuid, 2 inspectionId, 3 payload, 4 type; a
        // null string is stored as SQL NULL.
        if (value.getQuestionUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionUuid());
        }
        // Bound as a long, so this column never gets NULL from here.
        stmt.bindLong(2, value.getInspectionId());
        if (value.getPayload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayload());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM response_table WHERE inspectionId = ? AND questionUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForInspection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM response_table WHERE inspectionId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FilledResponseEntity filledResponseEntity, final Continuation<? super Unit> $completion) {
    // true makes Room run the Callable on its transaction executor; the Callable still opens the
    // transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end: endTransaction commits only when
        // setTransactionSuccessful ran, so an exception from insert rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilledResponseEntity.insert(filledResponseEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteResponse(final long inspectionId, final String questionUuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponse.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, inspectionId);
        _argIndex = 2;
        // A null questionUuid makes the comparison NULL, which matches no row, so nothing is
        // deleted.
        if (questionUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, questionUuid);
        }
        // The statement is bound before the transaction opens, and the finally returns it to its
        // pool even when the delete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteResponse.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the whole table, across all inspections, as a list, and again after each write to it.
  @Override
  public Flow<List<FilledResponseEntity>> getAllResponses() {
    final String _sql = "SELECT * FROM response_table";
    // This query is not released after a run, because the Flow runs it again on each change; it is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads run outside a transaction; the table list is what the invalidation
    // tracker watches, so writes to other tables cause no new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"response_table"}, new Callable<List<FilledResponseEntity>>() {
      @Override
      public List<FilledResponseEntity> call() throws Exception {
        // false means the cursor is used as returned rather than copied first, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized from the row count; an empty table gives an empty list.
          final List<FilledResponseEntity> _result = new ArrayList<FilledResponseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilledResponseEntity _item;
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpPayload;
            // getString returns null for a NULL column, and that null goes straight into the
            // entity.
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new FilledResponseEntity(_tmpQuestionUuid,_tmpInspectionId,_tmpPayload,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the Callable is garbage-collected and returns the query to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public Object getResponseForInspection(final long inspectionId, final Continuation<? super List<FilledResponseEntity>> $completion) {
    final String _sql = "SELECT * FROM response_table WHERE inspectionId = ?";
    // Acquired with one argument slot and released in the finally, because this query runs only
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    // Completes the caller's continuation with the list once the query has run on Room's query
    // executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FilledResponseEntity>>() {
      @Override
      public List<FilledResponseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<FilledResponseEntity> _result = new ArrayList<FilledResponseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilledResponseEntity _item;
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new FilledResponseEntity(_tmpQuestionUuid,_tmpInspectionId,_tmpPayload,_tmpType);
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
  public LiveData<List<FilledResponseEntity>> findResponsesByInspection(final long id) {
    final String _sql = "SELECT * FROM response_table WHERE inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData computes when it gains an active observer and again after each invalidation of
    // response_table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"response_table"}, false, new Callable<List<FilledResponseEntity>>() {
      @Override
      public List<FilledResponseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<FilledResponseEntity> _result = new ArrayList<FilledResponseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilledResponseEntity _item;
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new FilledResponseEntity(_tmpQuestionUuid,_tmpInspectionId,_tmpPayload,_tmpType);
            _result.add(_item);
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

  @Override
  public Object getResponseForQuestionAndInspection(final String questionUuid, final long inspectionId, final Continuation<? super FilledResponseEntity> $completion) {
    // LIMIT 1 with moveToFirst gives the first matching row, or null when none matches, which
    // includes a null questionUuid, since = NULL never matches.
    final String _sql = "SELECT * FROM response_table WHERE questionUuid = ? AND inspectionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (questionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionUuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    return CoroutinesRoom.execute(__db, false, new Callable<FilledResponseEntity>() {
      @Override
      public FilledResponseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final FilledResponseEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result = new FilledResponseEntity(_tmpQuestionUuid,_tmpInspectionId,_tmpPayload,_tmpType);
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
  public Object deleteForInspection(final long inspectionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes every response of the inspection in one statement; having no rows to delete is
        // not an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForInspection.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, inspectionId);
        __db.beginTransaction();
        try {
          // The row count returned by executeUpdateDelete is discarded, so callers cannot tell
          // whether anything was deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteForInspection.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters are needed: every column is a String or a long, bound directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
