/*
 * Reads and writes rows of queue_table through Room, mapping each row to a QueueEntity and back.
 * The constructor builds two insert adapters and four reusable update and delete statements once.
 * Each suspend method runs one of them, or a one-off query, through CoroutinesRoom.execute. Writes
 * run inside a transaction that commits only after setTransactionSuccessful and is rolled back by
 * endTransaction if a statement throws. The two Flow methods hand their query to
 * CoroutinesRoom.createFlow, which runs it again each time a watched table changes. Every bind
 * follows the column list of the INSERT statements, while rows read back are matched to columns by
 * name.
 */
package com.taltavel.androidnativeclient.syncronization.model;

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
public final class QueueDao_Impl implements QueueDao {
  // Database that owns every statement below and opens the transactions the write methods use.
  private final RoomDatabase __db;

  // Used by insert: OR ABORT makes a row that breaks a constraint, such as an id already in the
  // table, throw instead of changing the table.
  private final EntityInsertionAdapter<QueueEntity> __insertionAdapterOfQueueEntity;

  // Used by insertAll: OR REPLACE deletes any row clashing on a unique key and writes the new one
  // in its place.
  private final EntityInsertionAdapter<QueueEntity> __insertionAdapterOfQueueEntity_1;

  // Compiled update and delete statements, each shared by one method and handed out through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only creates the adapter and statement objects; each one supplies its SQL when it is first
  // acquired.
  public QueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueueEntity = new EntityInsertionAdapter<QueueEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in id when the entity's id is 0. If id is the table's INTEGER
        // PRIMARY KEY, SQLite then assigns the next rowid, so an entity with id 0 gets a fresh key
        // while any other id is written as given.
        return "INSERT OR ABORT INTO `queue_table` (`id`,`inspectionId`,`actionId`,`position`,`status`,`error`,`inspectionAction`,`title`,`site`,`remoteId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the eleven fields as arguments 1 to 11, in the order of the column list above.
      // Nullable fields are bound as NULL when absent, while id, position, status and userId are
      // always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, QueueEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInspectionId());
        }
        if (value.getActionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActionId());
        }
        stmt.bindLong(4, value.getPosition());
        stmt.bindLong(5, value.getStatus());
        if (value.getError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getError());
        }
        if (value.getInspectionAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInspectionAction());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getSite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSite());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRemoteId());
        }
        stmt.bindLong(11, value.getUserId());
      }
    };
    this.__insertionAdapterOfQueueEntity_1 = new EntityInsertionAdapter<QueueEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and same nullif handling of id 0 as the ABORT adapter; only the conflict
        // clause differs.
        return "INSERT OR REPLACE INTO `queue_table` (`id`,`inspectionId`,`actionId`,`position`,`status`,`error`,`inspectionAction`,`title`,`site`,`remoteId`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueEntity value) {
        // This binding must stay in step with the one in the ABORT adapter, since both fill the
        // same 11-column list.
        stmt.bindLong(1, value.getId());
        if (value.getInspectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInspectionId());
        }
        if (value.getActionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActionId());
        }
        stmt.bindLong(4, value.getPosition());
        stmt.bindLong(5, value.getStatus());
        if (value.getError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getError());
        }
        if (value.getInspectionAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInspectionAction());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getSite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSite());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRemoteId());
        }
        stmt.bindLong(11, value.getUserId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the new status and argument 2 is the row id, matching the order
        // updateStatus binds them.
        final String _query = "UPDATE queue_table SET status = ? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status and message change in one statement, so they are written together or not at all.
        final String _query = "UPDATE queue_table SET status = 2, error = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third placeholder gets the same value as the second. This matches the row whose id
        // is that value and also every row whose inspectionId equals it.
        final String _query = "UPDATE queue_table SET remoteId = ? WHERE id = ? OR inspectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the remoteId update, one value matches both the row's own id and every row pointing
        // to it through inspectionId.
        final String _query = "DELETE FROM queue_table WHERE id = ? OR inspectionId = ?";
        return _query;
      }
    };
  }

  // Emits the queue row for an inspection, or null when there is none, and emits again after each
  // change to queue_table.
  @Override
  public Flow<QueueEntity> getQueuedInspectionById(final long inspectionId) {
    final String _sql = "SELECT * FROM queue_table WHERE inspectionId = ?";
    // The statement is acquired and bound once here and reused by every rerun of the query below.
    // It is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inspectionId);
    // false means no transaction wraps the read. Only queue_table is watched, so writes to other
    // tables do not trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"queue_table"}, new Callable<QueueEntity>() {
      @Override
      public QueueEntity call() throws Exception {
        // Runs the bound statement. The cursor is closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in does not matter. A
          // missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfInspectionAction = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionAction");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final QueueEntity _result;
          // Only the first row is mapped. If several rows share this inspectionId, the query has
          // no ORDER BY, so which one comes first is not fixed. With no row, the flow emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpInspectionId;
            // Nullable numeric columns are tested with isNull first, so a NULL stays null in the
            // entity instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final Long _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getLong(_cursorIndexOfActionId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            final Integer _tmpInspectionAction;
            if (_cursor.isNull(_cursorIndexOfInspectionAction)) {
              _tmpInspectionAction = null;
            } else {
              _tmpInspectionAction = _cursor.getInt(_cursorIndexOfInspectionAction);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result = new QueueEntity(_tmpId,_tmpInspectionId,_tmpActionId,_tmpPosition,_tmpStatus,_tmpError,_tmpInspectionAction,_tmpTitle,_tmpSite,_tmpRemoteId,_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each rerun of the flow reuses the statement, so it is returned to Room's pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every queue row that has an inspectionId and belongs to the user stored in row 1 of
  // system_table. The list is emitted again whenever either table changes.
  @Override
  public Flow<List<QueueEntity>> getQueuedInspectionsFlowForCurrentUser() {
    // The subquery reads the current userId on each run. If system_table has no row 1, the
    // subquery yields NULL, the comparison is never true, and the list comes back empty.
    final String _sql = "SELECT * FROM queue_table WHERE inspectionId IS NOT NULL and userId = (select userId from system_table where id = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so switching the user in system_table alone makes the flow emit a
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"queue_table","system_table"}, new Callable<List<QueueEntity>>() {
      @Override
      public List<QueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfInspectionAction = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionAction");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Sized to the row count. An empty cursor gives an empty list, not null.
          final List<QueueEntity> _result = new ArrayList<QueueEntity>(_cursor.getCount());
          // Rows keep cursor order, since this query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final QueueEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final Long _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getLong(_cursorIndexOfActionId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            final Integer _tmpInspectionAction;
            if (_cursor.isNull(_cursorIndexOfInspectionAction)) {
              _tmpInspectionAction = null;
            } else {
              _tmpInspectionAction = _cursor.getInt(_cursorIndexOfInspectionAction);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new QueueEntity(_tmpId,_tmpInspectionId,_tmpActionId,_tmpPosition,_tmpStatus,_tmpError,_tmpInspectionAction,_tmpTitle,_tmpSite,_tmpRemoteId,_tmpUserId);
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

  // Returns the row whose primary id is queuedId, or null when no row has that id.
  @Override
  public Object findById(final long queuedId, final Continuation<? super QueueEntity> $completion) {
    final String _sql = "SELECT * FROM queue_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queuedId);
    // execute runs the query once and suspends the caller until it finishes. false means no
    // transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, new Callable<QueueEntity>() {
      @Override
      public QueueEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfInspectionAction = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionAction");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final QueueEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final Long _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getLong(_cursorIndexOfActionId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            final Integer _tmpInspectionAction;
            if (_cursor.isNull(_cursorIndexOfInspectionAction)) {
              _tmpInspectionAction = null;
            } else {
              _tmpInspectionAction = _cursor.getInt(_cursorIndexOfInspectionAction);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result = new QueueEntity(_tmpId,_tmpInspectionId,_tmpActionId,_tmpPosition,_tmpStatus,_tmpError,_tmpInspectionAction,_tmpTitle,_tmpSite,_tmpRemoteId,_tmpUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, unlike the Flow queries, so its statement is released right
          // after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the number of rows in queue_table across all users and statuses.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM queue_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields exactly one row. The null branches only apply to a cursor without a
          // row or a NULL value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Inserts every entity in one transaction with INSERT OR REPLACE. If any insert throws, none of
  // the array is kept. An empty array commits an empty transaction.
  @Override
  public Object insertAll(final QueueEntity[] queueEntity, final Continuation<? super Unit> $completion) {
    // true makes Room run the callable in its transaction context, as every write method here
    // does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueueEntity_1.insert(queueEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one entity with INSERT OR ABORT. A clash, such as an id already present, throws out of
  // the suspend call and the transaction is rolled back.
  @Override
  public Object insert(final QueueEntity queueEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueueEntity.insert(queueEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns rows with status 0 whose inspectionAction is NULL or differs from
  // SyncConstants.ACTION_UPLOAD, sorted by position and then actionId.
  @Override
  public Object getQueuedWaitingInspections(final Continuation<? super List<QueueEntity>> $completion) {
    // AND binds tighter than OR, so the filter reads "inspectionAction IS NULL OR (IS NOT NULL AND
    // <> ACTION_UPLOAD)". The NULL branch is needed because <> is never true for NULL. For
    // example, two rows at position 1 with actionIds 7 and 3 come back with actionId 3 first. The
    // constant is joined into the SQL text, so it is not a bound argument.
    final String _sql = "SELECT * FROM queue_table WHERE status = 0 AND (inspectionAction IS NULL or inspectionAction IS NOT null AND inspectionAction <> " + SyncConstants.ACTION_UPLOAD + ") ORDER BY position, actionId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<QueueEntity>>() {
      @Override
      public List<QueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfInspectionAction = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionAction");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<QueueEntity> _result = new ArrayList<QueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QueueEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final Long _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getLong(_cursorIndexOfActionId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpError;
            _tmpError = _cursor.getString(_cursorIndexOfError);
            final Integer _tmpInspectionAction;
            if (_cursor.isNull(_cursorIndexOfInspectionAction)) {
              _tmpInspectionAction = null;
            } else {
              _tmpInspectionAction = _cursor.getInt(_cursorIndexOfInspectionAction);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new QueueEntity(_tmpId,_tmpInspectionId,_tmpActionId,_tmpPosition,_tmpStatus,_tmpError,_tmpInspectionAction,_tmpTitle,_tmpSite,_tmpRemoteId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this one-off query never reruns.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets the status of the row with this id. An id that matches no row changes nothing and does
  // not throw.
  @Override
  public Object updateStatus(final long id, final int status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if another call holds it.
        // release in finally gives it back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction begins, in placeholder order: status first,
        // then id.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores errorMessage and sets status to 2 on the row with this id. A null message is stored as
  // NULL.
  @Override
  public Object updateError(final long id, final String errorMessage, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.acquire();
        int _argIndex = 1;
        // Kotlin callers may pass null here, so NULL is bound explicitly instead of a string.
        if (errorMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, errorMessage);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateError.release(_stmt);
        }
      }
    }, $completion);
  }

  // For example, updateRemoteId(5, 900) sets remoteId to 900 on the row with id 5 and on each row
  // whose inspectionId is 5.
  @Override
  public Object updateRemoteId(final long id, final long remoteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, remoteId);
        _argIndex = 2;
        // The same id fills both the id placeholder and the inspectionId placeholder.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemoteId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the row with this id together with every row whose inspectionId equals it. For
  // example, deleteById(5) removes row 5 and all rows with inspectionId 5. An id that matches
  // nothing deletes nothing.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // The second placeholder repeats id so that dependent rows are removed in the same
        // statement and transaction.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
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

  // Lists the type converters this DAO relies on; it relies on none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
