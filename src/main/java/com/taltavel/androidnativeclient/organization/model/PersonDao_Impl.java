/*
 * Stores and reads person rows in person_table; each row holds an id, an organization id and a
 * nullable name. Every query or write is wrapped in a Callable. CoroutinesRoom either runs that
 * Callable once inside a suspend call or, for the Flow methods, runs it again each time
 * person_table changes. Writes use two objects built once in the constructor and shared by later
 * calls: an insertion adapter for upserts and a reusable delete statement. Single-row lookups give
 * null when no row matches, and list queries give an empty list.
 */
package com.taltavel.androidnativeclient.organization.model;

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
public final class PersonDao_Impl implements PersonDao {
  // Every callable queries this database, writes open their transactions on it, and the shared
  // statements below are compiled against it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and the mapping from a PersonEntity to its
  // three placeholders; every insert call reuses it.
  private final EntityInsertionAdapter<PersonEntity> __insertionAdapterOfPersonEntity;

  // A single compiled delete-by-organization statement; callers take it with acquire() and must
  // return it with release() so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonEntity = new EntityInsertionAdapter<PersonEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that clashes on a key replaces the old row instead of
        // failing, so saving a person whose id already exists updates that row.
        return "INSERT OR REPLACE INTO `person_table` (`id`,`organizationId`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEntity value) {
        // Placeholder positions follow the column list: 1 is id, 2 is organizationId and 3 is
        // name. If one order changes without the other, values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrganizationId());
        // A null name is written as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every person of one organization at once; for example, organizationId 7 with
        // three people deletes all three rows.
        final String _query = "delete from person_table where organizationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object findById(final long id, final Continuation<? super PersonEntity> $completion) {
    final String _sql = "select * from person_table where id = ?";
    // acquire() takes a statement sized for one argument from Room's pool; the finally block
    // returns it with release() after this single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag runs the read without a transaction; the method suspends until the callable's
    // result is delivered through $completion.
    return CoroutinesRoom.execute(__db, false, new Callable<PersonEntity>() {
      @Override
      public PersonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping holds whatever order select * returns; a
          // missing column throws instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final PersonEntity _result;
          // Only the first row is read. If no id matches, the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpName;
            // getString returns null for a NULL name, so the entity can carry a null name.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result = new PersonEntity(_tmpId,_tmpOrganizationId,_tmpName);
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
  public Flow<PersonEntity> findByIdFlow(final long id) {
    final String _sql = "select * from person_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The flow runs call() again whenever person_table is marked changed, so every insert or
    // delete makes it emit the current row, or null, once more.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"person_table"}, new Callable<PersonEntity>() {
      @Override
      public PersonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final PersonEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result = new PersonEntity(_tmpId,_tmpOrganizationId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes only its cursor; the bound statement has to stay alive for the next
          // run.
          _cursor.close();
        }
      }

      // The statement returns to the pool only when this callable is garbage collected, because
      // the flow may query with it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final long organizationId, final Continuation<? super List<PersonEntity>> $completion) {
    // Rows come back sorted by name, and SQLite sorts NULL names ahead of all others.
    final String _sql = "select * from person_table where organizationId = ? order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PersonEntity>>() {
      @Override
      public List<PersonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount() sizes the list up front; with zero rows the loop never runs, and an empty
          // list is returned.
          final List<PersonEntity> _result = new ArrayList<PersonEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, including
          // the first.
          while(_cursor.moveToNext()) {
            final PersonEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new PersonEntity(_tmpId,_tmpOrganizationId,_tmpName);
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
  public Flow<List<PersonEntity>> getAllFlow() {
    // Lists people from all organizations, unlike getAll, which filters by one. No argument is
    // bound, so the statement is acquired with size 0.
    final String _sql = "select * from person_table order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"person_table"}, new Callable<List<PersonEntity>>() {
      @Override
      public List<PersonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<PersonEntity> _result = new ArrayList<PersonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new PersonEntity(_tmpId,_tmpOrganizationId,_tmpName);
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
  public Object insert(final PersonEntity[] personEntity, final Continuation<? super Unit> $completion) {
    // The true flag tells Room that this work runs as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array is written in one transaction. If the third of five rows fails,
        // setTransactionSuccessful is skipped, and endTransaction rolls back the two rows already
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonEntity.insert(personEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; it sits in
          // finally so the transaction is always closed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long organizationId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound with the organization id before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, organizationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after endTransaction, once the delete has been
          // committed or rolled back.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column is a long or a String that SQLite stores directly, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
