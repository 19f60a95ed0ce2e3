/*
 * Persists the options of a response set in response_set_item_table and reads back the options of
 * one set within one inspection. The constructor builds a single insertion adapter that owns the
 * INSERT OR REPLACE statement and the rule for binding an entity's eight fields. insert runs that
 * adapter inside a write transaction on a Room coroutine executor and yields the written rowid.
 * filterResponseItemBySet binds both arguments on the caller's thread, then on a read executor
 * maps each matching row back into a ResponseSetItemEntity.
 */
package com.taltavel.androidnativeclient.inspection.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResponseItemSetDao_Impl implements ResponseItemSetDao {
  private final RoomDatabase __db;

  // Built once per DAO, so every insert reuses the same SQL text and binding rule.
  private final EntityInsertionAdapter<ResponseSetItemEntity> __insertionAdapterOfResponseSetItemEntity;

  public ResponseItemSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponseSetItemEntity = new EntityInsertionAdapter<ResponseSetItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow this column list, so uuid binds at 1 and inspectionId at 8. OR
        // REPLACE means that a new row whose uuid, inspectionId and setUuid (the table's primary
        // key) match an existing row replaces that row. Saving the same option twice therefore
        // leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `response_set_item_table` (`uuid`,`score`,`title`,`color`,`negative`,`position`,`setUuid`,`inspectionId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseSetItemEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // score is the one column of this table that may hold NULL, and the reader turns NULL back
        // into a null Integer rather than 0.
        if (value.getScore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getScore());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.getNegative() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getPosition());
        if (value.getSetUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSetUuid());
        }
        stmt.bindLong(8, value.getInspectionId());
      }
    };
  }

  @Override
  public Object insert(final ResponseSetItemEntity responseSetItemEntity, final Continuation<? super Long> $completion) {
    // true makes CoroutinesRoom run the callable on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          // The SQLite rowid of the written row; with a text composite key this is the hidden
          // rowid, not a key column.
          final Long _result = __insertionAdapterOfResponseSetItemEntity.insertAndReturnId(responseSetItemEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object filterResponseItemBySet(final String setUuid, final long inspectionId, final Continuation<? super List<ResponseSetItemEntity>> $completion) {
    final String _sql = "SELECT * FROM response_set_item_table WHERE setUuid = ? AND inspectionId = ?";
    // The count 2 matches the two placeholders; the pooled statement must be handed back with
    // release, which happens after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null setUuid binds NULL, and setUuid = NULL is never true in SQL, so such a call returns
    // an empty list.
    if (setUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setUuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    // false means a plain read with no transaction; binding has already happened, so the callable
    // only queries and maps.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ResponseSetItemEntity>>() {
      @Override
      public List<ResponseSetItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once, before the loop; a missing column throws here
          // instead of yielding partial entities.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "negative");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSetUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "setUuid");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          // With no matching rows the loop never runs, and an empty list, never null, is returned.
          final List<ResponseSetItemEntity> _result = new ArrayList<ResponseSetItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResponseSetItemEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final Integer _tmpScore;
            // Checked explicitly because getInt reads NULL as 0, which would look like a real
            // score of 0.
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final boolean _tmpNegative;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNegative);
            // Any non-zero value reads as true: 1 gives true, 0 gives false.
            _tmpNegative = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpSetUuid;
            _tmpSetUuid = _cursor.getString(_cursorIndexOfSetUuid);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            _item = new ResponseSetItemEntity(_tmpUuid,_tmpScore,_tmpTitle,_tmpColor,_tmpNegative,_tmpPosition,_tmpSetUuid,_tmpInspectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Close runs before release, and both run even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed; AppDatabase_Impl puts this list into its converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
