/*
 * Stores and loads ItemEntity records in the item_table of a Room database for the ItemDao
 * interface. The constructor builds the write helpers once: an INSERT OR REPLACE adapter that
 * binds all 45 columns, a DELETE adapter matched on uuid plus inspectionId, and three shared
 * UPDATE statements that each change one column of one row. Each DAO method wraps its SQL in a
 * Callable passed to CoroutinesRoom.execute, so the caller suspends while it runs. Writes run
 * inside begin/commit transactions, and reads rebuild ItemEntity objects column by column from a
 * cursor. Nullable Booleans travel as NULL, 0 or 1 in both directions.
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

import com.taltavel.androidnativeclient.inspection.model.ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Final implementation tied to one RoomDatabase; unchecked and deprecation warnings are silenced
 * for the whole class, which includes the anonymous adapter and Callable subclasses declared
 * inside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDao_Impl implements ItemDao {
  // Database that every helper and method works against; the adapters and shared statements are
  // constructed with it, each method uses it for its transaction or query, and it is handed to
  // CoroutinesRoom.execute along with every Callable.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE helper used by both insert and insertAll; its bind method fixes the
  // mapping from ItemEntity getters to placeholder positions, so any change to the column list
  // must change the binding indexes with it.
  private final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

  // Helper that removes a row matched by the entity's uuid and inspectionId; only those two values
  // are read from the entity, so the other fields of an ItemEntity passed to delete have no effect
  // on which row goes.
  private final EntityDeletionOrUpdateAdapter<ItemEntity> __deletionAdapterOfItemEntity;

  // Compiled UPDATE for the responded flag, used only by updateResponded; each acquire of it is
  // paired with a release in a finally block so the statement is handed back even when the update
  // throws.
  private final SharedSQLiteStatement __updateRespondedstatementUpdateResponded;

  // Shared UPDATE that overwrites the notes column of one row; used only by addNote, which binds
  // the note first, then the item id, then the inspection id, in the order the placeholders appear
  // in its SQL.
  private final SharedSQLiteStatement __addNotestatementAddNote;

  // Shared UPDATE for repeatCount, used only by updateRepeatCount; the new count goes to
  // placeholder 1 and the row key to placeholders 2 and 3.
  private final SharedSQLiteStatement __updateRepeatCountstatementUpdateRepeatCount;

  // Builds every write helper up front from the given database; no SQL runs here, each anonymous
  // subclass only supplies its SQL text and, for the two adapters, how an ItemEntity fills the
  // placeholders.
  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the INSERT text and the per-entity binding; the base class
    // executes it for one entity or once for each element of an array.
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a uniqueness or
        // primary-key constraint removes the old row first, so storing an item that is already
        // present overwrites it instead of failing. The 45 column names and 45 placeholders are
        // positional: the Nth name receives whatever bind puts at index N, e.g. index 22 lands in
        // formatVersion.
        return "INSERT OR REPLACE INTO `item_table` (`uuid`,`inspectionId`,`type`,`title`,`response_type`,`required`,`weight`,`parentUuid`,`position`,`repeat`,`repeatCount`,`repeated`,`repeats`,`isMultipleSelection`,`response_set`,`checkConditionsFor`,`notesAllowed`,`photosAllowed`,`issuesAllowed`,`allConditionsMet`,`responded`,`formatVersion`,`isCollapsed`,`isDate`,`isTime`,`isHeader`,`isAutomatic`,`image`,`imageId`,`notes`,`actionTitle`,`description`,`suggestedCorrectiveAction`,`dueInWeeks`,`dueInDays`,`dueInHours`,`dueInMinutes`,`priority`,`assignees`,`automaticAction`,`visibleForConductor`,`allowDrawing`,`allowMultiple`,`originalUuid`,`imageInsideQueryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement; SQLite placeholder indexes start at 1, and
      // every nullable getter is tested first so that a null Java value is written as SQL NULL
      // instead of reaching a typed bind call that needs a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // uuid fills index 1; a null uuid is stored as NULL, which the uuid-and-inspectionId
        // lookups, updates and delete in this class can never match with '='.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // inspectionId is a primitive long, so it is bound directly with no null branch; it
        // appears in the WHERE clause of every select, update and delete in this class, so rows
        // are always scoped to one inspection.
        stmt.bindLong(2, value.getInspectionId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponseType());
        }
        // Nullable Boolean to SQLite integer: null stays null and ends up as NULL, true becomes 1
        // and false becomes 0, e.g. required equal to Boolean.FALSE binds 0 at index 6. The same
        // two-step pattern repeats for all 17 Boolean columns below, each with its own temporary.
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // weight is bound with bindDouble; the read methods below fetch it with getFloat into a
        // Float, so the value returns at float precision, and NULL is kept as null in both
        // directions.
        if (value.getWeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getWeight());
        }
        if (value.getParentUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentUuid());
        }
        // position, and repeatCount further down, are primitive ints bound unconditionally, so
        // rows written through this adapter always carry a number in those two columns.
        stmt.bindLong(9, value.getPosition());
        final Integer _tmp_1;
        if (value.getRepeat() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRepeat() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        stmt.bindLong(11, value.getRepeatCount());
        // repeated follows the same null/1/0 encoding; keeping a separate temporary per column
        // keeps each conversion independent of the ones around it.
        final Integer _tmp_2;
        if (value.getRepeated() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRepeated() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        // repeats, response_set and checkConditionsFor are plain strings stored as given; no
        // parsing or validation of their content happens here, so whatever format callers use is
        // kept verbatim.
        if (value.getRepeats() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRepeats());
        }
        final Integer _tmp_3;
        if (value.isMultipleSelection() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isMultipleSelection() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getResponseSet() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResponseSet());
        }
        if (value.getCheckConditionsFor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCheckConditionsFor());
        }
        final Integer _tmp_4;
        if (value.getNotesAllowed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNotesAllowed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getPhotosAllowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getPhotosAllowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getIssuesAllowed() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getIssuesAllowed() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getAllConditionsMet() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getAllConditionsMet() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getResponded() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getResponded() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_8);
        }
        // formatVersion is a nullable Integer bound with bindLong when present; the readers map
        // NULL back to null rather than 0, so the difference between unset and zero survives a
        // round trip.
        if (value.getFormatVersion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFormatVersion());
        }
        final Integer _tmp_9;
        if (value.isCollapsed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isCollapsed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isDate() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isDate() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.isTime() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isTime() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.isHeader() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.isHeader() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.isAutomatic() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.isAutomatic() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_13);
        }
        // The image, imageId, notes, action title and description texts are stored verbatim under
        // the usual null-to-NULL rule; notes written here can later be replaced on its own through
        // addNote without rebinding the other columns.
        if (value.getImage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImage());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImageId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNotes());
        }
        if (value.getActionTitle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getActionTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDescription());
        }
        if (value.getSuggestedCorrectiveAction() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSuggestedCorrectiveAction());
        }
        // The four due-in fields are independent nullable Integers, each in its own column;
        // nothing here combines them into one duration or checks their ranges, e.g. dueInDays 3
        // and dueInHours 30 are stored exactly as 3 and 30.
        if (value.getDueInWeeks() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getDueInWeeks());
        }
        if (value.getDueInDays() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getDueInDays());
        }
        if (value.getDueInHours() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDueInHours());
        }
        if (value.getDueInMinutes() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDueInMinutes());
        }
        // priority is stored as a nullable integer like the due-in fields, while assignees and
        // automaticAction that follow are stored as text without interpretation.
        if (value.getPriority() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getPriority());
        }
        if (value.getAssignees() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAssignees());
        }
        if (value.getAutomaticAction() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAutomaticAction());
        }
        // The last three Boolean columns use the same null/1/0 encoding as the earlier ones and
        // fill indexes 41 to 43.
        final Integer _tmp_14;
        if (value.getVisibleForConductor() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getVisibleForConductor() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getAllowDrawing() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getAllowDrawing() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getAllowMultiple() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getAllowMultiple() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_16);
        }
        // originalUuid and imageInsideQueryId close the list at indexes 44 and 45; adding a column
        // means extending the column list, the placeholder list and this numbering together, and
        // adding the matching read in all four query methods.
        if (value.getOriginalUuid() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getOriginalUuid());
        }
        if (value.getImageInsideQueryId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getImageInsideQueryId());
        }
      }
    };
    // Deletion adapter keyed on the same two columns the updates and lookups use; handle binds the
    // entity and runs the DELETE, and a row that does not match is simply left alone without an
    // error.
    this.__deletionAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so an item uuid that also exists under another inspectionId
        // is not touched; deleting an entity whose row is already gone affects zero rows.
        return "DELETE FROM `item_table` WHERE `uuid` = ? AND `inspectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        // With a null uuid the '=' comparison yields NULL rather than true, so nothing is deleted.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // inspectionId at index 2 mirrors the insert binding; the entity's other 43 fields are not
        // read at all.
        stmt.bindLong(2, value.getInspectionId());
      }
    };
    // Single-column update of responded; the three shared statements differ only in the column
    // they SET, and all target one row by uuid and inspectionId.
    this.__updateRespondedstatementUpdateResponded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each call binds all three placeholders before executing, so no value from an earlier
        // call carries over into the next one.
        final String _query = "UPDATE item_table SET responded = ? WHERE uuid = ? and inspectionId = ?";
        return _query;
      }
    };
    // notes is overwritten whole, not appended to; binding a null note stores NULL and clears any
    // earlier text.
    this.__addNotestatementAddNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE item_table SET notes = ? WHERE uuid = ? and inspectionId = ?";
        return _query;
      }
    };
    // Sets repeatCount to an absolute value chosen by the caller; any increment must be worked out
    // before the call, e.g. passing 3 stores 3 regardless of the previous count.
    this.__updateRepeatCountstatementUpdateRepeatCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE item_table SET repeatCount = ? WHERE uuid = ? and inspectionId = ?";
        return _query;
      }
    };
  }

  // Suspending insert of one entity; the Object return value follows the Kotlin coroutine
  // convention of carrying either the finished result or a suspension marker, and the Unit result
  // carries no row id.
  @Override
  public Object insert(final ItemEntity itemEntity, Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom the Callable is a write to be run in a transaction; the
    // body still opens its own transaction so the insert commits only if it finishes without
    // throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: endTransaction commits only when setTransactionSuccessful
        // ran, so an exception from the insert skips the mark and rolls the write back.
        __db.beginTransaction();
        try {
          // Binds the entity through the adapter's bind method and runs the INSERT OR REPLACE
          // once.
          __insertionAdapterOfItemEntity.insert(itemEntity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function without a meaningful result
          // completes with.
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed on both the success path and the exception
          // path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts each element of the array through the same adapter and compiled statement; an empty
  // array just opens and commits an empty transaction.
  @Override
  public Object insertAll(final ItemEntity[] itemEntities, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array shares one transaction, so a failure on, say, the third of five
          // entities rolls back the first two as well; two entities that clash on a unique key
          // resolve by REPLACE, leaving the later element's values.
          __insertionAdapterOfItemEntity.insert(itemEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row matching the entity's uuid and inspectionId inside a transaction; the count of
  // deleted rows that handle returns is discarded, so the caller cannot tell whether a row was
  // removed.
  @Override
  public Object delete(final ItemEntity itemEntity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark and end sequence as the inserts; a throw from handle leaves the
        // transaction unmarked so it rolls back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfItemEntity.handle(itemEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Changes only the responded column of one item; the statement is acquired and bound inside the
  // Callable, so binding happens where the update runs, unlike the query methods, which bind
  // before scheduling.
  @Override
  public Object updateResponded(final String uuid, final long inspectionId,
      final boolean responded, Continuation<? super Unit> continuation) {
    // true marks this as a write that CoroutinesRoom runs in a transaction, alongside the explicit
    // transaction opened inside the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the matching release in the finally
        // block returns it after the transaction ends.
        final SupportSQLiteStatement _stmt = __updateRespondedstatementUpdateResponded.acquire();
        int _argIndex = 1;
        // The primitive boolean maps to 1 or 0, e.g. responded set to true stores 1; there is no
        // null case because the parameter is not boxed.
        final int _tmp = responded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null uuid binds NULL, and 'uuid = NULL' matches no row, so the update then changes
        // nothing and reports nothing.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        _argIndex = 3;
        // inspectionId goes to placeholder 3, matching the final 'and inspectionId = ?' of the
        // SQL.
        _stmt.bindLong(_argIndex, inspectionId);
        // All bindings are done before the transaction begins; only the execution sits between
        // begin and end.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed; that count is ignored, so an
          // unknown uuid or inspectionId passes quietly with zero rows updated.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside finally, so the shared statement goes back
          // even if the update or the commit throws.
          __updateRespondedstatementUpdateResponded.release(_stmt);
        }
      }
    }, continuation);
  }

  // Replaces the notes text of one item; the old value is lost, and the item is addressed by
  // itemId compared against the uuid column together with inspectionId.
  @Override
  public Object addNote(final String itemId, final long inspectionId, final String note,
      Continuation<? super Unit> continuation) {
    // Runs as a write in a transaction, like the other single-column updates.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __addNotestatementAddNote.acquire();
        int _argIndex = 1;
        // A null note is accepted and stores NULL, erasing the note; placeholder 1 belongs to the
        // SET clause, so the note is bound before the key values.
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, note);
        }
        _argIndex = 2;
        // itemId fills the uuid placeholder; null here matches no row and the note is not stored
        // anywhere.
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, inspectionId);
        __db.beginTransaction();
        try {
          // A zero-row update is not an error; when the key matches nothing the call still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the shared statement in finally, pairing with the acquire at the top of
          // the Callable.
          __addNotestatementAddNote.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overwrites repeatCount for one item, addressed by itemId against uuid plus inspectionId, with
  // the same acquire, bind, transaction and release steps as the other single-column updates.
  @Override
  public Object updateRepeatCount(final String itemId, final long inspectionId,
      final int repeatCount, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateRepeatCountstatementUpdateRepeatCount.acquire();
        int _argIndex = 1;
        // The int count is widened to long for binding; no bounds are checked, so a value such as
        // -1 is stored as given.
        _stmt.bindLong(_argIndex, repeatCount);
        _argIndex = 2;
        // As in the other updates, a null itemId binds NULL and leaves every row unchanged.
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, itemId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, inspectionId);
        __db.beginTransaction();
        try {
          // Only this one UPDATE runs inside the transaction; its affected-row count is not
          // returned to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Handed back in finally after the transaction closes, whether or not the update
          // succeeded.
          __updateRepeatCountstatementUpdateRepeatCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every item of one inspection except those whose type is 'form', as a List built from a
  // single SELECT; the list is empty, not null, when nothing matches.
  @Override
  public Object filterItemByInspection(final long id,
      Continuation<? super List<ItemEntity>> continuation) {
    // The inequality test also drops rows whose type is NULL, because a comparison with NULL is
    // not true in SQL; there is no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM item_table WHERE inspectionId = ? AND type != 'form'";
    // The query object comes from Room's pool with room for one argument and is bound here, before
    // scheduling; the Callable releases it in its finally block, after which it is not used again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The inspection id is bound before the Callable is scheduled, so the query is fully prepared
    // when it runs.
    _statement.bindLong(_argIndex, id);
    // false: this read runs without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        // Runs the query; false skips copying the cursor and the null argument means there is no
        // cancellation signal for it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the row loop, so each row reads by
          // index; a column missing from the SELECT * result makes the lookup throw before any row
          // is mapped.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "response_type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfRepeated = CursorUtil.getColumnIndexOrThrow(_cursor, "repeated");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfIsMultipleSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultipleSelection");
          final int _cursorIndexOfResponseSet = CursorUtil.getColumnIndexOrThrow(_cursor, "response_set");
          final int _cursorIndexOfCheckConditionsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkConditionsFor");
          final int _cursorIndexOfNotesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "notesAllowed");
          final int _cursorIndexOfPhotosAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "photosAllowed");
          final int _cursorIndexOfIssuesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "issuesAllowed");
          final int _cursorIndexOfAllConditionsMet = CursorUtil.getColumnIndexOrThrow(_cursor, "allConditionsMet");
          final int _cursorIndexOfResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "responded");
          final int _cursorIndexOfFormatVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "formatVersion");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapsed");
          final int _cursorIndexOfIsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfDueInWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInWeeks");
          final int _cursorIndexOfDueInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInDays");
          final int _cursorIndexOfDueInHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInHours");
          final int _cursorIndexOfDueInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInMinutes");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAutomaticAction = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticAction");
          final int _cursorIndexOfVisibleForConductor = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForConductor");
          final int _cursorIndexOfAllowDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDrawing");
          final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
          final int _cursorIndexOfOriginalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUuid");
          final int _cursorIndexOfImageInsideQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageInsideQueryId");
          // Presized with the cursor's row count so adding rows does not reallocate; a zero count
          // yields an empty list.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each moveToNext pass handles exactly one
          // row and the loop ends after the last.
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            final String _tmpUuid;
            // getString returns null for a NULL column, so the text fields need no explicit null
            // test, unlike the numeric ones below.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final long _tmpInspectionId;
            // inspectionId is read with getLong into a primitive, where a NULL would read as 0.
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpType;
            // Rows reaching this loop have already passed the type filter in the WHERE clause.
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpResponseType;
            _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            // Reads a nullable Boolean: NULL gives null, 0 gives false and any other integer gives
            // true, e.g. a stored 2 reads as true. isNull is checked first because getInt returns
            // 0 for NULL and would otherwise turn a missing value into false.
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final Float _tmpWeight;
            // weight is read with getFloat into a Float, keeping NULL as null.
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            final int _tmpPosition;
            // position and repeatCount are primitive ints in the entity; a NULL in either column
            // would read as 0.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpRepeat;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
            }
            _tmpRepeat = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final Boolean _tmpRepeated;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRepeated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRepeated);
            }
            _tmpRepeated = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpRepeats;
            _tmpRepeats = _cursor.getString(_cursorIndexOfRepeats);
            final Boolean _tmpIsMultipleSelection;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsMultipleSelection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultipleSelection);
            }
            _tmpIsMultipleSelection = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpResponseSet;
            _tmpResponseSet = _cursor.getString(_cursorIndexOfResponseSet);
            final String _tmpCheckConditionsFor;
            _tmpCheckConditionsFor = _cursor.getString(_cursorIndexOfCheckConditionsFor);
            final Boolean _tmpNotesAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotesAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotesAllowed);
            }
            _tmpNotesAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpPhotosAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhotosAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPhotosAllowed);
            }
            _tmpPhotosAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIssuesAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIssuesAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIssuesAllowed);
            }
            _tmpIssuesAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAllConditionsMet;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAllConditionsMet)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAllConditionsMet);
            }
            _tmpAllConditionsMet = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpResponded;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResponded)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfResponded);
            }
            _tmpResponded = _tmp_8 == null ? null : _tmp_8 != 0;
            // Nullable integers such as formatVersion keep NULL as null through the isNull check;
            // the due-in and priority columns below follow the same shape.
            final Integer _tmpFormatVersion;
            if (_cursor.isNull(_cursorIndexOfFormatVersion)) {
              _tmpFormatVersion = null;
            } else {
              _tmpFormatVersion = _cursor.getInt(_cursorIndexOfFormatVersion);
            }
            final Boolean _tmpIsCollapsed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            _tmpIsCollapsed = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpIsDate;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsDate);
            }
            _tmpIsDate = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpIsTime;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsTime)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsTime);
            }
            _tmpIsTime = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsHeader)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsHeader);
            }
            _tmpIsHeader = _tmp_12 == null ? null : _tmp_12 != 0;
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            _tmpIsAutomatic = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpActionTitle;
            _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final Integer _tmpDueInWeeks;
            if (_cursor.isNull(_cursorIndexOfDueInWeeks)) {
              _tmpDueInWeeks = null;
            } else {
              // A NULL dueInWeeks stays null rather than becoming 0, so an unset value remains
              // distinguishable from zero weeks.
              _tmpDueInWeeks = _cursor.getInt(_cursorIndexOfDueInWeeks);
            }
            final Integer _tmpDueInDays;
            if (_cursor.isNull(_cursorIndexOfDueInDays)) {
              _tmpDueInDays = null;
            } else {
              _tmpDueInDays = _cursor.getInt(_cursorIndexOfDueInDays);
            }
            final Integer _tmpDueInHours;
            if (_cursor.isNull(_cursorIndexOfDueInHours)) {
              _tmpDueInHours = null;
            } else {
              _tmpDueInHours = _cursor.getInt(_cursorIndexOfDueInHours);
            }
            final Integer _tmpDueInMinutes;
            if (_cursor.isNull(_cursorIndexOfDueInMinutes)) {
              _tmpDueInMinutes = null;
            } else {
              _tmpDueInMinutes = _cursor.getInt(_cursorIndexOfDueInMinutes);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAutomaticAction;
            _tmpAutomaticAction = _cursor.getString(_cursorIndexOfAutomaticAction);
            final Boolean _tmpVisibleForConductor;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfVisibleForConductor)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfVisibleForConductor);
            }
            // The last three flags decode like the others: NULL stays null, 0 is false, anything
            // else is true.
            _tmpVisibleForConductor = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpAllowDrawing;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAllowDrawing)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowDrawing);
            }
            _tmpAllowDrawing = _tmp_15 == null ? null : _tmp_15 != 0;
            final Boolean _tmpAllowMultiple;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAllowMultiple)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAllowMultiple);
            }
            _tmpAllowMultiple = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpOriginalUuid;
            _tmpOriginalUuid = _cursor.getString(_cursorIndexOfOriginalUuid);
            final String _tmpImageInsideQueryId;
            _tmpImageInsideQueryId = _cursor.getString(_cursorIndexOfImageInsideQueryId);
            // Arguments are positional and must follow the order of ItemEntity's constructor,
            // which here matches the column order of the INSERT.
            _item = new ItemEntity(_tmpUuid,_tmpInspectionId,_tmpType,_tmpTitle,_tmpResponseType,_tmpRequired,_tmpWeight,_tmpParentUuid,_tmpPosition,_tmpRepeat,_tmpRepeatCount,_tmpRepeated,_tmpRepeats,_tmpIsMultipleSelection,_tmpResponseSet,_tmpCheckConditionsFor,_tmpNotesAllowed,_tmpPhotosAllowed,_tmpIssuesAllowed,_tmpAllConditionsMet,_tmpResponded,_tmpFormatVersion,_tmpIsCollapsed,_tmpIsDate,_tmpIsTime,_tmpIsHeader,_tmpIsAutomatic,_tmpImage,_tmpImageId,_tmpNotes,_tmpActionTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpDueInWeeks,_tmpDueInDays,_tmpDueInHours,_tmpDueInMinutes,_tmpPriority,_tmpAssignees,_tmpAutomaticAction,_tmpVisibleForConductor,_tmpAllowDrawing,_tmpAllowMultiple,_tmpOriginalUuid,_tmpImageInsideQueryId);
            // Appended in cursor order, so the list order equals the row order SQLite produced.
            _result.add(_item);
          }
          // Returned before finally runs; the list holds fully built entities, so it stays valid
          // after the cursor closes.
          return _result;
        } finally {
          // Cursor closed and pooled query released in finally, on success or exception; once
          // released, the query object can go to a later caller, so it is not touched again here.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one item by uuid within one inspection; resolves to null when no row matches.
  @Override
  public Object findById(final String uuid, final long inspectionId,
      Continuation<? super ItemEntity> continuation) {
    // Same key pair as the updates and delete; without ORDER BY, if several rows shared the pair
    // only the first one SQLite returned would be used.
    final String _sql = "SELECT * FROM item_table WHERE uuid = ? and inspectionId = ?";
    // Pooled query sized for two arguments, bound in placeholder order: uuid at 1, inspectionId at
    // 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uuid binds NULL, which matches nothing, so the lookup then resolves to null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    // Read path without a transaction; the Callable's return value becomes the suspended call's
    // result.
    return CoroutinesRoom.execute(__db, false, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        // false and null: the cursor is used as returned and the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes for all 45 columns are resolved even though at most one row is read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "response_type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfRepeated = CursorUtil.getColumnIndexOrThrow(_cursor, "repeated");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfIsMultipleSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultipleSelection");
          final int _cursorIndexOfResponseSet = CursorUtil.getColumnIndexOrThrow(_cursor, "response_set");
          final int _cursorIndexOfCheckConditionsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkConditionsFor");
          final int _cursorIndexOfNotesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "notesAllowed");
          final int _cursorIndexOfPhotosAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "photosAllowed");
          final int _cursorIndexOfIssuesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "issuesAllowed");
          final int _cursorIndexOfAllConditionsMet = CursorUtil.getColumnIndexOrThrow(_cursor, "allConditionsMet");
          final int _cursorIndexOfResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "responded");
          final int _cursorIndexOfFormatVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "formatVersion");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapsed");
          final int _cursorIndexOfIsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfDueInWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInWeeks");
          final int _cursorIndexOfDueInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInDays");
          final int _cursorIndexOfDueInHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInHours");
          final int _cursorIndexOfDueInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInMinutes");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAutomaticAction = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticAction");
          final int _cursorIndexOfVisibleForConductor = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForConductor");
          final int _cursorIndexOfAllowDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDrawing");
          final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
          final int _cursorIndexOfOriginalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUuid");
          final int _cursorIndexOfImageInsideQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageInsideQueryId");
          // Assigned exactly once on either branch below; being final, both branches must set it.
          final ItemEntity _result;
          // moveToFirst is false on an empty result, which selects the null branch; otherwise only
          // the first row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            // uuid is read back from the row rather than reused from the argument; for a match the
            // two are equal under '='.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpResponseType;
            _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // Same NULL/0/nonzero decoding as the list queries, e.g. 1 becomes true, 0 false and
            // NULL null.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpRepeat;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
            }
            _tmpRepeat = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final Boolean _tmpRepeated;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRepeated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRepeated);
            }
            _tmpRepeated = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpRepeats;
            _tmpRepeats = _cursor.getString(_cursorIndexOfRepeats);
            final Boolean _tmpIsMultipleSelection;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsMultipleSelection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultipleSelection);
            }
            _tmpIsMultipleSelection = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpResponseSet;
            _tmpResponseSet = _cursor.getString(_cursorIndexOfResponseSet);
            final String _tmpCheckConditionsFor;
            _tmpCheckConditionsFor = _cursor.getString(_cursorIndexOfCheckConditionsFor);
            final Boolean _tmpNotesAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotesAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotesAllowed);
            }
            _tmpNotesAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpPhotosAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhotosAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPhotosAllowed);
            }
            _tmpPhotosAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIssuesAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIssuesAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIssuesAllowed);
            }
            _tmpIssuesAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAllConditionsMet;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAllConditionsMet)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAllConditionsMet);
            }
            _tmpAllConditionsMet = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpResponded;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResponded)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfResponded);
            }
            _tmpResponded = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmpFormatVersion;
            if (_cursor.isNull(_cursorIndexOfFormatVersion)) {
              _tmpFormatVersion = null;
            } else {
              _tmpFormatVersion = _cursor.getInt(_cursorIndexOfFormatVersion);
            }
            final Boolean _tmpIsCollapsed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            _tmpIsCollapsed = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpIsDate;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsDate);
            }
            _tmpIsDate = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpIsTime;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsTime)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsTime);
            }
            _tmpIsTime = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsHeader)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsHeader);
            }
            _tmpIsHeader = _tmp_12 == null ? null : _tmp_12 != 0;
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            _tmpIsAutomatic = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpActionTitle;
            _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final Integer _tmpDueInWeeks;
            if (_cursor.isNull(_cursorIndexOfDueInWeeks)) {
              _tmpDueInWeeks = null;
            } else {
              _tmpDueInWeeks = _cursor.getInt(_cursorIndexOfDueInWeeks);
            }
            final Integer _tmpDueInDays;
            if (_cursor.isNull(_cursorIndexOfDueInDays)) {
              _tmpDueInDays = null;
            } else {
              _tmpDueInDays = _cursor.getInt(_cursorIndexOfDueInDays);
            }
            final Integer _tmpDueInHours;
            if (_cursor.isNull(_cursorIndexOfDueInHours)) {
              _tmpDueInHours = null;
            } else {
              _tmpDueInHours = _cursor.getInt(_cursorIndexOfDueInHours);
            }
            final Integer _tmpDueInMinutes;
            if (_cursor.isNull(_cursorIndexOfDueInMinutes)) {
              _tmpDueInMinutes = null;
            } else {
              _tmpDueInMinutes = _cursor.getInt(_cursorIndexOfDueInMinutes);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAutomaticAction;
            _tmpAutomaticAction = _cursor.getString(_cursorIndexOfAutomaticAction);
            final Boolean _tmpVisibleForConductor;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfVisibleForConductor)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfVisibleForConductor);
            }
            _tmpVisibleForConductor = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpAllowDrawing;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAllowDrawing)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowDrawing);
            }
            _tmpAllowDrawing = _tmp_15 == null ? null : _tmp_15 != 0;
            final Boolean _tmpAllowMultiple;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAllowMultiple)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAllowMultiple);
            }
            _tmpAllowMultiple = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpOriginalUuid;
            _tmpOriginalUuid = _cursor.getString(_cursorIndexOfOriginalUuid);
            final String _tmpImageInsideQueryId;
            _tmpImageInsideQueryId = _cursor.getString(_cursorIndexOfImageInsideQueryId);
            // Builds the single result with the same positional argument order used by the list
            // queries.
            _result = new ItemEntity(_tmpUuid,_tmpInspectionId,_tmpType,_tmpTitle,_tmpResponseType,_tmpRequired,_tmpWeight,_tmpParentUuid,_tmpPosition,_tmpRepeat,_tmpRepeatCount,_tmpRepeated,_tmpRepeats,_tmpIsMultipleSelection,_tmpResponseSet,_tmpCheckConditionsFor,_tmpNotesAllowed,_tmpPhotosAllowed,_tmpIssuesAllowed,_tmpAllConditionsMet,_tmpResponded,_tmpFormatVersion,_tmpIsCollapsed,_tmpIsDate,_tmpIsTime,_tmpIsHeader,_tmpIsAutomatic,_tmpImage,_tmpImageId,_tmpNotes,_tmpActionTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpDueInWeeks,_tmpDueInDays,_tmpDueInHours,_tmpDueInMinutes,_tmpPriority,_tmpAssignees,_tmpAutomaticAction,_tmpVisibleForConductor,_tmpAllowDrawing,_tmpAllowMultiple,_tmpOriginalUuid,_tmpImageInsideQueryId);
          } else {
            // No matching row: the suspended call completes with null, so callers must handle a
            // null result.
            _result = null;
          }
          return _result;
        } finally {
          // finally closes the cursor and returns the pooled query even if a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the same uuid-and-inspectionId SELECT as findById and maps its first row the same way,
  // resolving to one ItemEntity or to null.
  @Override
  public Object findItemsForSection(final String uuid, final long inspectionId,
      Continuation<? super ItemEntity> continuation) {
    // Same SQL text as findById, so for the same arguments both methods return the same row.
    final String _sql = "SELECT * FROM item_table WHERE uuid = ? and inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null uuid binds NULL and the call resolves to null, as in findById.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    // Read without a transaction, like the other lookups.
    return CoroutinesRoom.execute(__db, false, new Callable<ItemEntity>() {
      @Override
      public ItemEntity call() throws Exception {
        // The cursor covers at most the rows sharing this uuid and inspectionId; only the first is
        // used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "response_type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfRepeated = CursorUtil.getColumnIndexOrThrow(_cursor, "repeated");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfIsMultipleSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultipleSelection");
          final int _cursorIndexOfResponseSet = CursorUtil.getColumnIndexOrThrow(_cursor, "response_set");
          final int _cursorIndexOfCheckConditionsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkConditionsFor");
          final int _cursorIndexOfNotesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "notesAllowed");
          final int _cursorIndexOfPhotosAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "photosAllowed");
          final int _cursorIndexOfIssuesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "issuesAllowed");
          final int _cursorIndexOfAllConditionsMet = CursorUtil.getColumnIndexOrThrow(_cursor, "allConditionsMet");
          final int _cursorIndexOfResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "responded");
          final int _cursorIndexOfFormatVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "formatVersion");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapsed");
          final int _cursorIndexOfIsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfDueInWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInWeeks");
          final int _cursorIndexOfDueInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInDays");
          final int _cursorIndexOfDueInHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInHours");
          final int _cursorIndexOfDueInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInMinutes");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAutomaticAction = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticAction");
          final int _cursorIndexOfVisibleForConductor = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForConductor");
          final int _cursorIndexOfAllowDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDrawing");
          final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
          final int _cursorIndexOfOriginalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUuid");
          final int _cursorIndexOfImageInsideQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageInsideQueryId");
          final ItemEntity _result;
          // An empty result goes to the null branch; a match maps only the first row.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpResponseType;
            _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // required comes back as null, true or false; the flags that follow repeat this check
            // column by column.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpRepeat;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
            }
            _tmpRepeat = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final Boolean _tmpRepeated;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRepeated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRepeated);
            }
            _tmpRepeated = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpRepeats;
            _tmpRepeats = _cursor.getString(_cursorIndexOfRepeats);
            final Boolean _tmpIsMultipleSelection;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsMultipleSelection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultipleSelection);
            }
            _tmpIsMultipleSelection = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpResponseSet;
            _tmpResponseSet = _cursor.getString(_cursorIndexOfResponseSet);
            final String _tmpCheckConditionsFor;
            _tmpCheckConditionsFor = _cursor.getString(_cursorIndexOfCheckConditionsFor);
            final Boolean _tmpNotesAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotesAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotesAllowed);
            }
            _tmpNotesAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpPhotosAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhotosAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPhotosAllowed);
            }
            _tmpPhotosAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIssuesAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIssuesAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIssuesAllowed);
            }
            _tmpIssuesAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAllConditionsMet;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAllConditionsMet)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAllConditionsMet);
            }
            _tmpAllConditionsMet = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpResponded;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResponded)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfResponded);
            }
            _tmpResponded = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmpFormatVersion;
            if (_cursor.isNull(_cursorIndexOfFormatVersion)) {
              _tmpFormatVersion = null;
            } else {
              _tmpFormatVersion = _cursor.getInt(_cursorIndexOfFormatVersion);
            }
            final Boolean _tmpIsCollapsed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            _tmpIsCollapsed = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpIsDate;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsDate);
            }
            _tmpIsDate = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpIsTime;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsTime)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsTime);
            }
            _tmpIsTime = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsHeader)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsHeader);
            }
            _tmpIsHeader = _tmp_12 == null ? null : _tmp_12 != 0;
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            _tmpIsAutomatic = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpActionTitle;
            _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final Integer _tmpDueInWeeks;
            if (_cursor.isNull(_cursorIndexOfDueInWeeks)) {
              _tmpDueInWeeks = null;
            } else {
              _tmpDueInWeeks = _cursor.getInt(_cursorIndexOfDueInWeeks);
            }
            final Integer _tmpDueInDays;
            if (_cursor.isNull(_cursorIndexOfDueInDays)) {
              _tmpDueInDays = null;
            } else {
              _tmpDueInDays = _cursor.getInt(_cursorIndexOfDueInDays);
            }
            final Integer _tmpDueInHours;
            if (_cursor.isNull(_cursorIndexOfDueInHours)) {
              _tmpDueInHours = null;
            } else {
              _tmpDueInHours = _cursor.getInt(_cursorIndexOfDueInHours);
            }
            final Integer _tmpDueInMinutes;
            if (_cursor.isNull(_cursorIndexOfDueInMinutes)) {
              _tmpDueInMinutes = null;
            } else {
              _tmpDueInMinutes = _cursor.getInt(_cursorIndexOfDueInMinutes);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAutomaticAction;
            _tmpAutomaticAction = _cursor.getString(_cursorIndexOfAutomaticAction);
            final Boolean _tmpVisibleForConductor;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfVisibleForConductor)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfVisibleForConductor);
            }
            _tmpVisibleForConductor = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpAllowDrawing;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAllowDrawing)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowDrawing);
            }
            _tmpAllowDrawing = _tmp_15 == null ? null : _tmp_15 != 0;
            final Boolean _tmpAllowMultiple;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAllowMultiple)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAllowMultiple);
            }
            _tmpAllowMultiple = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpOriginalUuid;
            _tmpOriginalUuid = _cursor.getString(_cursorIndexOfOriginalUuid);
            final String _tmpImageInsideQueryId;
            _tmpImageInsideQueryId = _cursor.getString(_cursorIndexOfImageInsideQueryId);
            _result = new ItemEntity(_tmpUuid,_tmpInspectionId,_tmpType,_tmpTitle,_tmpResponseType,_tmpRequired,_tmpWeight,_tmpParentUuid,_tmpPosition,_tmpRepeat,_tmpRepeatCount,_tmpRepeated,_tmpRepeats,_tmpIsMultipleSelection,_tmpResponseSet,_tmpCheckConditionsFor,_tmpNotesAllowed,_tmpPhotosAllowed,_tmpIssuesAllowed,_tmpAllConditionsMet,_tmpResponded,_tmpFormatVersion,_tmpIsCollapsed,_tmpIsDate,_tmpIsTime,_tmpIsHeader,_tmpIsAutomatic,_tmpImage,_tmpImageId,_tmpNotes,_tmpActionTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpDueInWeeks,_tmpDueInDays,_tmpDueInHours,_tmpDueInMinutes,_tmpPriority,_tmpAssignees,_tmpAutomaticAction,_tmpVisibleForConductor,_tmpAllowDrawing,_tmpAllowMultiple,_tmpOriginalUuid,_tmpImageInsideQueryId);
          } else {
            // Resolves to null when the uuid is unknown within that inspection, or when uuid was
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing in finally keeps the pooled query from being held after an
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists every item whose parentUuid equals the given value within one inspection; only direct
  // children come back, since descendants further down are not followed.
  @Override
  public Object findChildren(final String parentUuid, final long inspectionId,
      Continuation<? super List<ItemEntity>> continuation) {
    // Matches on parentUuid rather than uuid; rows with no parent, whose parentUuid is NULL,
    // cannot be returned by this query.
    final String _sql = "SELECT * FROM item_table WHERE parentUuid = ? and inspectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Passing null binds NULL, and 'parentUuid = NULL' is never true, so asking for the children
    // of null yields an empty list rather than the top-level items.
    if (parentUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    // List read with no transaction; the pooled query bound above is released by the Callable once
    // the cursor is done.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        // Runs the child query; each returned row becomes one ItemEntity in the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookup by name throws if a column is absent, before any row is read, so a schema
          // mismatch fails the whole call instead of returning partial entities.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "response_type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfRepeated = CursorUtil.getColumnIndexOrThrow(_cursor, "repeated");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfIsMultipleSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultipleSelection");
          final int _cursorIndexOfResponseSet = CursorUtil.getColumnIndexOrThrow(_cursor, "response_set");
          final int _cursorIndexOfCheckConditionsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkConditionsFor");
          final int _cursorIndexOfNotesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "notesAllowed");
          final int _cursorIndexOfPhotosAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "photosAllowed");
          final int _cursorIndexOfIssuesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "issuesAllowed");
          final int _cursorIndexOfAllConditionsMet = CursorUtil.getColumnIndexOrThrow(_cursor, "allConditionsMet");
          final int _cursorIndexOfResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "responded");
          final int _cursorIndexOfFormatVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "formatVersion");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollapsed");
          final int _cursorIndexOfIsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSuggestedCorrectiveAction = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedCorrectiveAction");
          final int _cursorIndexOfDueInWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInWeeks");
          final int _cursorIndexOfDueInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInDays");
          final int _cursorIndexOfDueInHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInHours");
          final int _cursorIndexOfDueInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "dueInMinutes");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfAutomaticAction = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticAction");
          final int _cursorIndexOfVisibleForConductor = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleForConductor");
          final int _cursorIndexOfAllowDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDrawing");
          final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
          final int _cursorIndexOfOriginalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUuid");
          final int _cursorIndexOfImageInsideQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageInsideQueryId");
          // Sized from the row count; a parent with no children gives an empty list rather than
          // null.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          // Each pass maps one child row; the query has no ORDER BY, so callers needing a stable
          // order must sort, e.g. by position.
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            final String _tmpUuid;
            // Each child's own uuid is read here; its parentUuid column equals the argument that
            // was passed in.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpResponseType;
            _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            final Boolean _tmpRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRequired);
            }
            // required decodes like every other Boolean column: NULL stays null, zero is false,
            // any nonzero value is true.
            _tmpRequired = _tmp == null ? null : _tmp != 0;
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Boolean _tmpRepeat;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
            }
            _tmpRepeat = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            final Boolean _tmpRepeated;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRepeated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRepeated);
            }
            _tmpRepeated = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpRepeats;
            _tmpRepeats = _cursor.getString(_cursorIndexOfRepeats);
            final Boolean _tmpIsMultipleSelection;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsMultipleSelection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultipleSelection);
            }
            _tmpIsMultipleSelection = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpResponseSet;
            _tmpResponseSet = _cursor.getString(_cursorIndexOfResponseSet);
            final String _tmpCheckConditionsFor;
            _tmpCheckConditionsFor = _cursor.getString(_cursorIndexOfCheckConditionsFor);
            final Boolean _tmpNotesAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotesAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotesAllowed);
            }
            _tmpNotesAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpPhotosAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhotosAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPhotosAllowed);
            }
            _tmpPhotosAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIssuesAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIssuesAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIssuesAllowed);
            }
            _tmpIssuesAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAllConditionsMet;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAllConditionsMet)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAllConditionsMet);
            }
            _tmpAllConditionsMet = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpResponded;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfResponded)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfResponded);
            }
            _tmpResponded = _tmp_8 == null ? null : _tmp_8 != 0;
            final Integer _tmpFormatVersion;
            if (_cursor.isNull(_cursorIndexOfFormatVersion)) {
              _tmpFormatVersion = null;
            } else {
              _tmpFormatVersion = _cursor.getInt(_cursorIndexOfFormatVersion);
            }
            final Boolean _tmpIsCollapsed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            _tmpIsCollapsed = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpIsDate;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsDate);
            }
            _tmpIsDate = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpIsTime;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsTime)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsTime);
            }
            _tmpIsTime = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsHeader)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsHeader);
            }
            _tmpIsHeader = _tmp_12 == null ? null : _tmp_12 != 0;
            final Boolean _tmpIsAutomatic;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsAutomatic)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsAutomatic);
            }
            _tmpIsAutomatic = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpActionTitle;
            _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSuggestedCorrectiveAction;
            _tmpSuggestedCorrectiveAction = _cursor.getString(_cursorIndexOfSuggestedCorrectiveAction);
            final Integer _tmpDueInWeeks;
            if (_cursor.isNull(_cursorIndexOfDueInWeeks)) {
              _tmpDueInWeeks = null;
            } else {
              _tmpDueInWeeks = _cursor.getInt(_cursorIndexOfDueInWeeks);
            }
            final Integer _tmpDueInDays;
            if (_cursor.isNull(_cursorIndexOfDueInDays)) {
              _tmpDueInDays = null;
            } else {
              _tmpDueInDays = _cursor.getInt(_cursorIndexOfDueInDays);
            }
            final Integer _tmpDueInHours;
            if (_cursor.isNull(_cursorIndexOfDueInHours)) {
              _tmpDueInHours = null;
            } else {
              _tmpDueInHours = _cursor.getInt(_cursorIndexOfDueInHours);
            }
            final Integer _tmpDueInMinutes;
            if (_cursor.isNull(_cursorIndexOfDueInMinutes)) {
              _tmpDueInMinutes = null;
            } else {
              _tmpDueInMinutes = _cursor.getInt(_cursorIndexOfDueInMinutes);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpAssignees;
            _tmpAssignees = _cursor.getString(_cursorIndexOfAssignees);
            final String _tmpAutomaticAction;
            _tmpAutomaticAction = _cursor.getString(_cursorIndexOfAutomaticAction);
            final Boolean _tmpVisibleForConductor;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfVisibleForConductor)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfVisibleForConductor);
            }
            _tmpVisibleForConductor = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpAllowDrawing;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAllowDrawing)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfAllowDrawing);
            }
            _tmpAllowDrawing = _tmp_15 == null ? null : _tmp_15 != 0;
            final Boolean _tmpAllowMultiple;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfAllowMultiple)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfAllowMultiple);
            }
            _tmpAllowMultiple = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpOriginalUuid;
            _tmpOriginalUuid = _cursor.getString(_cursorIndexOfOriginalUuid);
            final String _tmpImageInsideQueryId;
            _tmpImageInsideQueryId = _cursor.getString(_cursorIndexOfImageInsideQueryId);
            // Same constructor call as in the other readers; a change to ItemEntity's parameters
            // must be made in all four read paths and in the insert binding.
            _item = new ItemEntity(_tmpUuid,_tmpInspectionId,_tmpType,_tmpTitle,_tmpResponseType,_tmpRequired,_tmpWeight,_tmpParentUuid,_tmpPosition,_tmpRepeat,_tmpRepeatCount,_tmpRepeated,_tmpRepeats,_tmpIsMultipleSelection,_tmpResponseSet,_tmpCheckConditionsFor,_tmpNotesAllowed,_tmpPhotosAllowed,_tmpIssuesAllowed,_tmpAllConditionsMet,_tmpResponded,_tmpFormatVersion,_tmpIsCollapsed,_tmpIsDate,_tmpIsTime,_tmpIsHeader,_tmpIsAutomatic,_tmpImage,_tmpImageId,_tmpNotes,_tmpActionTitle,_tmpDescription,_tmpSuggestedCorrectiveAction,_tmpDueInWeeks,_tmpDueInDays,_tmpDueInHours,_tmpDueInMinutes,_tmpPriority,_tmpAssignees,_tmpAutomaticAction,_tmpVisibleForConductor,_tmpAllowDrawing,_tmpAllowMultiple,_tmpOriginalUuid,_tmpImageInsideQueryId);
            _result.add(_item);
          }
          // The list is complete when returned; the cursor is closed in finally right after.
          return _result;
        } finally {
          // Cleanup in finally, matching the other readers, so the cursor and pooled query are
          // freed on every exit.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converter classes; the Boolean columns are converted
  // inline to and from integers instead.
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list, so there is nothing further to instantiate for this DAO.
    return Collections.emptyList();
  }
}
