/*
 * Implements ConditionDao on a Room database, storing condition rows in condition_table and
 * reading them back as ConditionEntity objects. Both methods suspend by running their work through
 * CoroutinesRoom.execute with the given Continuation. insertAll writes a whole array in one
 * transaction, using an insertion adapter built once in the constructor. The lookup method binds
 * two filters into a pooled query and maps each cursor row to a new entity.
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

import com.taltavel.androidnativeclient.inspection.model.ConditionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConditionDao_Impl implements ConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConditionEntity> __insertionAdapterOfConditionEntity;

  public ConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConditionEntity = new EntityInsertionAdapter<ConditionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes with an existing key instead of failing on the
        // constraint. The seven placeholders map, in order, to the indexes bound below.
        return "INSERT OR REPLACE INTO `condition_table` (`uuid`,`itemUuid`,`operator`,`value`,`inspectionId`,`conditionalSectionUuid`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConditionEntity value) {
        // Each String column is null-checked so that a missing value is stored as SQL NULL. The
        // long columns at indexes 5 and 7 are bound directly.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getItemUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemUuid());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperator());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        stmt.bindLong(5, value.getInspectionId());
        if (value.getConditionalSectionUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConditionalSectionUuid());
        }
        stmt.bindLong(7, value.getUserId());
      }
    };
  }

  @Override
  public Object insertAll(final ConditionEntity[] conditionEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The array goes in as one batch. If any row throws, setTransactionSuccessful is skipped
          // and endTransaction in finally rolls back every row from this call. An empty array
          // commits an empty transaction.
          __insertionAdapterOfConditionEntity.insert(conditionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findConditionsForConditionalSectionItem(final String conditionalSectionUuid,
      final long inspectionId, Continuation<? super List<ConditionEntity>> continuation) {
    final String _sql = "SELECT * FROM condition_table WHERE conditionalSectionUuid = ? and inspectionId = ?";
    // acquire takes a statement from Room's shared pool, sized for two arguments. It must be
    // released after use, which the finally block of the query does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uuid is bound as NULL. Because column = NULL is never true in SQL, the query then
    // returns an empty list rather than rows whose section is null.
    if (conditionalSectionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conditionalSectionUuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, inspectionId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ConditionEntity>>() {
      @Override
      public List<ConditionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result set lacks any of these columns.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfItemUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUuid");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
          final int _cursorIndexOfConditionalSectionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionalSectionUuid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // The list is pre-sized to the row count, so zero matches yield an empty list, never
          // null.
          final List<ConditionEntity> _result = new ArrayList<ConditionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConditionEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpItemUuid;
            _tmpItemUuid = _cursor.getString(_cursorIndexOfItemUuid);
            final String _tmpOperator;
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final long _tmpInspectionId;
            _tmpInspectionId = _cursor.getLong(_cursorIndexOfInspectionId);
            final String _tmpConditionalSectionUuid;
            _tmpConditionalSectionUuid = _cursor.getString(_cursorIndexOfConditionalSectionUuid);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new ConditionEntity(_tmpUuid,_tmpItemUuid,_tmpOperator,_tmpValue,_tmpInspectionId,_tmpConditionalSectionUuid,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if mapping throws, so the
          // statement always goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
