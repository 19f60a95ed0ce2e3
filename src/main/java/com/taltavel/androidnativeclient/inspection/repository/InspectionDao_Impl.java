/*
 * Stores inspection records in the SQLite table inspection_table and reads them back, turning each
 * InspectionEntity into a 15-column row and each row back into an entity with the same column
 * order. Insert, update and delete helpers are built once in the constructor and held in fields.
 * Each write method runs one of them through CoroutinesRoom.execute inside its own transaction,
 * and a failure before the commit call rolls the change back. Read methods bind their arguments on
 * the calling thread and then map cursor rows to entities inside the callable. Several queries
 * limit rows to the user whose userId sits in system_table row 1, and the two Flow methods re-run
 * their query whenever inspection_table or system_table changes.
 */
package com.taltavel.androidnativeclient.inspection.repository;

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

import com.taltavel.androidnativeclient.inspection.model.InspectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field below is final and set once in the constructor, so one instance can serve many
 * calls. The write methods share these statement objects, and each acquire is paired with a
 * release in a finally block so the next caller can reuse the same object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionDao_Impl implements InspectionDao {
  // The database all adapters and statements are bound to. Write methods call beginTransaction and
  // endTransaction on it directly, and read methods pass it to DBUtil.query and to CoroutinesRoom.
  private final RoomDatabase __db;

  // The insert adapter with REPLACE conflict handling, used only by insert. A row that clashes
  // with an existing one on a constraint replaces it instead of failing.
  private final EntityInsertionAdapter<InspectionEntity> __insertionAdapterOfInspectionEntity;

  // The insert adapter with IGNORE conflict handling, used only by insertIfNotExists. Its bind
  // method matches the REPLACE adapter's column for column, so the two must be changed together.
  private final EntityInsertionAdapter<InspectionEntity> __insertionAdapterOfInspectionEntity_1;

  // The update adapter, used only by update. It rewrites all 15 columns of the row whose id equals
  // the entity's id.
  private final EntityDeletionOrUpdateAdapter<InspectionEntity> __updateAdapterOfInspectionEntity;

  // A reusable statement that removes one row by id. Unlike markToBeDeleted, the row is gone
  // afterwards and no query can return it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // The statement for the updateSite overload that takes a nullable Long. The overload that takes
  // a primitive long uses __preparedStmtOfUpdateSite_1, which writes the same column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSite;

  // A reusable statement that writes only the progress column of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  // A reusable statement that sets the submitted flag and the conducted time together, so a row
  // never has one set without the other.
  private final SharedSQLiteStatement __preparedStmtOfUpdateToDone;

  // A reusable statement that undoes updateToDone: it clears the flag and sets conductedAt back to
  // NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateToNotDone;

  // A reusable statement that sets toBeDeleted to 1 but keeps the row. The started and done list
  // queries exclude such rows, while findByTodoId, findById, findNotStartedByTodoId and getLatest
  // still return them.
  private final SharedSQLiteStatement __preparedStmtOfMarkToBeDeleted;

  // A reusable statement that writes startedAt. A non-null startedAt is what moves a row into the
  // started lists and out of the two not-started lookups.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartedTime;

  // A reusable statement that writes savedAt, the column getStartedInspections sorts by, newest
  // first.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSavedTime;

  // The site statement for the primitive-long overload. It has the same effect as
  // __preparedStmtOfUpdateSite, except that it can never store NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSite_1;

  // Only builds the adapter and statement objects and runs no SQL. Each one supplies its SQL text
  // through createQuery and, for the adapters, a bind method that fills the placeholders from an
  // entity.
  public InspectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionEntity = new EntityInsertionAdapter<InspectionEntity>(__db) {
      @Override
      public String createQuery() {
        // The 15 column names and 15 placeholders must stay in the same order as the bind indices
        // below: id is 1, checklist_id is 2, and so on up to deadline at 15. If a column is added
        // to the entity, it must be added here, in the IGNORE and UPDATE adapters, and in every
        // cursor mapping.
        return "INSERT OR REPLACE INTO `inspection_table` (`id`,`checklist_id`,`checklist_title`,`checklist_description`,`startedAt`,`conductedAt`,`wasSubmited`,`progress`,`root`,`userId`,`toBeDeleted`,`todoId`,`savedAt`,`site`,`deadline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionEntity entity) {
        // id is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, entity.getId());
        // Each nullable wrapper is tested before binding because bindLong takes a primitive. A
        // null checklist id is stored as SQL NULL, and a value such as 42 is stored as 42.
        if (entity.getChecklistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getChecklistId());
        }
        if (entity.getChecklistTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getChecklistTitle());
        }
        if (entity.getChecklistDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getChecklistDescription());
        }
        if (entity.getStartedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getStartedAt());
        }
        if (entity.getConductedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getConductedAt());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The read side treats any nonzero value as true.
        final int _tmp;
        _tmp = entity.getWasSubmited() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // progress is a float widened to double for binding. For example, 0.1f is bound as
        // 0.10000000149011612, and getFloat on read narrows it back to 0.1f.
        stmt.bindDouble(8, entity.getProgress());
        // The entity property is getRootItemUuid, but the column is named root. The read side maps
        // root back to the same property.
        if (entity.getRootItemUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getRootItemUuid());
        }
        // userId is a primitive long and is always bound as a number. The user-scoped queries
        // compare this column with the userId in system_table row 1, so a wrong value here hides
        // the row from those lists.
        stmt.bindLong(10, entity.getUserId());
        final int _tmp_1;
        // toBeDeleted uses the same 1/0 encoding as wasSubmited. The list queries filter on
        // toBeDeleted = 0, so a row written with true drops out of them at once.
        _tmp_1 = entity.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (entity.getTodoId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getTodoId());
        }
        if (entity.getSavedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getSavedAt());
        }
        if (entity.getSite() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getSite());
        }
        if (entity.getDeadline() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getDeadline());
        }
      }
    };
    this.__insertionAdapterOfInspectionEntity_1 = new EntityInsertionAdapter<InspectionEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE makes a conflicting insert skip silently and keep the existing row untouched.
        // Android's executeInsert then reports -1 instead of a row id, which is how
        // insertIfNotExists tells a skipped insert from a new one.
        return "INSERT OR IGNORE INTO `inspection_table` (`id`,`checklist_id`,`checklist_title`,`checklist_description`,`startedAt`,`conductedAt`,`wasSubmited`,`progress`,`root`,`userId`,`toBeDeleted`,`todoId`,`savedAt`,`site`,`deadline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionEntity entity) {
        // This binding must match the REPLACE adapter exactly, including the 1/0 boolean encoding
        // and the float-to-double widening of progress.
        stmt.bindLong(1, entity.getId());
        if (entity.getChecklistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getChecklistId());
        }
        if (entity.getChecklistTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getChecklistTitle());
        }
        if (entity.getChecklistDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getChecklistDescription());
        }
        if (entity.getStartedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getStartedAt());
        }
        if (entity.getConductedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getConductedAt());
        }
        final int _tmp;
        _tmp = entity.getWasSubmited() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindDouble(8, entity.getProgress());
        if (entity.getRootItemUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getRootItemUuid());
        }
        stmt.bindLong(10, entity.getUserId());
        final int _tmp_1;
        _tmp_1 = entity.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (entity.getTodoId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getTodoId());
        }
        if (entity.getSavedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getSavedAt());
        }
        if (entity.getSite() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getSite());
        }
        if (entity.getDeadline() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getDeadline());
        }
      }
    };
    this.__updateAdapterOfInspectionEntity = new EntityDeletionOrUpdateAdapter<InspectionEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list has placeholders 1 to 15 and the WHERE clause has placeholder 16. id is
        // also rewritten, but to the same value used in WHERE, so the key does not move. ABORT
        // makes a constraint violation throw and undo only this statement, and update's
        // transaction then rolls back.
        return "UPDATE OR ABORT `inspection_table` SET `id` = ?,`checklist_id` = ?,`checklist_title` = ?,`checklist_description` = ?,`startedAt` = ?,`conductedAt` = ?,`wasSubmited` = ?,`progress` = ?,`root` = ?,`userId` = ?,`toBeDeleted` = ?,`todoId` = ?,`savedAt` = ?,`site` = ?,`deadline` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionEntity entity) {
        // Indices 1 to 15 repeat the insert adapters' binding; the only extra step is index 16
        // below.
        stmt.bindLong(1, entity.getId());
        if (entity.getChecklistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getChecklistId());
        }
        if (entity.getChecklistTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getChecklistTitle());
        }
        if (entity.getChecklistDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getChecklistDescription());
        }
        if (entity.getStartedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getStartedAt());
        }
        if (entity.getConductedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getConductedAt());
        }
        final int _tmp;
        _tmp = entity.getWasSubmited() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindDouble(8, entity.getProgress());
        if (entity.getRootItemUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getRootItemUuid());
        }
        stmt.bindLong(10, entity.getUserId());
        final int _tmp_1;
        _tmp_1 = entity.getToBeDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (entity.getTodoId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getTodoId());
        }
        if (entity.getSavedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getSavedAt());
        }
        if (entity.getSite() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getSite());
        }
        if (entity.getDeadline() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getDeadline());
        }
        // Index 16 fills the WHERE clause, so the entity's own id selects the row to overwrite. If
        // no row has that id, the update changes nothing and raises no error.
        stmt.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a hard delete. The only placeholder is the id, and an id with no row deletes
        // nothing without an error.
        final String _query = "delete from inspection_table where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the site and placeholder 2 the row id. Binding NULL to placeholder 1
        // clears the site.
        final String _query = "UPDATE inspection_table SET site = ? where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE inspection_table SET progress = ? where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the conducted time and placeholder 2 the id. The flag is written as the
        // literal 1 rather than a parameter.
        final String _query = "UPDATE inspection_table SET wasSubmited = 1, conductedAt = ? where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToNotDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has only one placeholder, the id. A row passed through updateToDone and
        // then updateToNotDone returns to wasSubmited 0 with no conducted time.
        final String _query = "UPDATE inspection_table SET wasSubmited = 0, conductedAt = null where id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkToBeDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writing 1 here hides the row from getStartedInspections, getStartedInspectionsFlow and
        // getDoneInspections, which all require toBeDeleted = 0.
        final String _query = "update inspection_table set toBeDeleted = 1 where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the time and placeholder 2 the id. No other column changes, so savedAt
        // and the other fields keep their values.
        final String _query = "update inspection_table set startedAt = ? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSavedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the time and placeholder 2 the id, the same layout as the startedAt
        // statement.
        final String _query = "update inspection_table set savedAt = ? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSite_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This SQL has the same effect as __preparedStmtOfUpdateSite's, so both updateSite
        // overloads change the same column.
        final String _query = "update inspection_table set site = ? where id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces the entity and resumes the continuation with the row id SQLite assigned.
  // The true argument asks CoroutinesRoom to run the callable as a transactional write.
  @Override
  public Object insert(final InspectionEntity inspectionEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction keeps the insert atomic. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfInspectionEntity.insertAndReturnId(inspectionEntity);
          // This must come after the insert and before the return. Without it, endTransaction
          // would roll back even a successful insert.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as insert, but with the IGNORE adapter. The result is the new row id,
  // or -1 when an existing row blocked the insert and was left untouched.
  @Override
  public Object insertIfNotExists(final InspectionEntity inspectionEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfInspectionEntity_1.insertAndReturnId(inspectionEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row with the entity's id and resumes with Unit. The adapter's
  // count of changed rows is not returned, so a caller cannot tell a missing row from a successful
  // update.
  @Override
  public Object update(final InspectionEntity inspectionEntity,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the UPDATE adapter and executes it inside the
          // transaction opened just above.
          __updateAdapterOfInspectionEntity.handle(inspectionEntity);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Permanently removes the row with this id and resumes with Unit, whether or not such a row
  // existed.
  @Override
  public Object delete(final long inspectionId, final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. Binding runs no
        // SQL, so only the executeUpdateDelete call needs the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, inspectionId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and sits in the finally block, so the shared
          // statement is handed back even when the delete throws. Otherwise the next acquire could
          // not reuse it.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // The overload that accepts a nullable site, so a caller can clear the site as well as set it.
  // Control flow matches delete: acquire, bind, run in a transaction, then release.
  @Override
  public Object updateSite(final long id, final Long site,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSite.acquire();
        int _argIndex = 1;
        // A null site binds SQL NULL and leaves the row with no site. A value such as 7 is stored
        // as 7.
        if (site == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, site);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSite.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes only the progress column. The float is widened to double for binding, so 0.5f is stored
  // exactly as 0.5, while 0.1f is stored as 0.10000000149011612.
  @Override
  public Object updateProgress(final long id, final float progress,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        // Progress goes to placeholder 1 and the id to placeholder 2, matching the SQL "SET
        // progress = ? where id = ?".
        _stmt.bindDouble(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks the row as submitted and records conductedAt in one statement. Afterwards the row
  // appears in getDoneInspections and leaves the started lists, which require wasSubmited = 0.
  @Override
  public Object updateToDone(final long id, final long conductedAt,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToDone.acquire();
        int _argIndex = 1;
        // conductedAt fills placeholder 1 and the id fills placeholder 2. Swapping them would
        // write the id as a time and target the wrong row.
        _stmt.bindLong(_argIndex, conductedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToDone.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reverses updateToDone by clearing the flag and the conducted time. A row with a non-null
  // startedAt and toBeDeleted 0 then shows up again in the started lists.
  @Override
  public Object updateToNotDone(final long id,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToNotDone.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToNotDone.release(_stmt);
        }
      }
    }, $completion);
  }

  // Soft-deletes the row by setting toBeDeleted to 1. It stays in the table, and findById,
  // findByTodoId, findNotStartedByTodoId and getLatest can still return it.
  @Override
  public Object markToBeDeleted(final long id,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkToBeDeleted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkToBeDeleted.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets startedAt to the given time. A previously null startedAt becoming non-null moves the row
  // out of findNotStartedByTodoId and into the started lists, if its other filters pass.
  @Override
  public Object updateStartedTime(final long id, final long time,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartedTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStartedTime.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets savedAt to the given time. getStartedInspections orders by savedAt descending, so a
  // larger time moves the row toward the front of that list.
  @Override
  public Object updateSavedTime(final long id, final long time,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSavedTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSavedTime.release(_stmt);
        }
      }
    }, $completion);
  }

  // The overload for a site that is always present. A primitive long cannot be null, so this path
  // has no NULL branch and always stores a number.
  @Override
  public Object updateSite(final long id, final long site,
      final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSite_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, site);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSite_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the row with the highest id, or null when the table is empty. It ignores userId and
  // toBeDeleted, so the result may belong to another user or be soft-deleted.
  @Override
  public Object getLatest(final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "select * from inspection_table order by id desc limit 1";
    // The pooled query object is acquired with zero arguments because this SQL has no
    // placeholders. It must be released exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means this read is not wrapped in a transaction, unlike the write methods.
    return CoroutinesRoom.execute(__db, false, new Callable<InspectionEntity>() {
      @Override
      public InspectionEntity call() throws Exception {
        // The cursor is opened inside the callable, so the query runs where CoroutinesRoom
        // executes it and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the rows are read, and reused for
          // each field. A missing column throws here before any entity is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final InspectionEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. With
          // LIMIT 1 there is at most one row to read anyway.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            // Nullable numeric columns are checked with isNull first, so a stored NULL comes back
            // as null rather than as a number. For example, a row never linked to a checklist
            // yields a null checklist id.
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            // Text columns are read directly with getString, which returns null for a NULL column,
            // so they need no isNull check.
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            // The stored integer becomes a boolean by comparing it with zero: 0 gives false, and 1
            // or any other nonzero value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            // progress is read as a float, which narrows the double the adapters stored. For
            // example, a stored 0.10000000149011612 reads back as 0.1f.
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            // The constructor arguments follow the entity's parameter order, which happens to
            // match the column order. Reordering either side without the other would put values
            // into the wrong fields.
            _result = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in the finally block frees both,
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the current user's inspections that are started but not submitted, not soft-deleted,
  // and whose checklist title contains the query text, newest saved first.
  @Override
  public Object getStartedInspections(final String query,
      final Continuation<? super List<InspectionEntity>> $completion) {
    // The inner select reads the active userId from system_table row 1. If that row is missing,
    // the comparison is with NULL and no rows match. The search term is wrapped as '%' || term ||
    // '%', so "roof" becomes '%roof%' and matches a title such as "Roof check", because SQLite's
    // LIKE ignores ASCII case. A % or _ typed by the user acts as a wildcard.
    final String _sql = "select * from inspection_table where userId = (select userId from system_table where id = 1) and wasSubmited = 0 and toBeDeleted = 0 and startedAt is not null and checklist_title like '%' || ? || '%' order by savedAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and '%' || NULL || '%' evaluates to NULL in SQLite, so LIKE matches
    // nothing and the result is empty. An empty string gives '%%', which matches every non-null
    // title.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<InspectionEntity>>() {
      @Override
      public List<InspectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          // The list is sized to the cursor's row count up front, so it does not grow while rows
          // are added.
          final List<InspectionEntity> _result = new ArrayList<InspectionEntity>(_cursor.getCount());
          // Each pass of moveToNext reads one row into a new entity, in the order the ORDER BY
          // clause gave: savedAt descending. Rows with a NULL savedAt sort after all others,
          // because SQLite treats NULL as the smallest value.
          while(_cursor.moveToNext()) {
            final InspectionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _item = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
            _result.add(_item);
          }
          // With no matching rows, the loop never runs and an empty list is returned, never null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The observable form of getStartedInspections. The search text is bound once when the Flow is
  // built, and each emission re-runs the same query against the current data.
  @Override
  public Flow<List<InspectionEntity>> getStartedInspectionsFlow(final String query) {
    // Same filters as getStartedInspections, but with no ORDER BY. The list comes in whatever
    // order SQLite returns and not by savedAt, so a caller needing an order must sort it.
    final String _sql = "select * from inspection_table where userId = (select userId from system_table where id = 1) and wasSubmited = 0 and toBeDeleted = 0 and startedAt is not null and checklist_title like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The two table names tell the Flow which tables to watch. A write to inspection_table, or a
    // change to the user row in system_table, makes it run the callable again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inspection_table","system_table"}, new Callable<List<InspectionEntity>>() {
      @Override
      public List<InspectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final List<InspectionEntity> _result = new ArrayList<InspectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InspectionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _item = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The pooled query must survive, because the
          // Flow runs the same bound statement again on every table change.
          _cursor.close();
        }
      }

      // The bound query is given back to the pool only when this callable is finalized. Releasing
      // it in call would break later emissions of the Flow.
      @Override
      protected void finalize() {
        // This release is the counterpart of the acquire before createFlow. It runs once, when the
        // garbage collector finalizes the callable, and not per emission.
        _statement.release();
      }
    });
  }

  // Emits the current user's submitted, non-deleted inspections every time inspection_table or
  // system_table changes. It has no search filter, no startedAt condition and no ORDER BY.
  @Override
  public Flow<List<InspectionEntity>> getDoneInspections() {
    // No placeholders are used: the user comes from the system_table row 1 subquery, and the flags
    // are compared with literals, so acquire is given 0 arguments.
    final String _sql = "SELECT * from inspection_table where wasSubmited = 1 and userId = (select userId from system_table where id = 1 ) and toBeDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"inspection_table","system_table"}, new Callable<List<InspectionEntity>>() {
      @Override
      public List<InspectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          // The same row mapping as the other readers. An empty result emits an empty list and not
          // null.
          final List<InspectionEntity> _result = new ArrayList<InspectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InspectionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _item = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Like getStartedInspectionsFlow, each run closes only its cursor and keeps the
          // statement for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by id, but only if it also belongs to the given user. A row with a matching
  // id and a different userId yields null, as does a missing id. Soft-deleted rows are still
  // returned.
  @Override
  public Object findById(final long id, final long userId,
      final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "SELECT * from inspection_table where id = ? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id takes placeholder 1 and userId placeholder 2, the same order as in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.execute(__db, false, new Callable<InspectionEntity>() {
      @Override
      public InspectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final InspectionEntity _result;
          // With both id and userId given, at most the first matching row is read. An empty cursor
          // leads to the null result below.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _result = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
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
  public Object findNotStartedByTodoId(final long todoId,
      final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "SELECT * from inspection_table where todoId = ? and startedAt is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todoId);
    return CoroutinesRoom.execute(__db, false, new Callable<InspectionEntity>() {
      @Override
      public InspectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final InspectionEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _result = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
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
  public Object findByTodoId(final long todoId,
      final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "SELECT * from inspection_table where todoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todoId);
    return CoroutinesRoom.execute(__db, false, new Callable<InspectionEntity>() {
      @Override
      public InspectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final InspectionEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _result = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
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
  public Object findNotStartedByTodoIdAndTitle(final long todoId, final String title,
      final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "SELECT * from inspection_table where todoId = ? and startedAt is null and checklist_title like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, todoId);
    _argIndex = 2;
    // As with the started-list search, a null title makes the LIKE pattern NULL, so no row matches
    // and the result is null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<InspectionEntity>() {
      @Override
      public InspectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfChecklistTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_title");
          final int _cursorIndexOfChecklistDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_description");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfConductedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "conductedAt");
          final int _cursorIndexOfWasSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSubmited");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfRootItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDeleted");
          final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
          final int _cursorIndexOfSavedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAt");
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final InspectionEntity _result;
          // The first matching row becomes the result, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final String _tmpChecklistTitle;
            _tmpChecklistTitle = _cursor.getString(_cursorIndexOfChecklistTitle);
            final String _tmpChecklistDescription;
            _tmpChecklistDescription = _cursor.getString(_cursorIndexOfChecklistDescription);
            final Long _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Long _tmpConductedAt;
            if (_cursor.isNull(_cursorIndexOfConductedAt)) {
              _tmpConductedAt = null;
            } else {
              _tmpConductedAt = _cursor.getLong(_cursorIndexOfConductedAt);
            }
            final boolean _tmpWasSubmited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWasSubmited);
            _tmpWasSubmited = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpRootItemUuid;
            _tmpRootItemUuid = _cursor.getString(_cursorIndexOfRootItemUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
            final Long _tmpSavedAt;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmpSavedAt = null;
            } else {
              _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt);
            }
            final Long _tmpSite;
            if (_cursor.isNull(_cursorIndexOfSite)) {
              _tmpSite = null;
            } else {
              _tmpSite = _cursor.getLong(_cursorIndexOfSite);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            _result = new InspectionEntity(_tmpId,_tmpChecklistId,_tmpChecklistTitle,_tmpChecklistDescription,_tmpStartedAt,_tmpConductedAt,_tmpWasSubmited,_tmpProgress,_tmpRootItemUuid,_tmpUserId,_tmpToBeDeleted,_tmpTodoId,_tmpSavedAt,_tmpSite,_tmpDeadline);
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

  // Returns an empty list because every column maps to a primitive, wrapper or String through the
  // cursor and bind calls above, so no extra type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
