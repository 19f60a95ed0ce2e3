/*
 * Keeps site rows in site_table; each row holds an id, an organization id and a nullable title.
 * Each operation builds a Callable. CoroutinesRoom runs that Callable once for suspend methods, or
 * again after each change to site_table for the Flow methods. Upserts and deletes by organization
 * use an adapter and a statement that the constructor compiles once and later calls share. Lookups
 * by id yield null when nothing matches, and list queries yield an empty list.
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
public final class SiteDao_Impl implements SiteDao {
  // The database that all reads run against and that all writes open transactions on.
  private final RoomDatabase __db;

  // Compiled upsert plus the SiteEntity-to-placeholder binding; every insert call reuses it.
  private final EntityInsertionAdapter<SiteEntity> __insertionAdapterOfSiteEntity;

  // A single compiled delete statement that is shared across calls; each use must acquire() it and
  // release() it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteEntity = new EntityInsertionAdapter<SiteEntity>(__db) {
      @Override
      public String createQuery() {
        // An insert whose key clashes with an existing row replaces that row, so saving a site
        // with a known id overwrites its organization and title.
        return "INSERT OR REPLACE INTO `site_table` (`id`,`organizationId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteEntity value) {
        // Positions 1 to 3 must stay in step with the column list: id, organizationId, title.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrganizationId());
        // A null title is bound as SQL NULL rather than handed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all sites of one organization; an organization with no sites deletes nothing and
        // does not fail.
        final String _query = "delete from site_table where organizationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object findById(final long id, final Continuation<? super SiteEntity> $completion) {
    final String _sql = "select * from site_table where id = ?";
    // Pooled statement with one argument slot; it goes back to the pool in the finally block after
    // the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs as a plain read without a transaction and resumes the caller through $completion with
    // the mapped site or null.
    return CoroutinesRoom.execute(__db, false, new Callable<SiteEntity>() {
      @Override
      public SiteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based lookup keeps the mapping correct whatever column order select * yields, and
          // it throws if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final SiteEntity _result;
          // Reads only the first matching row; an unknown id gives null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpTitle;
            // A NULL title is read back as a null String.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new SiteEntity(_tmpId,_tmpOrganizationId,_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released here even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<SiteEntity> findByIdFlow(final long id) {
    final String _sql = "select * from site_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs again each time site_table is invalidated, so the flow emits a fresh
    // value, possibly null, after each write to the table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"site_table"}, new Callable<SiteEntity>() {
      @Override
      public SiteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final SiteEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new SiteEntity(_tmpId,_tmpOrganizationId,_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes only its cursor, because the bound statement is needed again on the
          // next run.
          _cursor.close();
        }
      }

      // The statement is released when this callable is garbage collected, because until then the
      // flow may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final long organizationId, final Continuation<? super List<SiteEntity>> $completion) {
    // Sorted by title; SQLite places NULL titles first.
    final String _sql = "select * from site_table where organizationId = ? order by title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SiteEntity>>() {
      @Override
      public List<SiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The capacity comes from the row count; with zero rows the result is an empty list.
          final List<SiteEntity> _result = new ArrayList<SiteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new SiteEntity(_tmpId,_tmpOrganizationId,_tmpTitle);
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
  public Flow<List<SiteEntity>> getAllFlow() {
    final String _sql = "select * from site_table order by title";
    // Covers every organization's sites and binds no arguments, so the acquired statement has size
    // 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"site_table"}, new Callable<List<SiteEntity>>() {
      @Override
      public List<SiteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<SiteEntity> _result = new ArrayList<SiteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new SiteEntity(_tmpId,_tmpOrganizationId,_tmpTitle);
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
  public Object insert(final SiteEntity[] siteEntity, final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction for Room.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A single transaction covers the whole array: either all sites are saved, or any failure
        // rolls back those already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSiteEntity.insert(siteEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits if setTransactionSuccessful ran and otherwise rolls back; it runs in finally
          // so the transaction never stays open.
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
        // The organization id is bound to the shared statement before the transaction starts.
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
          // The statement goes back for reuse only after the transaction has ended.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because all fields are longs or Strings that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
