/*
 * Keeps local records of picked images in image_table. Each record holds a file name, owner uuid,
 * timestamp, user id, image id, drawing id and uuid, and all of the strings may be null. Reads
 * come as one-shot suspend calls or as a Flow that queries again whenever image_table changes.
 * Writes upsert entities, delete by file name or by owner, or clear the drawing id of one owner's
 * file. The constructor compiles the upsert adapter and three write statements once. Each write
 * acquires its statement, binds it, runs it inside a transaction and releases it afterwards.
 */
package com.taltavel.androidnativeclient.photopicker.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltavel.androidnativeclient.photopicker.model.ImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  // Every callable reads from this database, and every write opens its transaction on it.
  private final RoomDatabase __db;

  // Compiled seven-column upsert plus the ImageEntity binding; it is shared by insert and
  // insertAll.
  private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  // Reusable delete-by-file-name statement; it is acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes every image of one owner.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForOwner;

  // Reusable statement that sets drawingId to NULL on one owner's file.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDrawingIdToNull;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven columns and seven placeholders. With OR REPLACE, a row that clashes on a key is
        // overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `image_table` (`fileName`,`ownerUuid`,`timestamp`,`userId`,`imageId`,`drawingId`,`uuid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        // Each nullable string is written through bindNull when it is null. Positions must follow
        // the column order: fileName 1, ownerUuid 2, timestamp 3, userId 4, imageId 5, drawingId
        // 6, uuid 7.
        if (value.getFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileName());
        }
        if (value.getOwnerUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerUuid());
        }
        // timestamp and userId are primitive longs, so they need no null check.
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getUserId());
        if (value.getImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageId());
        }
        if (value.getDrawingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDrawingId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this file name, whatever its owner.
        final String _query = "DELETE FROM image_table WHERE fileName =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForOwner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all images of one owner at once.
        final String _query = "DELETE FROM image_table WHERE ownerUuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDrawingIdToNull = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both owner and file name, so other files of the same owner keep their
        // drawingId.
        final String _query = "UPDATE image_table SET drawingId = null WHERE ownerUuid =? AND fileName =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ImageEntity entity, final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction; the single entity is written inside a
    // transaction that rolls back if the insert throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final ImageEntity[] entity, final Continuation<? super Unit> $completion) {
    // Same path as insert, but for an array; all entities are saved in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, setTransactionSuccessful is skipped, and the rows already
          // written are rolled back with the rest.
          __insertionAdapterOfImageEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final long fileName, final Continuation<? super ImageEntity> $completion) {
    // The long argument, although named fileName, is matched against SQLite's built-in rowid, not
    // against the fileName column.
    final String _sql = "SELECT * FROM image_table WHERE rowid = ?";
    // Pooled statement with one argument slot; it is released in finally after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileName);
    return CoroutinesRoom.execute(__db, false, new Callable<ImageEntity>() {
      @Override
      public ImageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name so the mapping works with any column order from SELECT *; a
          // missing column throws.
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUuid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfDrawingId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final ImageEntity _result;
          // Only the first row is mapped; when no rowid matches, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpOwnerUuid;
            _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpDrawingId;
            _tmpDrawingId = _cursor.getString(_cursorIndexOfDrawingId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _result = new ImageEntity(_tmpFileName,_tmpOwnerUuid,_tmpTimestamp,_tmpUserId,_tmpImageId,_tmpDrawingId,_tmpUuid);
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
  public Object findListByOwnerUuid(final String ownerUuid, final Continuation<? super List<ImageEntity>> $completion) {
    final String _sql = "SELECT * FROM image_table WHERE ownerUuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner is bound as SQL NULL. Because = NULL is never true in SQL, the query then
    // returns an empty list.
    if (ownerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ImageEntity>>() {
      @Override
      public List<ImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUuid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfDrawingId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          // The list is sized from the row count; with no rows it comes back empty.
          final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageEntity _item;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpOwnerUuid;
            _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpDrawingId;
            _tmpDrawingId = _cursor.getString(_cursorIndexOfDrawingId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item = new ImageEntity(_tmpFileName,_tmpOwnerUuid,_tmpTimestamp,_tmpUserId,_tmpImageId,_tmpDrawingId,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ImageEntity>> findFlowListByOwnerUuid(final String ownerUuid) {
    final String _sql = "SELECT * FROM image_table WHERE ownerUuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUuid);
    }
    // The query runs again whenever image_table is invalidated, so any insert, delete or
    // drawing-id update makes the flow emit the owner's current list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"image_table"}, new Callable<List<ImageEntity>>() {
      @Override
      public List<ImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUuid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfDrawingId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageEntity _item;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpOwnerUuid;
            _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpDrawingId;
            _tmpDrawingId = _cursor.getString(_cursorIndexOfDrawingId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item = new ImageEntity(_tmpFileName,_tmpOwnerUuid,_tmpTimestamp,_tmpUserId,_tmpImageId,_tmpDrawingId,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes only its cursor, because the statement must stay bound for the next
          // run.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, because the flow
      // keeps reusing it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object countByOwnerUuid(final String ownerUuid, final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row with one column; for example, an owner with three images gives 3,
    // and an unknown owner gives 0.
    final String _sql = "SELECT COUNT(*) FROM image_table WHERE ownerUuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads column 0, the count. The isNull check keeps the boxed Integer null rather than 0
          // if the value is NULL.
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

  @Override
  public Object delete(final String fileName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The file name is bound to the shared statement before the transaction starts, with null
        // bound as SQL NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        // The delete commits only if it completes. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped, and the transaction rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it returns for reuse only once the
          // delete is committed or rolled back.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllForOwner(final String ownerUuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The owner uuid fills the statement's only placeholder; a null owner removes nothing,
        // because = NULL matches no row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForOwner.acquire();
        int _argIndex = 1;
        if (ownerUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned for reuse only after the transaction has closed, in both the success and the
          // failure case.
          __preparedStmtOfDeleteAllForOwner.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDrawingIdToNull(final String ownerUuid, final String fileName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Two placeholders: the owner uuid goes to position 1 and the file name to position 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDrawingIdToNull.acquire();
        int _argIndex = 1;
        if (ownerUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerUuid);
        }
        // Moving to index 2 lets fileName fill the second placeholder; swapping them would compare
        // the owner with the file name column.
        _argIndex = 2;
        if (fileName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileName);
        }
        // The update runs in its own transaction and is rolled back if it throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDrawingIdToNull.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column is a long or a String, which SQLite stores without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
