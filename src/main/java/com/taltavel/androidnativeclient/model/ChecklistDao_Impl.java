/*
 * Reads and writes checklist rows in the `checklist_table` of a Room database and turns each row
 * into a `ChecklistEntity`. Suspending methods wrap their SQL in a `Callable` and hand it with the
 * caller's `Continuation` to `CoroutinesRoom.execute`, which runs it and resumes the caller with
 * the result. Writes pass `true` for the transaction flag and open an explicit transaction inside
 * as well; reads pass `false`. The flow method instead registers its query against
 * `checklist_table`, so it re-runs whenever that table changes. All methods share one
 * `RoomDatabase` and the two statement holders built in the constructor.
 */
package com.taltavel.androidnativeclient.model;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecklistDao_Impl implements ChecklistDao {
  // The one database that every query, insert, delete and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every single and batch insert, so the INSERT text
  // is supplied only once.
  private final EntityInsertionAdapter<ChecklistEntity> __insertionAdapterOfChecklistEntity;

  // Holds the delete-by-id statement; each use must `acquire` it and then `release` it, so
  // concurrent deletes do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds both statement holders around the given database, with their SQL supplied through
  // `createQuery` overrides. Both fields are final, so the holders can't be swapped after
  // construction.
  public ChecklistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistEntity = new EntityInsertionAdapter<ChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in `bind`: id is 1, title 2,
        // description 3, updatedAt 4, retrievedAt 5, form 6 and userId 7. OR REPLACE means a row
        // that hits an existing unique key is replaced rather than causing a constraint error.
        return "INSERT OR REPLACE INTO `checklist_table` (`id`,`title`,`description`,`updatedAt`,`retrievedAt`,`form`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChecklistEntity value) {
        // id and userId come from primitive getters, so they are bound directly without a null
        // check.
        stmt.bindLong(1, value.getId());
        // Strings are checked for null because a null column value must be bound with `bindNull`,
        // not `bindString`.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Unboxing a null `Long` into `bindLong` would throw a NullPointerException, so a missing
        // timestamp is written as SQL NULL instead.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUpdatedAt());
        }
        if (value.getRetrievedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRetrievedAt());
        }
        if (value.getForm() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getForm());
        }
        stmt.bindLong(7, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound to the id at each call; an id with no row deletes nothing and
        // raises no error.
        final String _query = "delete from checklist_table where id=?";
        return _query;
      }
    };
  }

  @Override
  public Object queryForTitle(final String title, final Continuation<? super List<ChecklistEntity>> $completion) {
    // Matches with SQL LIKE, so the caller may put `%` or `_` wildcards in `title`. For example,
    // "%milk%" matches "Buy milk". By SQLite's default, LIKE also ignores ASCII case. A null title
    // binds NULL, and `title like NULL` is never true, so the result is an empty list.
    final String _sql = "select * from checklist_table where title like ?";
    // Takes a query object with room for one argument from Room's pool; the `finally` in `call`
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // `false` means the read is not wrapped in a transaction; the returned list resumes
    // `$completion`.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChecklistEntity>>() {
      @Override
      public List<ChecklistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // at this point rather than yielding wrong fields per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRetrievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedAt");
          final int _cursorIndexOfForm = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Sized to the row count. No matching rows leaves the loop unentered and returns an
          // empty list, never null.
          final List<ChecklistEntity> _result = new ArrayList<ChecklistEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // `getString` yields null for a NULL column, so title, description and form pass
            // through as null without a separate check.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpUpdatedAt;
            // `getLong` cannot return null, so the column is tested first to keep a NULL timestamp
            // as null rather than turning it into a number.
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpRetrievedAt;
            if (_cursor.isNull(_cursorIndexOfRetrievedAt)) {
              _tmpRetrievedAt = null;
            } else {
              _tmpRetrievedAt = _cursor.getLong(_cursorIndexOfRetrievedAt);
            }
            final String _tmpForm;
            _tmpForm = _cursor.getString(_cursorIndexOfForm);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ChecklistEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpUpdatedAt,_tmpRetrievedAt,_tmpForm,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even if mapping throws.
          // Because `_statement` is released after one run, each call to this method acquires its
          // own.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChecklistEntity>> getChecklistsListingInformationFlow(final String title) {
    // Same title filter, with the newest `updatedAt` first. SQLite sorts NULL below every value,
    // so in descending order rows without `updatedAt` come last. For example, 300, NULL, 100 are
    // listed as 300, 100, NULL.
    final String _sql = "select * from checklist_table where title like ? order by updatedAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // The table name tells Room which table's changes should re-run the `Callable` and emit a
    // fresh list to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"checklist_table"}, new Callable<List<ChecklistEntity>>() {
      @Override
      public List<ChecklistEntity> call() throws Exception {
        // This body runs once per emission, so every change to the table repeats the full query
        // and mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRetrievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedAt");
          final int _cursorIndexOfForm = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<ChecklistEntity> _result = new ArrayList<ChecklistEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpRetrievedAt;
            if (_cursor.isNull(_cursorIndexOfRetrievedAt)) {
              _tmpRetrievedAt = null;
            } else {
              _tmpRetrievedAt = _cursor.getLong(_cursorIndexOfRetrievedAt);
            }
            final String _tmpForm;
            _tmpForm = _cursor.getString(_cursorIndexOfForm);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ChecklistEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpUpdatedAt,_tmpRetrievedAt,_tmpForm,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; `_statement` stays alive because the flow re-runs this
          // same `Callable` with it.
          _cursor.close();
        }
      }

      // Releases the shared query only once the `Callable` itself is garbage-collected, after
      // which no further re-runs can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getChecklistsListingInformation(final String title, final Continuation<? super List<ChecklistEntity>> $completion) {
    // Same SQL and ordering as the flow method, but run once: the statement is released after the
    // single read.
    final String _sql = "select * from checklist_table where title like ? order by updatedAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChecklistEntity>>() {
      @Override
      public List<ChecklistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRetrievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedAt");
          final int _cursorIndexOfForm = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<ChecklistEntity> _result = new ArrayList<ChecklistEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpRetrievedAt;
            if (_cursor.isNull(_cursorIndexOfRetrievedAt)) {
              _tmpRetrievedAt = null;
            } else {
              _tmpRetrievedAt = _cursor.getLong(_cursorIndexOfRetrievedAt);
            }
            final String _tmpForm;
            _tmpForm = _cursor.getString(_cursorIndexOfForm);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ChecklistEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpUpdatedAt,_tmpRetrievedAt,_tmpForm,_tmpUserId);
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
  public Object getAll(final Continuation<? super List<ChecklistEntity>> $completion) {
    // No filter or ORDER BY, so rows come back in whatever order SQLite scans them; the zero
    // argument count matches the absence of placeholders.
    final String _sql = "select * from checklist_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChecklistEntity>>() {
      @Override
      public List<ChecklistEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRetrievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedAt");
          final int _cursorIndexOfForm = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<ChecklistEntity> _result = new ArrayList<ChecklistEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpRetrievedAt;
            if (_cursor.isNull(_cursorIndexOfRetrievedAt)) {
              _tmpRetrievedAt = null;
            } else {
              _tmpRetrievedAt = _cursor.getLong(_cursorIndexOfRetrievedAt);
            }
            final String _tmpForm;
            _tmpForm = _cursor.getString(_cursorIndexOfForm);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ChecklistEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpUpdatedAt,_tmpRetrievedAt,_tmpForm,_tmpUserId);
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
  public Object getChecklistInformation(final long id, final long userId, final Continuation<? super ChecklistEntity> $completion) {
    // Both id and userId must match. For example, a row with id 5 owned by user 2 is not returned
    // for (5, 3), and the method yields null.
    final String _sql = "select * from checklist_table where id=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<ChecklistEntity>() {
      @Override
      public ChecklistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRetrievedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedAt");
          final int _cursorIndexOfForm = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final ChecklistEntity _result;
          // Reads only the first matching row; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpRetrievedAt;
            if (_cursor.isNull(_cursorIndexOfRetrievedAt)) {
              _tmpRetrievedAt = null;
            } else {
              _tmpRetrievedAt = _cursor.getLong(_cursorIndexOfRetrievedAt);
            }
            final String _tmpForm;
            _tmpForm = _cursor.getString(_cursorIndexOfForm);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result = new ChecklistEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpUpdatedAt,_tmpRetrievedAt,_tmpForm,_tmpUserId);
          } else {
            // No matching row gives null, which is what the caller's continuation receives.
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
  public Object insert(final ChecklistEntity checklistEntity, final Continuation<? super Unit> $completion) {
    // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // change back before the exception reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChecklistEntity.insert(checklistEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final ChecklistEntity[] checklistEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written inside one transaction, so a failure on any of them rolls
          // back the whole batch. Two entities with the same id in one array leave only the later
          // one, because of OR REPLACE. An empty array commits nothing.
          __insertionAdapterOfChecklistEntity.insert(checklistEntity);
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
        // The statement is acquired inside `call`, so the id is bound on the thread that executes
        // the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded, so callers can't tell whether a row existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after `endTransaction` and inside `finally`, so the holder gets its statement
          // back even when the delete fails.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list: no converter classes are needed, since every column maps to a long, a
  // Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
