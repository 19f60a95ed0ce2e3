/*
 * Implements ActionDao over Room's action_table, turning each call into SQL and each result row
 * into an ActionEntity. The constructor builds one insert adapter, one update adapter and three
 * shared flag or delete statements, all tied to the same database. Writes run through
 * CoroutinesRoom.execute inside an explicit transaction. One-shot reads bind their arguments to a
 * pooled RoomSQLiteQuery, map the cursor and release the query after that single run. The two Flow
 * reads re-run their query when action_table changes and keep the query until the callable is
 * finalized. Binders and readers share one 19-column layout, so changing a column means changing
 * both.
 */
package com.taltavel.androidnativeclient.action.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class ActionDao_Impl implements ActionDao {
  // Database handle shared by every adapter, statement and query below. It opens the transactions
  // the write paths rely on, and it is passed to every CoroutinesRoom call, which decides where
  // each callable runs.
  private final RoomDatabase __db;

  // Produces and binds the INSERT OR REPLACE used by insert and insertAll. Because of OR REPLACE,
  // writing an entity whose id already exists removes the old row and stores the new one instead
  // of failing.
  private final EntityInsertionAdapter<ActionEntity> __insertionAdapterOfActionEntity;

  // Produces and binds the single-row UPDATE used by update. The row is matched on id, and every
  // other column is overwritten with the entity's current values, nulls included.
  private final EntityDeletionOrUpdateAdapter<ActionEntity> __updateAdapterOfActionEntity;

  // Each SharedSQLiteStatement hands out one compiled statement per acquire and release pair. The
  // three here each take one long argument and serve markToBeDeleted, deleteById and
  // deleteForInspection in that order.
  private final SharedSQLiteStatement __preparedStmtOfMarkToBeDeleted;

  // Backs deleteById, which removes the row whatever its toBeDeleted flag holds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Backs deleteForInspection, where one call can remove many rows at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForInspection;

  // Only stores the database and creates the SQL producers. Nothing is compiled until an adapter
  // or statement is first acquired, so construction does no database work.
  public ActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionEntity = new EntityInsertionAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick the key when id is the
        // integer primary key. An entity built with id 0 therefore gets a fresh key. An entity
        // with id 42 writes row 42 and, under OR REPLACE, overwrites any existing row 42.
        return "INSERT OR REPLACE INTO `action_table` (`id`,`site`,`title`,`description`,`suggestedCorrectiveAction`,`assignees`,`associateAssignees`,`deadline`,`veryImportant`,`performedCorrectiveAction`,`status`,`inspectionId`,`questionUuid`,`actionUuid`,`userId`,`ownerId`,`toBeDeleted`,`todoId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        // Placeholder 1 is the id: 0 becomes NULL through the nullif in the query, and any other
        // value is stored as given. Indices 1 to 19 must follow the column list of createQuery
        // exactly, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Boxed nullable fields bind SQL NULL explicitly, because unboxing a null Long into
        // bindLong would throw instead.
        if (value.getSite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSite());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSuggestedCorrectiveAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuggestedCorrectiveAction());
        }
        if (value.getAssignees() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignees());
        }
        if (value.getAssociateAssignees() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssociateAssignees());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDeadline());
        }
        final int _tmp;
        // veryImportant is stored as 1 for true and 0 for false, and the readers turn any nonzero
        // value back into true.
        _tmp = value.getVeryImportant() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getPerformedCorrectiveAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPerformedCorrectiveAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInspectionId());
        }
        if (value.getQuestionUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionUuid());
        }
        if (value.getActionUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActionUuid());
        }
        // userId and ownerId are primitive longs, so this path always binds a number and never
        // stores NULL in those columns.
        stmt.bindLong(15, value.getUserId());
        stmt.bindLong(16, value.getOwnerId());
        final int _tmp_1;
        // toBeDeleted uses the same 1 or 0 encoding. The findByTodo filters toBeDeleted!=1 depend
        // on true being stored as exactly 1.
        _tmp_1 = value.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getTodoId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTodoId());
        }
        if (value.getType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getType());
        }
      }
    };
    this.__updateAdapterOfActionEntity = new EntityDeletionOrUpdateAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is set to its own value and used again in the WHERE clause. UPDATE OR ABORT stops
        // this statement on a constraint conflict, such as a duplicate unique value, and raises an
        // error.
        return "UPDATE OR ABORT `action_table` SET `id` = ?,`site` = ?,`title` = ?,`description` = ?,`suggestedCorrectiveAction` = ?,`assignees` = ?,`associateAssignees` = ?,`deadline` = ?,`veryImportant` = ?,`performedCorrectiveAction` = ?,`status` = ?,`inspectionId` = ?,`questionUuid` = ?,`actionUuid` = ?,`userId` = ?,`ownerId` = ?,`toBeDeleted` = ?,`todoId` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        // Binds the same 19 values as the insert binder, except that the id goes in raw with no
        // nullif. An entity with id 0 therefore matches only a row whose id really is 0.
        stmt.bindLong(1, value.getId());
        if (value.getSite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSite());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSuggestedCorrectiveAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSuggestedCorrectiveAction());
        }
        if (value.getAssignees() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignees());
        }
        if (value.getAssociateAssignees() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssociateAssignees());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDeadline());
        }
        final int _tmp;
        _tmp = value.getVeryImportant() ? 1 : 0;
        // Same boolean encoding as the insert binder. The two binders must stay in step, or an
        // update would store a different shape than an insert.
        stmt.bindLong(9, _tmp);
        if (value.getPerformedCorrectiveAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPerformedCorrectiveAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        if (value.getInspectionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInspectionId());
        }
        if (value.getQuestionUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionUuid());
        }
        if (value.getActionUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActionUuid());
        }
        stmt.bindLong(15, value.getUserId());
        stmt.bindLong(16, value.getOwnerId());
        final int _tmp_1;
        _tmp_1 = value.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getTodoId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTodoId());
        }
        if (value.getType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getType());
        }
        // The twentieth placeholder repeats the id for the WHERE clause. If no row has that id,
        // the statement changes nothing and reports no error.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfMarkToBeDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag and keeps the row. The findByTodo queries skip flagged rows from then on,
        // while findById, findAll, findByInspectionId and both Flow reads still return them until
        // a delete removes them.
        final String _query = "UPDATE action_table SET toBeDeleted=1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM action_table WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForInspection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM action_table WHERE inspectionId=?";
        return _query;
      }
    };
  }

  // The true argument sends this callable through Room's transaction path. The suspend result is
  // the rowid of the written row, so a caller that passed id 0 learns the generated key.
  @Override
  public Object insert(final ActionEntity actionEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back. A failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          // insertAndReturnId acquires the adapter's statement, executes it and releases it. The
          // rowid comes back boxed for the Continuation.
          final Long _result = __insertionAdapterOfActionEntity.insertAndReturnId(actionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final ActionEntity[] actionEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserting the array reuses the adapter's one compiled statement and rebinds it for
          // each element in array order. With OR REPLACE, a later element with the same nonzero id
          // overwrites an earlier one.
          __insertionAdapterOfActionEntity.insert(actionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs in a write transaction like insert, but completes with Unit, so the caller cannot tell
  // whether any row matched.
  @Override
  public Object update(final ActionEntity actionEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, and that count is dropped here, so updating
          // a missing id does nothing and reports nothing.
          __updateAdapterOfActionEntity.handle(actionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one row by id, restricted to rows whose ownerId equals the second parameter. That
  // parameter is named userId but is compared with the ownerId column, not with the userId column.
  @Override
  public Object findById(final long id, final long userId, final Continuation<? super ActionEntity> $completion) {
    final String _sql = "SELECT * FROM action_table WHERE id=? AND ownerId=?";
    // Takes a pooled query object sized for two arguments and binds it before the callable runs.
    // It must be released exactly once, which the finally block below does after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // false marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<ActionEntity>() {
      @Override
      public ActionEntity call() throws Exception {
        // With false the cursor is not copied into memory, and null means no cancellation signal
        // is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter. If a listed
          // column is missing from the table, this throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final ActionEntity _result;
          // Only the first row is mapped. Since id is the key, at most one row can match, and a
          // missing id or a different owner yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            // Nullable numeric columns are checked with isNull first, because getLong cannot
            // return null and would report NULL as a number.
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            // getString gives null for a NULL column, so string fields are read without a separate
            // check.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            // Any nonzero stored value reads as true, so 1 and 2 both become true and only 0
            // becomes false.
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Arguments must follow ActionEntity's constructor order. Swapping neighbours of the
            // same type, such as userId and ownerId, would still compile and would mix up their
            // values.
            _result = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws. Closing the cursor frees it, and releasing the query
          // returns it to Room's pool, so the statement must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches titles that contain the argument anywhere: "pump" matches "Check pump seal", and ASCII
  // letters match case-insensitively by SQLite default. The % wildcards are added in SQL, so % or
  // _ typed in the argument also act as wildcards. No owner or toBeDeleted filter is applied.
  @Override
  public Flow<List<ActionEntity>> findStartedActionsFlow(final String title) {
    final String _sql = "SELECT * FROM action_table WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL. The concatenation then becomes NULL and LIKE matches no row, so the
    // Flow emits empty lists.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // The Flow runs the callable when collected and again each time Room marks action_table
    // changed, emitting a new list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"action_table"}, new Callable<List<ActionEntity>>() {
      @Override
      public List<ActionEntity> call() throws Exception {
        // Each run opens a new cursor over the same bound query, which is why the query cannot be
        // released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is sized to the row count. No match gives an empty list, not null.
          final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final ActionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Each row becomes its own ActionEntity, added in cursor order. That order is whatever
            // SQLite returns, since the query has no ORDER BY.
            _item = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query must survive for later re-runs of the Flow.
          _cursor.close();
        }
      }

      // The query is shared by every re-run, so it goes back to the pool only when this callable
      // is garbage-collected, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row of the table, whatever its owner or toBeDeleted flag.
  @Override
  public Flow<List<ActionEntity>> findAllFlow() {
    final String _sql = "SELECT * FROM action_table";
    // The query takes zero bind arguments, but it still comes from the pool and is released in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to action_table through Room, including this DAO's insert, update and delete
    // methods, triggers a new full-table read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"action_table"}, new Callable<List<ActionEntity>>() {
      @Override
      public List<ActionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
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

  // Returns every row of one inspection for one owner. As in findById, the userId parameter is
  // compared with ownerId.
  @Override
  public Object findByInspectionId(final long inspectionId, final long userId, final Continuation<? super List<ActionEntity>> $completion) {
    final String _sql = "SELECT * FROM action_table WHERE inspectionId=? AND ownerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind in SQL order: inspectionId to the first placeholder, the owner value to the
    // second.
    _statement.bindLong(_argIndex, inspectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ActionEntity>>() {
      @Override
      public List<ActionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is always returned, so an inspection with no rows for that owner yields an
          // empty list.
          final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this read runs once, unlike the Flow queries that keep theirs.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Unlike findAllFlow, this filters on ownerId and reads once. Flagged rows are still included.
  @Override
  public Object findAll(final long userId, final Continuation<? super List<ActionEntity>> $completion) {
    final String _sql = "SELECT * FROM action_table WHERE ownerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ActionEntity>>() {
      @Override
      public List<ActionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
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
  public Object markToBeDeleted(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared compiled statement and binds the id before opening the transaction.
        // The finally block releases the statement so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkToBeDeleted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The changed-row count is ignored, so an unknown id completes normally with nothing
          // marked.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkToBeDeleted.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the row outright, whether or not markToBeDeleted flagged it first.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens, so the transaction covers only the DELETE
        // itself.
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

  @Override
  public Object findByTodo(final long todoId, final Continuation<? super ActionEntity> $completion) {
    // toBeDeleted!=1 keeps rows stored as 0, which is every row not yet passed to markToBeDeleted.
    final String _sql = "SELECT * FROM action_table WHERE todoId=? AND toBeDeleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todoId);
    return CoroutinesRoom.execute(__db, false, new Callable<ActionEntity>() {
      @Override
      public ActionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final ActionEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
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
  public Object findByTodoFilteredByTitle(final long todoId, final String title, final Continuation<? super ActionEntity> $completion) {
    final String _sql = "SELECT * FROM action_table WHERE todoId=? AND toBeDeleted!=1 AND title like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todoId);
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ActionEntity>() {
      @Override
      public ActionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAssociateAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "associateAssignees");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfVeryImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "veryImportant");
          final int _cursorIndexOfPerformedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "performedCorrectiveAction");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfQuestionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUuid");
          final int _cursorIndexOfActionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final ActionEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAssociateAssignees;
            _tmpAssociateAssignees = _cursor.getString(_cursorIndexOfAssociateAssignees);
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final boolean _tmpVeryImportant;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVeryImportant);
            _tmpVeryImportant = _tmp != 0;
            final String _tmpPerformedCorrectiveAction;
            _tmpPerformedCorrectiveAction = _cursor.getString(_cursorIndexOfPerformedCorrectiveAction);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Long _tmpInspectionId;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspectionId = null;
            } else {
              _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            }
            final String _tmpQuestionUuid;
            _tmpQuestionUuid = _cursor.getString(_cursorIndexOfQuestionUuid);
            final String _tmpActionUuid;
            _tmpActionUuid = _cursor.getString(_cursorIndexOfActionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            final boolean _tmpToBeDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDeleted);
            _tmpToBeDeleted = _tmp_1 != 0;
            final Long _tmpTodoId;
            if (_cursor.isNull(_cursorIndexOfTodoId)) {
              _tmpTodoId = null;
            } else {
              _tmpTodoId = _cursor.getLong(_cursorIndexOfTodoId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result = new ActionEntity(_tmpId,_tmpSite,_tmpTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpAssignees,_tmpAssociateAssignees,_tmpDeadline,_tmpVeryImportant,_tmpPerformedCorrectiveAction,_tmpStatus,_tmpInspectionId,_tmpQuestionUuid,_tmpActionUuid,_tmpUserId,_tmpOwnerId,_tmpToBeDeleted,_tmpTodoId,_tmpType);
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

  // Deletes every row whose inspectionId equals the argument, across all owners and whether or not
  // the rows are flagged. Rows with a NULL inspectionId never match.
  @Override
  public Object deleteForInspection(final long inspectionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForInspection.acquire();
        int _argIndex = 1;
        // The statement is released in the finally block even if the delete throws, so the shared
        // statement stays available.
        _stmt.bindLong(_argIndex, inspectionId);
        __db.beginTransaction();
        try {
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

  // The list is empty because every column is bound and read as a long, an int, a boolean stored
  // as an int, or a String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
