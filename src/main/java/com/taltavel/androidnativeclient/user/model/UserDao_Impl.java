/*
 * Maps rows of user_table to UserEntity objects and back through Room. The constructor builds
 * every statement helper once around the shared RoomDatabase: one insertion adapter, two adapters
 * keyed on id, and three shared single-purpose UPDATE statements; later calls reuse them. Each
 * write method is a Kotlin suspend function that hands a Callable to CoroutinesRoom.execute with
 * the transaction flag set, binds its values, and wraps the statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception leaves the database
 * unchanged. Each read either runs once and delivers its result through the continuation, or
 * returns a Flow that reruns the query whenever the watched tables change.
 */
package com.taltavel.androidnativeclient.user.model;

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

/**
 * The unchecked and deprecation warnings are silenced for the whole class, so new code added here
 * will not report those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The single database handle that every adapter, shared statement, transaction and query in this
  // class is bound to. All transactions begun here run on this handle.
  private final RoomDatabase __db;

  // Builds and runs the INSERT OR REPLACE statement for a whole UserEntity. It is used only by
  // insert.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Runs the DELETE keyed on id. The delete method passes in an entity, but only that entity's id
  // is read.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Runs the UPDATE OR ABORT statement that rewrites all 26 columns of the row whose id matches
  // the entity.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // A reusable compiled statement that overwrites only resetDateInMilis, inspectionCount and
  // inspectionLimit for one id. It must be acquired before binding and released after use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubscription;

  // A reusable compiled statement that writes only the hasPickedVerticalScrolling flag for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateScrollingType;

  // A reusable compiled statement that bumps the swipe counter inside SQL. The value is never read
  // into Java first.
  private final SharedSQLiteStatement __preparedStmtOfIncrementInspectiontOnboardingSwipeCount;

  // All six helpers are created eagerly here, but each one's SQL text comes from its createQuery
  // override. A change to a column therefore has to be made in that SQL string and in the matching
  // bind body together.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must fill placeholders in exactly the order the column list names them. Placeholder 1
    // is id, 2 is name, and so on up to 26 for subscriptionEnded. Reordering one without the other
    // silently writes values into the wrong columns.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an entity whose id already exists removes the old row and
        // writes the new one. Calling insert twice with the same id therefore never fails; the
        // second call wins.
        return "INSERT OR REPLACE INTO `user_table` (`id`,`name`,`email`,`locale`,`onDuty`,`hashedPassword`,`permissions`,`sites`,`isFreePlan`,`inspectionLimit`,`inspectionCount`,`resetDateInMilis`,`inspectiontOnboardingSwipeCount`,`token`,`hasPickedVerticalScrolling`,`phone`,`analyticsId`,`ammountOfIssuesCreated`,`ammountOfCompletedInspections`,`organizationId`,`subscriptionName`,`subscriptionInterval`,`subscriptionStatus`,`trialExpired`,`pastDue`,`subscriptionEnded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable fields are checked one by one and sent as SQL NULL when null, so the row keeps
      // the distinction between absent and zero or false. Non-null Strings go through bindString
      // and numbers through bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // id is read as a primitive with no null check, so every inserted row gets a concrete id
        // value.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocale());
        }
        final int _tmp;
        // onDuty is a primitive boolean, so it is always stored as 1 or 0 and never as NULL. For
        // example, true is written as 1.
        _tmp = value.getOnDuty() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getHashedPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHashedPassword());
        }
        if (value.getPermissions() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermissions());
        }
        if (value.getSites() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSites());
        }
        // Nullable Booleans pass through an Integer first, so that three states survive.
        // Boolean.TRUE becomes 1, Boolean.FALSE becomes 0, and null becomes SQL NULL rather than
        // 0.
        final Integer _tmp_1;
        // isFreePlan() is called twice, once for the null test and once for the value. The getter
        // is expected to return the same value both times.
        if (value.isFreePlan() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFreePlan() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Numeric Long fields are bound directly with bindLong once they are known to be non-null.
        // A null limit stays NULL in the table and does not become 0.
        if (value.getInspectionLimit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInspectionLimit());
        }
        if (value.getInspectionCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getInspectionCount());
        }
        if (value.getResetDateInMilis() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getResetDateInMilis());
        }
        // The swipe count is written with bindLong here, although the read paths load it back with
        // getInt into an Integer.
        if (value.getInspectiontOnboardingSwipeCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getInspectiontOnboardingSwipeCount());
        }
        if (value.getToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToken());
        }
        // The same three-state conversion applies here: null, 0 or 1 for
        // hasPickedVerticalScrolling at placeholder 15.
        final Integer _tmp_2;
        if (value.getHasPickedVerticalScrolling() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasPickedVerticalScrolling() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhone());
        }
        if (value.getAnalyticsId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAnalyticsId());
        }
        if (value.getAmmountOfIssuesCreated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAmmountOfIssuesCreated());
        }
        if (value.getAmmountOfCompletedInspections() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAmmountOfCompletedInspections());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrganizationId());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubscriptionName());
        }
        if (value.getSubscriptionInterval() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubscriptionInterval());
        }
        if (value.getSubscriptionStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubscriptionStatus());
        }
        // trialExpired, pastDue and subscriptionEnded at placeholders 24 to 26 each use the same
        // null, 0 or 1 encoding. Any reader that treats NULL as false would merge two distinct
        // states.
        final Integer _tmp_3;
        if (value.getTrialExpired() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTrialExpired() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getPastDue() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getPastDue() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getSubscriptionEnded() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSubscriptionEnded() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
      }
    };
    // Only the id is bound, so the other fields of the passed entity have no effect on which row
    // is deleted. A stale copy with the right id still deletes the current row.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the DELETE affects zero rows, and the delete method still
        // completes without error.
        return "DELETE FROM `user_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Its bind body repeats the insert adapter's 26 bindings and adds one more for the WHERE
    // clause. Both bodies must stay in step with their SQL column lists.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 27 placeholders: 26 in SET, then the id in WHERE. OR ABORT makes a constraint
        // failure abort this statement, and the exception propagates out of update. An entity
        // whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `user_table` SET `id` = ?,`name` = ?,`email` = ?,`locale` = ?,`onDuty` = ?,`hashedPassword` = ?,`permissions` = ?,`sites` = ?,`isFreePlan` = ?,`inspectionLimit` = ?,`inspectionCount` = ?,`resetDateInMilis` = ?,`inspectiontOnboardingSwipeCount` = ?,`token` = ?,`hasPickedVerticalScrolling` = ?,`phone` = ?,`analyticsId` = ?,`ammountOfIssuesCreated` = ?,`ammountOfCompletedInspections` = ?,`organizationId` = ?,`subscriptionName` = ?,`subscriptionInterval` = ?,`subscriptionStatus` = ?,`trialExpired` = ?,`pastDue` = ?,`subscriptionEnded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Placeholder 1 sets id to the same value that placeholder 27 matches on. The row's key is
        // therefore rewritten to itself and never changes through update.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocale());
        }
        // As in the insert path, onDuty is always written as 1 or 0, because the field is a
        // primitive.
        final int _tmp;
        _tmp = value.getOnDuty() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getHashedPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHashedPassword());
        }
        if (value.getPermissions() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermissions());
        }
        if (value.getSites() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSites());
        }
        final Integer _tmp_1;
        if (value.isFreePlan() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFreePlan() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getInspectionLimit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getInspectionLimit());
        }
        if (value.getInspectionCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getInspectionCount());
        }
        if (value.getResetDateInMilis() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getResetDateInMilis());
        }
        if (value.getInspectiontOnboardingSwipeCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getInspectiontOnboardingSwipeCount());
        }
        if (value.getToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToken());
        }
        final Integer _tmp_2;
        if (value.getHasPickedVerticalScrolling() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasPickedVerticalScrolling() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhone());
        }
        if (value.getAnalyticsId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAnalyticsId());
        }
        if (value.getAmmountOfIssuesCreated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAmmountOfIssuesCreated());
        }
        if (value.getAmmountOfCompletedInspections() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAmmountOfCompletedInspections());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrganizationId());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubscriptionName());
        }
        if (value.getSubscriptionInterval() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubscriptionInterval());
        }
        if (value.getSubscriptionStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSubscriptionStatus());
        }
        final Integer _tmp_3;
        if (value.getTrialExpired() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTrialExpired() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getPastDue() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getPastDue() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getSubscriptionEnded() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSubscriptionEnded() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        // The WHERE id comes from the same getter as placeholder 1. For example, an entity with id
        // 7 produces SET id = 7 … WHERE id = 7.
        stmt.bindLong(27, value.getId());
      }
    };
    // SharedSQLiteStatement compiles its query once and hands out the same statement on later
    // acquire calls. Each use has to call release afterwards so the next caller can reuse it.
    this.__preparedStmtOfUpdateSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are, in order, resetDateInMilis, inspectionCount, inspectionLimit and
        // id. updateSubscription binds its parameters to match that order, not the order of its
        // own argument list.
        final String _query = "update user_table set resetDateInMilis =?, inspectionCount =?, inspectionLimit = ? where id=?";
        return _query;
      }
    };
    // Only one column changes here, so a caller can flip the scrolling flag without loading and
    // rewriting the whole entity.
    this.__preparedStmtOfUpdateScrollingType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement always writes a concrete 1 or 0, because the method's parameter is a
        // primitive boolean. Unlike the full update, it cannot store NULL.
        final String _query = "update user_table set hasPickedVerticalScrolling =? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementInspectiontOnboardingSwipeCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The addition happens inside SQLite, so the read and the write are one statement. In SQL,
        // NULL + 1 is NULL, so a row whose count is NULL stays NULL after this runs.
        final String _query = "update user_table set inspectiontOnboardingSwipeCount = inspectiontOnboardingSwipeCount + 1 where id=?";
        return _query;
      }
    };
  }

  // The Object return and trailing Continuation are how a Kotlin suspend function appears from
  // Java. The Unit result, or any thrown exception, reaches the caller through arg1.
  @Override
  public Object insert(final UserEntity userEntity, Continuation<? super Unit> arg1) {
    // The true flag asks CoroutinesRoom to run the Callable in a transaction context. The explicit
    // begin and end calls below still frame this one write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert, so if the adapter throws, endTransaction
        // runs without a success mark and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(userEntity);
          // The success mark must come after the write and before endTransaction. If it is
          // missing, endTransaction rolls back even when the insert itself succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block guarantees the transaction is closed on both the normal path and the
          // exception path, so this thread never leaves it open.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // This removes at most one row: the one whose id equals userEntity's id. It follows the same
  // transaction pattern as insert.
  @Override
  public Object delete(final UserEntity userEntity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's handle call binds the id and executes the DELETE.
          __deletionAdapterOfUserEntity.handle(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // This replaces every column of the matching row with the entity's values. Fields left null in
  // the entity are written as NULL, not kept from the stored row.
  @Override
  public Object update(final UserEntity userEntity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 27 placeholders through the update adapter's bind body and executes
          // the statement. A missing row is not an error.
          __updateAdapterOfUserEntity.handle(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // This overwrites three columns of one row without touching the others. The parameter order here
  // (limit before count) differs from the SQL's placeholder order, so the binding below maps them
  // by name.
  @Override
  public Object updateSubscription(final long id, final long resetDateInMilis, final long limit,
      final long count, Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. Release happens in
        // the finally block, after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscription.acquire();
        int _argIndex = 1;
        // Placeholder 1 is resetDateInMilis. For example, updateSubscription(3, 1000, 50, 2) binds
        // 1000 here, count 2 at index 2, limit 50 at index 3, and id 3 at index 4.
        _stmt.bindLong(_argIndex, resetDateInMilis);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete runs the UPDATE and reports the affected-row count. That count is
          // discarded, so an unknown id completes quietly.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the shared statement, so later calls reuse the
          // compiled statement instead of compiling a new one.
          __preparedStmtOfUpdateSubscription.release(_stmt);
        }
      }
    }, arg4);
  }

  // This writes only hasPickedVerticalScrolling for one id and leaves the rest of the row as it
  // was.
  @Override
  public Object updateScrollingType(final long id, final boolean hasPickedVerticalScrolling,
      Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScrollingType.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The primitive flag is converted to 1 or 0 before binding. For example, true becomes 1.
        _tmp = hasPickedVerticalScrolling ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateScrollingType.release(_stmt);
        }
      }
    }, arg2);
  }

  // This increments the onboarding swipe counter for one id entirely in SQL, so the new value
  // never passes through Java.
  @Override
  public Object incrementInspectiontOnboardingSwipeCount(final long id, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementInspectiontOnboardingSwipeCount.acquire();
        int _argIndex = 1;
        // The id is the only placeholder, and there is no other value to bind.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released even if the update throws, so the next increment can reuse
          // it.
          __preparedStmtOfIncrementInspectiontOnboardingSwipeCount.release(_stmt);
        }
      }
    }, arg1);
  }

  // This returns a Flow that emits the user with this id, or null when no such row exists, and
  // emits again after each change to user_table.
  @Override
  public Flow<UserEntity> findByIdFlow(final long id) {
    final String _sql = "select * from user_table where id=?";
    // The pooled query object is bound once, here, and reused for every rerun of the Flow. For
    // that reason it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the query runs outside a transaction. The table array lists what Room watches,
    // and any write to user_table causes the Callable to run again and emit a fresh result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_table"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Each emission opens a new cursor from the same bound statement. The cursor is closed in
        // finally on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before any row is read. If a
          // named column is missing, getColumnIndexOrThrow throws instead of reading a wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOnDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "onDuty");
          final int _cursorIndexOfHashedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedPassword");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfSites = CursorUtil.getColumnIndexOrThrow(_cursor, "sites");
          final int _cursorIndexOfIsFreePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreePlan");
          final int _cursorIndexOfInspectionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionLimit");
          final int _cursorIndexOfInspectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCount");
          final int _cursorIndexOfResetDateInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDateInMilis");
          final int _cursorIndexOfInspectiontOnboardingSwipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiontOnboardingSwipeCount");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfHasPickedVerticalScrolling = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPickedVerticalScrolling");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
          final int _cursorIndexOfAmmountOfIssuesCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfIssuesCreated");
          final int _cursorIndexOfAmmountOfCompletedInspections = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfCompletedInspections");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
          final int _cursorIndexOfSubscriptionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionInterval");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
          final int _cursorIndexOfTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpired");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDue");
          final int _cursorIndexOfSubscriptionEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEnded");
          final UserEntity _result;
          // Only the first row is read. Because id is the lookup key, at most one row is expected;
          // if there is none, the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final boolean _tmpOnDuty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnDuty);
            // Any nonzero stored value counts as true. For example, 0 gives false, while 1 or 5
            // gives true.
            _tmpOnDuty = _tmp != 0;
            final String _tmpHashedPassword;
            _tmpHashedPassword = _cursor.getString(_cursorIndexOfHashedPassword);
            final String _tmpPermissions;
            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final String _tmpSites;
            _tmpSites = _cursor.getString(_cursorIndexOfSites);
            final Boolean _tmpIsFreePlan;
            final Integer _tmp_1;
            // isNull is checked before getInt, so a NULL column becomes a null Boolean rather than
            // false. A stored 0 becomes false, and a stored 1 becomes true.
            if (_cursor.isNull(_cursorIndexOfIsFreePlan)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreePlan);
            }
            _tmpIsFreePlan = _tmp_1 == null ? null : _tmp_1 != 0;
            // Nullable number columns use the same guard, so an unset inspectionLimit stays null
            // rather than becoming 0.
            final Long _tmpInspectionLimit;
            if (_cursor.isNull(_cursorIndexOfInspectionLimit)) {
              _tmpInspectionLimit = null;
            } else {
              _tmpInspectionLimit = _cursor.getLong(_cursorIndexOfInspectionLimit);
            }
            final Long _tmpInspectionCount;
            if (_cursor.isNull(_cursorIndexOfInspectionCount)) {
              _tmpInspectionCount = null;
            } else {
              _tmpInspectionCount = _cursor.getLong(_cursorIndexOfInspectionCount);
            }
            final Long _tmpResetDateInMilis;
            if (_cursor.isNull(_cursorIndexOfResetDateInMilis)) {
              _tmpResetDateInMilis = null;
            } else {
              _tmpResetDateInMilis = _cursor.getLong(_cursorIndexOfResetDateInMilis);
            }
            // The swipe count is read with getInt into an Integer, which matches the Integer type
            // that UserEntity's constructor accepts here.
            final Integer _tmpInspectiontOnboardingSwipeCount;
            if (_cursor.isNull(_cursorIndexOfInspectiontOnboardingSwipeCount)) {
              _tmpInspectiontOnboardingSwipeCount = null;
            } else {
              _tmpInspectiontOnboardingSwipeCount = _cursor.getInt(_cursorIndexOfInspectiontOnboardingSwipeCount);
            }
            // String columns are read without an isNull guard, and the value is passed straight to
            // the constructor.
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final Boolean _tmpHasPickedVerticalScrolling;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasPickedVerticalScrolling)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPickedVerticalScrolling);
            }
            _tmpHasPickedVerticalScrolling = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAnalyticsId;
            _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
            final Long _tmpAmmountOfIssuesCreated;
            if (_cursor.isNull(_cursorIndexOfAmmountOfIssuesCreated)) {
              _tmpAmmountOfIssuesCreated = null;
            } else {
              _tmpAmmountOfIssuesCreated = _cursor.getLong(_cursorIndexOfAmmountOfIssuesCreated);
            }
            final Long _tmpAmmountOfCompletedInspections;
            if (_cursor.isNull(_cursorIndexOfAmmountOfCompletedInspections)) {
              _tmpAmmountOfCompletedInspections = null;
            } else {
              _tmpAmmountOfCompletedInspections = _cursor.getLong(_cursorIndexOfAmmountOfCompletedInspections);
            }
            final Long _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            }
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpSubscriptionInterval;
            _tmpSubscriptionInterval = _cursor.getString(_cursorIndexOfSubscriptionInterval);
            final String _tmpSubscriptionStatus;
            _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            final Boolean _tmpTrialExpired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrialExpired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTrialExpired);
            }
            _tmpTrialExpired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpPastDue;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPastDue);
            }
            _tmpPastDue = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSubscriptionEnded;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubscriptionEnded)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSubscriptionEnded);
            }
            _tmpSubscriptionEnded = _tmp_5 == null ? null : _tmp_5 != 0;
            // The constructor arguments are in column order. Adding a column means changing this
            // call, the index lookups, and both adapters' SQL and bind bodies together.
            _result = new UserEntity(_tmpId,_tmpName,_tmpEmail,_tmpLocale,_tmpOnDuty,_tmpHashedPassword,_tmpPermissions,_tmpSites,_tmpIsFreePlan,_tmpInspectionLimit,_tmpInspectionCount,_tmpResetDateInMilis,_tmpInspectiontOnboardingSwipeCount,_tmpToken,_tmpHasPickedVerticalScrolling,_tmpPhone,_tmpAnalyticsId,_tmpAmmountOfIssuesCreated,_tmpAmmountOfCompletedInspections,_tmpOrganizationId,_tmpSubscriptionName,_tmpSubscriptionInterval,_tmpSubscriptionStatus,_tmpTrialExpired,_tmpPastDue,_tmpSubscriptionEnded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive, because the Flow runs
          // this same Callable again on later changes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable object is finalized, which ties the
        // query's lifetime to the Flow's Callable rather than to any single emission.
        _statement.release();
      }
    });
  }

  // This is a one-shot version of findByIdFlow. It runs the query once and delivers the user, or
  // null, through the continuation.
  @Override
  public Object findById(final long id, Continuation<? super UserEntity> arg1) {
    final String _sql = "select * from user_table where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false selects the non-transaction path, because this is a read-only query.
    return CoroutinesRoom.execute(__db, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The read steps match findByIdFlow: resolve column indices by name, read only the first
        // row, and convert flags and nullable numbers the same way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOnDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "onDuty");
          final int _cursorIndexOfHashedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedPassword");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfSites = CursorUtil.getColumnIndexOrThrow(_cursor, "sites");
          final int _cursorIndexOfIsFreePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreePlan");
          final int _cursorIndexOfInspectionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionLimit");
          final int _cursorIndexOfInspectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCount");
          final int _cursorIndexOfResetDateInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDateInMilis");
          final int _cursorIndexOfInspectiontOnboardingSwipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiontOnboardingSwipeCount");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfHasPickedVerticalScrolling = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPickedVerticalScrolling");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
          final int _cursorIndexOfAmmountOfIssuesCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfIssuesCreated");
          final int _cursorIndexOfAmmountOfCompletedInspections = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfCompletedInspections");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
          final int _cursorIndexOfSubscriptionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionInterval");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
          final int _cursorIndexOfTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpired");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDue");
          final int _cursorIndexOfSubscriptionEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEnded");
          final UserEntity _result;
          // If no row matches the id, the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final boolean _tmpOnDuty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnDuty);
            _tmpOnDuty = _tmp != 0;
            final String _tmpHashedPassword;
            _tmpHashedPassword = _cursor.getString(_cursorIndexOfHashedPassword);
            final String _tmpPermissions;
            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final String _tmpSites;
            _tmpSites = _cursor.getString(_cursorIndexOfSites);
            final Boolean _tmpIsFreePlan;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFreePlan)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreePlan);
            }
            _tmpIsFreePlan = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpInspectionLimit;
            if (_cursor.isNull(_cursorIndexOfInspectionLimit)) {
              _tmpInspectionLimit = null;
            } else {
              _tmpInspectionLimit = _cursor.getLong(_cursorIndexOfInspectionLimit);
            }
            final Long _tmpInspectionCount;
            if (_cursor.isNull(_cursorIndexOfInspectionCount)) {
              _tmpInspectionCount = null;
            } else {
              _tmpInspectionCount = _cursor.getLong(_cursorIndexOfInspectionCount);
            }
            final Long _tmpResetDateInMilis;
            if (_cursor.isNull(_cursorIndexOfResetDateInMilis)) {
              _tmpResetDateInMilis = null;
            } else {
              _tmpResetDateInMilis = _cursor.getLong(_cursorIndexOfResetDateInMilis);
            }
            final Integer _tmpInspectiontOnboardingSwipeCount;
            if (_cursor.isNull(_cursorIndexOfInspectiontOnboardingSwipeCount)) {
              _tmpInspectiontOnboardingSwipeCount = null;
            } else {
              _tmpInspectiontOnboardingSwipeCount = _cursor.getInt(_cursorIndexOfInspectiontOnboardingSwipeCount);
            }
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final Boolean _tmpHasPickedVerticalScrolling;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasPickedVerticalScrolling)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPickedVerticalScrolling);
            }
            _tmpHasPickedVerticalScrolling = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAnalyticsId;
            _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
            final Long _tmpAmmountOfIssuesCreated;
            if (_cursor.isNull(_cursorIndexOfAmmountOfIssuesCreated)) {
              _tmpAmmountOfIssuesCreated = null;
            } else {
              _tmpAmmountOfIssuesCreated = _cursor.getLong(_cursorIndexOfAmmountOfIssuesCreated);
            }
            final Long _tmpAmmountOfCompletedInspections;
            if (_cursor.isNull(_cursorIndexOfAmmountOfCompletedInspections)) {
              _tmpAmmountOfCompletedInspections = null;
            } else {
              _tmpAmmountOfCompletedInspections = _cursor.getLong(_cursorIndexOfAmmountOfCompletedInspections);
            }
            final Long _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            }
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpSubscriptionInterval;
            _tmpSubscriptionInterval = _cursor.getString(_cursorIndexOfSubscriptionInterval);
            final String _tmpSubscriptionStatus;
            _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            final Boolean _tmpTrialExpired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrialExpired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTrialExpired);
            }
            _tmpTrialExpired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpPastDue;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPastDue);
            }
            _tmpPastDue = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSubscriptionEnded;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubscriptionEnded)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSubscriptionEnded);
            }
            _tmpSubscriptionEnded = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new UserEntity(_tmpId,_tmpName,_tmpEmail,_tmpLocale,_tmpOnDuty,_tmpHashedPassword,_tmpPermissions,_tmpSites,_tmpIsFreePlan,_tmpInspectionLimit,_tmpInspectionCount,_tmpResetDateInMilis,_tmpInspectiontOnboardingSwipeCount,_tmpToken,_tmpHasPickedVerticalScrolling,_tmpPhone,_tmpAnalyticsId,_tmpAmmountOfIssuesCreated,_tmpAmmountOfCompletedInspections,_tmpOrganizationId,_tmpSubscriptionName,_tmpSubscriptionInterval,_tmpSubscriptionStatus,_tmpTrialExpired,_tmpPastDue,_tmpSubscriptionEnded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the pooled statement is released as soon as the cursor
          // closes. No Callable keeps a reference to reuse it.
          _statement.release();
        }
      }
    }, arg1);
  }

  // This returns a Flow of every row in user_table. It emits a new list after each change to that
  // table, and emits an empty list when the table has no rows.
  @Override
  public Flow<List<UserEntity>> getAllFlow() {
    final String _sql = "select * from user_table";
    // Passing 0 as the argument count fits this query, because the SQL has no placeholders and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_table"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOnDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "onDuty");
          final int _cursorIndexOfHashedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedPassword");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfSites = CursorUtil.getColumnIndexOrThrow(_cursor, "sites");
          final int _cursorIndexOfIsFreePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreePlan");
          final int _cursorIndexOfInspectionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionLimit");
          final int _cursorIndexOfInspectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCount");
          final int _cursorIndexOfResetDateInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDateInMilis");
          final int _cursorIndexOfInspectiontOnboardingSwipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiontOnboardingSwipeCount");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfHasPickedVerticalScrolling = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPickedVerticalScrolling");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
          final int _cursorIndexOfAmmountOfIssuesCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfIssuesCreated");
          final int _cursorIndexOfAmmountOfCompletedInspections = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfCompletedInspections");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
          final int _cursorIndexOfSubscriptionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionInterval");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
          final int _cursorIndexOfTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpired");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDue");
          final int _cursorIndexOfSubscriptionEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEnded");
          // The list is presized to the cursor's row count. For example, 3 rows give capacity 3,
          // and an empty table gives an empty list rather than null.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row, including the first, is visited
          // exactly once in cursor order.
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final boolean _tmpOnDuty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnDuty);
            _tmpOnDuty = _tmp != 0;
            final String _tmpHashedPassword;
            _tmpHashedPassword = _cursor.getString(_cursorIndexOfHashedPassword);
            final String _tmpPermissions;
            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final String _tmpSites;
            _tmpSites = _cursor.getString(_cursorIndexOfSites);
            final Boolean _tmpIsFreePlan;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFreePlan)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreePlan);
            }
            _tmpIsFreePlan = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpInspectionLimit;
            if (_cursor.isNull(_cursorIndexOfInspectionLimit)) {
              _tmpInspectionLimit = null;
            } else {
              _tmpInspectionLimit = _cursor.getLong(_cursorIndexOfInspectionLimit);
            }
            final Long _tmpInspectionCount;
            if (_cursor.isNull(_cursorIndexOfInspectionCount)) {
              _tmpInspectionCount = null;
            } else {
              _tmpInspectionCount = _cursor.getLong(_cursorIndexOfInspectionCount);
            }
            final Long _tmpResetDateInMilis;
            if (_cursor.isNull(_cursorIndexOfResetDateInMilis)) {
              _tmpResetDateInMilis = null;
            } else {
              _tmpResetDateInMilis = _cursor.getLong(_cursorIndexOfResetDateInMilis);
            }
            final Integer _tmpInspectiontOnboardingSwipeCount;
            if (_cursor.isNull(_cursorIndexOfInspectiontOnboardingSwipeCount)) {
              _tmpInspectiontOnboardingSwipeCount = null;
            } else {
              _tmpInspectiontOnboardingSwipeCount = _cursor.getInt(_cursorIndexOfInspectiontOnboardingSwipeCount);
            }
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final Boolean _tmpHasPickedVerticalScrolling;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasPickedVerticalScrolling)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPickedVerticalScrolling);
            }
            _tmpHasPickedVerticalScrolling = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAnalyticsId;
            _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
            final Long _tmpAmmountOfIssuesCreated;
            if (_cursor.isNull(_cursorIndexOfAmmountOfIssuesCreated)) {
              _tmpAmmountOfIssuesCreated = null;
            } else {
              _tmpAmmountOfIssuesCreated = _cursor.getLong(_cursorIndexOfAmmountOfIssuesCreated);
            }
            final Long _tmpAmmountOfCompletedInspections;
            if (_cursor.isNull(_cursorIndexOfAmmountOfCompletedInspections)) {
              _tmpAmmountOfCompletedInspections = null;
            } else {
              _tmpAmmountOfCompletedInspections = _cursor.getLong(_cursorIndexOfAmmountOfCompletedInspections);
            }
            final Long _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            }
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpSubscriptionInterval;
            _tmpSubscriptionInterval = _cursor.getString(_cursorIndexOfSubscriptionInterval);
            final String _tmpSubscriptionStatus;
            _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            final Boolean _tmpTrialExpired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrialExpired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTrialExpired);
            }
            _tmpTrialExpired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpPastDue;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPastDue);
            }
            _tmpPastDue = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSubscriptionEnded;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubscriptionEnded)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSubscriptionEnded);
            }
            _tmpSubscriptionEnded = _tmp_5 == null ? null : _tmp_5 != 0;
            _item = new UserEntity(_tmpId,_tmpName,_tmpEmail,_tmpLocale,_tmpOnDuty,_tmpHashedPassword,_tmpPermissions,_tmpSites,_tmpIsFreePlan,_tmpInspectionLimit,_tmpInspectionCount,_tmpResetDateInMilis,_tmpInspectiontOnboardingSwipeCount,_tmpToken,_tmpHasPickedVerticalScrolling,_tmpPhone,_tmpAnalyticsId,_tmpAmmountOfIssuesCreated,_tmpAmmountOfCompletedInspections,_tmpOrganizationId,_tmpSubscriptionName,_tmpSubscriptionInterval,_tmpSubscriptionStatus,_tmpTrialExpired,_tmpPastDue,_tmpSubscriptionEnded);
            // Each row produces its own UserEntity, so the list holds one entry per row in the
            // order SQLite returned them.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run. The shared query is released only through finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This is a one-shot version of getAllFlow. It returns the full list once through the
  // continuation, and the list is empty when the table has no rows.
  @Override
  public Object getAll(Continuation<? super List<UserEntity>> arg1) {
    final String _sql = "select * from user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOnDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "onDuty");
          final int _cursorIndexOfHashedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedPassword");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfSites = CursorUtil.getColumnIndexOrThrow(_cursor, "sites");
          final int _cursorIndexOfIsFreePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreePlan");
          final int _cursorIndexOfInspectionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionLimit");
          final int _cursorIndexOfInspectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCount");
          final int _cursorIndexOfResetDateInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDateInMilis");
          final int _cursorIndexOfInspectiontOnboardingSwipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiontOnboardingSwipeCount");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfHasPickedVerticalScrolling = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPickedVerticalScrolling");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
          final int _cursorIndexOfAmmountOfIssuesCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfIssuesCreated");
          final int _cursorIndexOfAmmountOfCompletedInspections = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfCompletedInspections");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
          final int _cursorIndexOfSubscriptionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionInterval");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
          final int _cursorIndexOfTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpired");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDue");
          final int _cursorIndexOfSubscriptionEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEnded");
          // The list is presized to the row count, so appending the rows does not regrow the list.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final boolean _tmpOnDuty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnDuty);
            _tmpOnDuty = _tmp != 0;
            final String _tmpHashedPassword;
            _tmpHashedPassword = _cursor.getString(_cursorIndexOfHashedPassword);
            final String _tmpPermissions;
            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final String _tmpSites;
            _tmpSites = _cursor.getString(_cursorIndexOfSites);
            final Boolean _tmpIsFreePlan;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFreePlan)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreePlan);
            }
            _tmpIsFreePlan = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpInspectionLimit;
            if (_cursor.isNull(_cursorIndexOfInspectionLimit)) {
              _tmpInspectionLimit = null;
            } else {
              _tmpInspectionLimit = _cursor.getLong(_cursorIndexOfInspectionLimit);
            }
            final Long _tmpInspectionCount;
            if (_cursor.isNull(_cursorIndexOfInspectionCount)) {
              _tmpInspectionCount = null;
            } else {
              _tmpInspectionCount = _cursor.getLong(_cursorIndexOfInspectionCount);
            }
            final Long _tmpResetDateInMilis;
            if (_cursor.isNull(_cursorIndexOfResetDateInMilis)) {
              _tmpResetDateInMilis = null;
            } else {
              _tmpResetDateInMilis = _cursor.getLong(_cursorIndexOfResetDateInMilis);
            }
            final Integer _tmpInspectiontOnboardingSwipeCount;
            if (_cursor.isNull(_cursorIndexOfInspectiontOnboardingSwipeCount)) {
              _tmpInspectiontOnboardingSwipeCount = null;
            } else {
              _tmpInspectiontOnboardingSwipeCount = _cursor.getInt(_cursorIndexOfInspectiontOnboardingSwipeCount);
            }
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final Boolean _tmpHasPickedVerticalScrolling;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasPickedVerticalScrolling)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPickedVerticalScrolling);
            }
            _tmpHasPickedVerticalScrolling = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAnalyticsId;
            _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
            final Long _tmpAmmountOfIssuesCreated;
            if (_cursor.isNull(_cursorIndexOfAmmountOfIssuesCreated)) {
              _tmpAmmountOfIssuesCreated = null;
            } else {
              _tmpAmmountOfIssuesCreated = _cursor.getLong(_cursorIndexOfAmmountOfIssuesCreated);
            }
            final Long _tmpAmmountOfCompletedInspections;
            if (_cursor.isNull(_cursorIndexOfAmmountOfCompletedInspections)) {
              _tmpAmmountOfCompletedInspections = null;
            } else {
              _tmpAmmountOfCompletedInspections = _cursor.getLong(_cursorIndexOfAmmountOfCompletedInspections);
            }
            final Long _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            }
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpSubscriptionInterval;
            _tmpSubscriptionInterval = _cursor.getString(_cursorIndexOfSubscriptionInterval);
            final String _tmpSubscriptionStatus;
            _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            final Boolean _tmpTrialExpired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrialExpired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTrialExpired);
            }
            _tmpTrialExpired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpPastDue;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPastDue);
            }
            _tmpPastDue = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSubscriptionEnded;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubscriptionEnded)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSubscriptionEnded);
            }
            _tmpSubscriptionEnded = _tmp_5 == null ? null : _tmp_5 != 0;
            _item = new UserEntity(_tmpId,_tmpName,_tmpEmail,_tmpLocale,_tmpOnDuty,_tmpHashedPassword,_tmpPermissions,_tmpSites,_tmpIsFreePlan,_tmpInspectionLimit,_tmpInspectionCount,_tmpResetDateInMilis,_tmpInspectiontOnboardingSwipeCount,_tmpToken,_tmpHasPickedVerticalScrolling,_tmpPhone,_tmpAnalyticsId,_tmpAmmountOfIssuesCreated,_tmpAmmountOfCompletedInspections,_tmpOrganizationId,_tmpSubscriptionName,_tmpSubscriptionInterval,_tmpSubscriptionStatus,_tmpTrialExpired,_tmpPastDue,_tmpSubscriptionEnded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released here, because this Callable runs once.
          _statement.release();
        }
      }
    }, arg1);
  }

  // This reads only the swipe counter for one id instead of loading the whole entity.
  @Override
  public Object getInspectiontOnboardingSwipeCount(final long id,
      Continuation<? super Integer> arg1) {
    // The SELECT returns a single column, so the value is read by position 0 instead of through a
    // name lookup.
    final String _sql = "select inspectiontOnboardingSwipeCount from user_table where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // There are two different cases here. If no row has this id, the result is null; if the
          // row exists but the column is NULL, the result is also null. Callers cannot tell the
          // two cases apart from the value alone.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull check keeps a NULL count from being read as 0.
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
    }, arg1);
  }

  // This returns a Flow of the user whose id is stored as userId in the system_table row with id
  // 1. It emits null when that row is missing, when its userId is NULL, or when no user has that
  // id.
  @Override
  public Flow<UserEntity> getLoggedUserFlow() {
    // The subquery picks the id from system_table. If the subquery yields no value, the comparison
    // id = NULL is never true, and the outer query returns no rows.
    final String _sql = "SELECT * from user_table where id = (select userId from system_table where id = 1 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so the Flow emits again when the user's row changes and also when
    // system_table switches which user id it points to.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_table","system_table"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfOnDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "onDuty");
          final int _cursorIndexOfHashedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedPassword");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfSites = CursorUtil.getColumnIndexOrThrow(_cursor, "sites");
          final int _cursorIndexOfIsFreePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreePlan");
          final int _cursorIndexOfInspectionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionLimit");
          final int _cursorIndexOfInspectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCount");
          final int _cursorIndexOfResetDateInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "resetDateInMilis");
          final int _cursorIndexOfInspectiontOnboardingSwipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectiontOnboardingSwipeCount");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfHasPickedVerticalScrolling = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPickedVerticalScrolling");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAnalyticsId = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsId");
          final int _cursorIndexOfAmmountOfIssuesCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfIssuesCreated");
          final int _cursorIndexOfAmmountOfCompletedInspections = CursorUtil.getColumnIndexOrThrow(_cursor, "ammountOfCompletedInspections");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
          final int _cursorIndexOfSubscriptionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionInterval");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
          final int _cursorIndexOfTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpired");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDue");
          final int _cursorIndexOfSubscriptionEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEnded");
          final UserEntity _result;
          // Only the first row is used. Because the match is on id, at most one row is expected.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final boolean _tmpOnDuty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnDuty);
            _tmpOnDuty = _tmp != 0;
            final String _tmpHashedPassword;
            _tmpHashedPassword = _cursor.getString(_cursorIndexOfHashedPassword);
            final String _tmpPermissions;
            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final String _tmpSites;
            _tmpSites = _cursor.getString(_cursorIndexOfSites);
            final Boolean _tmpIsFreePlan;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFreePlan)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreePlan);
            }
            _tmpIsFreePlan = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpInspectionLimit;
            if (_cursor.isNull(_cursorIndexOfInspectionLimit)) {
              _tmpInspectionLimit = null;
            } else {
              _tmpInspectionLimit = _cursor.getLong(_cursorIndexOfInspectionLimit);
            }
            final Long _tmpInspectionCount;
            if (_cursor.isNull(_cursorIndexOfInspectionCount)) {
              _tmpInspectionCount = null;
            } else {
              _tmpInspectionCount = _cursor.getLong(_cursorIndexOfInspectionCount);
            }
            final Long _tmpResetDateInMilis;
            if (_cursor.isNull(_cursorIndexOfResetDateInMilis)) {
              _tmpResetDateInMilis = null;
            } else {
              _tmpResetDateInMilis = _cursor.getLong(_cursorIndexOfResetDateInMilis);
            }
            final Integer _tmpInspectiontOnboardingSwipeCount;
            if (_cursor.isNull(_cursorIndexOfInspectiontOnboardingSwipeCount)) {
              _tmpInspectiontOnboardingSwipeCount = null;
            } else {
              _tmpInspectiontOnboardingSwipeCount = _cursor.getInt(_cursorIndexOfInspectiontOnboardingSwipeCount);
            }
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final Boolean _tmpHasPickedVerticalScrolling;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasPickedVerticalScrolling)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasPickedVerticalScrolling);
            }
            _tmpHasPickedVerticalScrolling = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAnalyticsId;
            _tmpAnalyticsId = _cursor.getString(_cursorIndexOfAnalyticsId);
            final Long _tmpAmmountOfIssuesCreated;
            if (_cursor.isNull(_cursorIndexOfAmmountOfIssuesCreated)) {
              _tmpAmmountOfIssuesCreated = null;
            } else {
              _tmpAmmountOfIssuesCreated = _cursor.getLong(_cursorIndexOfAmmountOfIssuesCreated);
            }
            final Long _tmpAmmountOfCompletedInspections;
            if (_cursor.isNull(_cursorIndexOfAmmountOfCompletedInspections)) {
              _tmpAmmountOfCompletedInspections = null;
            } else {
              _tmpAmmountOfCompletedInspections = _cursor.getLong(_cursorIndexOfAmmountOfCompletedInspections);
            }
            final Long _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getLong(_cursorIndexOfOrganizationId);
            }
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpSubscriptionInterval;
            _tmpSubscriptionInterval = _cursor.getString(_cursorIndexOfSubscriptionInterval);
            final String _tmpSubscriptionStatus;
            _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            final Boolean _tmpTrialExpired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrialExpired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTrialExpired);
            }
            _tmpTrialExpired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpPastDue;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPastDue);
            }
            _tmpPastDue = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpSubscriptionEnded;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubscriptionEnded)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSubscriptionEnded);
            }
            _tmpSubscriptionEnded = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new UserEntity(_tmpId,_tmpName,_tmpEmail,_tmpLocale,_tmpOnDuty,_tmpHashedPassword,_tmpPermissions,_tmpSites,_tmpIsFreePlan,_tmpInspectionLimit,_tmpInspectionCount,_tmpResetDateInMilis,_tmpInspectiontOnboardingSwipeCount,_tmpToken,_tmpHasPickedVerticalScrolling,_tmpPhone,_tmpAnalyticsId,_tmpAmmountOfIssuesCreated,_tmpAmmountOfCompletedInspections,_tmpOrganizationId,_tmpSubscriptionName,_tmpSubscriptionInterval,_tmpSubscriptionStatus,_tmpTrialExpired,_tmpPastDue,_tmpSubscriptionEnded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other Flows, the pooled query stays alive across reruns and is released only
        // when this Callable is finalized.
        _statement.release();
      }
    });
  }

  // The list is empty because every column here maps directly to a long, int, String or boolean
  // conversion, so no type converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
