/*
 * Defines the app's SQLite schema for Room at version 10 and hands out its DAOs. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates the 16 entity tables, drops them for destructive
 * migration, enables foreign keys on each open and validates every table against the expected
 * columns, keys and indices. The invalidation tracker watches the same 16 tables, and
 * clearAllTables empties them in one transaction. Each DAO accessor builds its implementation
 * once, on first call, and passes this database, so every DAO shares one open helper. Five tables
 * hang off inspection_table through cascading foreign keys.
 */
package com.taltavel.androidnativeclient.model;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltavel.androidnativeclient.action.model.ActionDao;
import com.taltavel.androidnativeclient.action.model.ActionDao_Impl;
import com.taltavel.androidnativeclient.action.model.BreadcrumbDao;
import com.taltavel.androidnativeclient.action.model.BreadcrumbDao_Impl;
import com.taltavel.androidnativeclient.inspection.repository.ConditionDao;
import com.taltavel.androidnativeclient.inspection.repository.ConditionDao_Impl;
import com.taltavel.androidnativeclient.inspection.repository.InspectionDao;
import com.taltavel.androidnativeclient.inspection.repository.InspectionDao_Impl;
import com.taltavel.androidnativeclient.inspection.repository.ItemDao;
import com.taltavel.androidnativeclient.inspection.repository.ItemDao_Impl;
import com.taltavel.androidnativeclient.inspection.repository.ResponseDao;
import com.taltavel.androidnativeclient.inspection.repository.ResponseDao_Impl;
import com.taltavel.androidnativeclient.inspection.repository.ResponseItemSetDao;
import com.taltavel.androidnativeclient.inspection.repository.ResponseItemSetDao_Impl;
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetDao;
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetDao_Impl;
import com.taltavel.androidnativeclient.organization.model.PersonDao;
import com.taltavel.androidnativeclient.organization.model.PersonDao_Impl;
import com.taltavel.androidnativeclient.organization.model.SiteDao;
import com.taltavel.androidnativeclient.organization.model.SiteDao_Impl;
import com.taltavel.androidnativeclient.photopicker.repository.ImageDao;
import com.taltavel.androidnativeclient.photopicker.repository.ImageDao_Impl;
import com.taltavel.androidnativeclient.syncronization.model.QueueDao;
import com.taltavel.androidnativeclient.syncronization.model.QueueDao_Impl;
import com.taltavel.androidnativeclient.todo.TodoDao;
import com.taltavel.androidnativeclient.todo.TodoDao_Impl;
import com.taltavel.androidnativeclient.user.model.SystemDao;
import com.taltavel.androidnativeclient.user.model.SystemDao_Impl;
import com.taltavel.androidnativeclient.user.model.UserDao;
import com.taltavel.androidnativeclient.user.model.UserDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled by its accessor below; volatile lets the unlocked
  // fast-path read see an instance written inside the synchronized block.
  private volatile UserDao _userDao;

  private volatile SiteDao _siteDao;

  private volatile PersonDao _personDao;

  private volatile InspectionDao _inspectionDao;

  // Filled and returned by questionDao().
  private volatile ResponseDao _responseDao;

  private volatile ItemDao _itemDao;

  // Filled and returned by checkListDao().
  private volatile ChecklistDao _checklistDao;

  private volatile ActionDao _actionDao;

  private volatile BreadcrumbDao _breadcrumbDao;

  // Filled and returned by inspectionQueueDao().
  private volatile QueueDao _queueDao;

  private volatile SystemDao _systemDao;

  private volatile ConditionDao _conditionDao;

  private volatile ResponseSetDao _responseSetDao;

  // Filled and returned by responseSetItemDao().
  private volatile ResponseItemSetDao _responseItemSetDao;

  private volatile ImageDao _imageDao;

  private volatile TodoDao _todoDao;

  // Builds the helper through which Room opens the file. It is a RoomOpenHelper callback holding
  // version 10, this schema's create, drop, open and validate steps and two identity hashes,
  // wrapped in a SupportSQLiteOpenHelper configuration and passed to the factory that config
  // supplies.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // When the file's stored version differs from 10, RoomOpenHelper runs the migrations
    // registered in config, or, when destructive fallback is allowed, drops and recreates every
    // table. The two strings closing this call are the identity hash written to room_master_table
    // and a legacy hash. Both are checked on open to catch a changed schema whose version was not
    // raised.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id has no AUTOINCREMENT, so callers must supply it. Seven columns are NOT NULL and the
        // other nineteen are nullable, a split that onValidateSchema checks column by column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `locale` TEXT NOT NULL, `onDuty` INTEGER NOT NULL, `hashedPassword` TEXT NOT NULL, `permissions` TEXT NOT NULL, `sites` TEXT, `isFreePlan` INTEGER, `inspectionLimit` INTEGER, `inspectionCount` INTEGER, `resetDateInMilis` INTEGER, `inspectiontOnboardingSwipeCount` INTEGER, `token` TEXT, `hasPickedVerticalScrolling` INTEGER, `phone` TEXT, `analyticsId` TEXT, `ammountOfIssuesCreated` INTEGER, `ammountOfCompletedInspections` INTEGER, `organizationId` INTEGER, `subscriptionName` TEXT, `subscriptionInterval` TEXT, `subscriptionStatus` TEXT, `trialExpired` INTEGER, `pastDue` INTEGER, `subscriptionEnded` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite assign id and never reuse one freed by a deletion.
        // system_table, action_table, breadcrumb_table and queue_table are the only tables here
        // declared this way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `system_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `lastUpdatedTodos` INTEGER, `lastUpdatedChecklists` INTEGER)");
        // site_table and person_table share one shape: a caller-supplied id, a NOT NULL
        // organizationId and one NOT NULL text column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_table` (`id` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `person_table` (`id` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_table` (`id` INTEGER NOT NULL, `checklist_id` INTEGER, `checklist_title` TEXT, `checklist_description` TEXT, `startedAt` INTEGER, `conductedAt` INTEGER, `wasSubmited` INTEGER NOT NULL, `progress` REAL NOT NULL, `root` TEXT NOT NULL, `userId` INTEGER NOT NULL, `toBeDeleted` INTEGER NOT NULL, `todoId` INTEGER, `savedAt` INTEGER, `site` INTEGER, `deadline` INTEGER, PRIMARY KEY(`id`))");
        // The composite key (uuid, inspectionId) lets one item uuid occur once per inspection. For
        // example, the same question in inspections 5 and 6 is two rows, and deleting inspection 5
        // removes only its row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_table` (`uuid` TEXT NOT NULL, `inspectionId` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `response_type` TEXT, `required` INTEGER, `weight` REAL, `parentUuid` TEXT, `position` INTEGER NOT NULL, `repeat` INTEGER, `repeatCount` INTEGER NOT NULL, `repeated` INTEGER, `repeats` TEXT, `isMultipleSelection` INTEGER, `response_set` TEXT, `checkConditionsFor` TEXT, `notesAllowed` INTEGER, `photosAllowed` INTEGER, `issuesAllowed` INTEGER, `allConditionsMet` INTEGER, `responded` INTEGER, `formatVersion` INTEGER, `isCollapsed` INTEGER, `isDate` INTEGER, `isTime` INTEGER, `isHeader` INTEGER, `isAutomatic` INTEGER, `image` TEXT, `imageId` TEXT, `notes` TEXT, `actionTitle` TEXT, `description` TEXT, `suggestedCorrectiveAction` TEXT, `dueInWeeks` INTEGER, `dueInDays` INTEGER, `dueInHours` INTEGER, `dueInMinutes` INTEGER, `priority` INTEGER, `assignees` TEXT, `automaticAction` TEXT, `visibleForConductor` INTEGER, `allowDrawing` INTEGER, `allowMultiple` INTEGER, `originalUuid` TEXT NOT NULL, `imageInsideQueryId` TEXT, PRIMARY KEY(`uuid`, `inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `inspection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // userId is a plain NOT NULL column with no foreign key, so nothing here cascades from
        // user rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_table` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `updatedAt` INTEGER, `retrievedAt` INTEGER, `form` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // inspectionId here is nullable and has no foreign key, so deleting an inspection leaves
        // its actions in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `action_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site` INTEGER, `title` TEXT, `description` TEXT, `suggestedCorrectiveAction` TEXT, `assignees` TEXT, `associateAssignees` TEXT, `deadline` INTEGER, `veryImportant` INTEGER NOT NULL, `performedCorrectiveAction` TEXT, `status` INTEGER, `inspectionId` INTEGER, `questionUuid` TEXT, `actionUuid` TEXT NOT NULL, `userId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `toBeDeleted` INTEGER NOT NULL, `todoId` INTEGER, `type` TEXT)");
        // actionId is NOT NULL and is the only indexed column; inspectionId is nullable with no
        // foreign key, so breadcrumbs remain after their inspection is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `breadcrumb_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `response` TEXT, `actionId` INTEGER NOT NULL, `inspectionId` INTEGER)");
        // The index is non-unique, so one action may own many breadcrumbs while lookups by
        // actionId avoid a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_breadcrumb_table_actionId` ON `breadcrumb_table` (`actionId`)");
        // Both inspectionId and actionId are nullable here, while position and status must be set
        // on every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `queue_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` INTEGER, `actionId` INTEGER, `position` INTEGER NOT NULL, `status` INTEGER NOT NULL, `error` TEXT, `inspectionAction` INTEGER, `title` TEXT, `site` TEXT, `remoteId` INTEGER, `userId` INTEGER NOT NULL)");
        // Keyed per inspection like item_table, and removed with its inspection through the
        // cascading foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `condition_table` (`uuid` TEXT NOT NULL, `itemUuid` TEXT NOT NULL, `operator` TEXT NOT NULL, `value` TEXT NOT NULL, `inspectionId` INTEGER NOT NULL, `conditionalSectionUuid` TEXT NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `inspection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // The (uuid, inspectionId) key is what ResponseSetDao_Impl's INSERT OR REPLACE matches on
        // when it overwrites a set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `response_set_table` (`uuid` TEXT NOT NULL, `title` TEXT, `type` TEXT, `inspectionId` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `inspection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // The key (uuid, inspectionId, setUuid) lets one option uuid recur in several sets of the
        // same inspection. title and color are NOT NULL with no default, so even under INSERT OR
        // REPLACE a NULL in either aborts the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `response_set_item_table` (`uuid` TEXT NOT NULL, `score` INTEGER, `title` TEXT NOT NULL, `color` TEXT NOT NULL, `negative` INTEGER NOT NULL, `position` INTEGER NOT NULL, `setUuid` TEXT NOT NULL, `inspectionId` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `inspectionId`, `setUuid`), FOREIGN KEY(`inspectionId`) REFERENCES `inspection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // The key (fileName, ownerUuid) lets the same file belong to several owners, one row per
        // owner; there is no foreign key to any owner table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`fileName` TEXT NOT NULL, `ownerUuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `imageId` TEXT, `drawingId` TEXT, `uuid` TEXT, PRIMARY KEY(`fileName`, `ownerUuid`))");
        // id is caller-supplied and assignees is NOT NULL text; the table has no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `todo_table` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `deadline` INTEGER, `type` INTEGER NOT NULL, `assignees` TEXT NOT NULL, `site` INTEGER, PRIMARY KEY(`id`))");
        // A non-unique index on userId, matched exactly by the expected index in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_todo_table_userId` ON `todo_table` (`userId`)");
        // One response row per question and inspection, cascaded away with its inspection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `response_table` (`questionUuid` TEXT NOT NULL, `inspectionId` INTEGER NOT NULL, `payload` TEXT, `type` TEXT, PRIMARY KEY(`questionUuid`, `inspectionId`), FOREIGN KEY(`inspectionId`) REFERENCES `inspection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // Room's bookkeeping table, created alongside the entity tables so that a new file starts
        // with the current identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps room_master_table at a single row, so recreating the tables overwrites
        // the stored hash instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f49952faf0ea9f484e83dddcddef549')");
      }

      // Used by destructive migration: drops every entity table, then notifies each registered
      // RoomDatabase.Callback through onDestructiveMigration. createAllTables runs afterwards to
      // rebuild the schema empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
        db.execSQL("DROP TABLE IF EXISTS `system_table`");
        db.execSQL("DROP TABLE IF EXISTS `site_table`");
        db.execSQL("DROP TABLE IF EXISTS `person_table`");
        db.execSQL("DROP TABLE IF EXISTS `inspection_table`");
        db.execSQL("DROP TABLE IF EXISTS `item_table`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_table`");
        db.execSQL("DROP TABLE IF EXISTS `action_table`");
        db.execSQL("DROP TABLE IF EXISTS `breadcrumb_table`");
        db.execSQL("DROP TABLE IF EXISTS `queue_table`");
        db.execSQL("DROP TABLE IF EXISTS `condition_table`");
        db.execSQL("DROP TABLE IF EXISTS `response_set_table`");
        db.execSQL("DROP TABLE IF EXISTS `response_set_item_table`");
        db.execSQL("DROP TABLE IF EXISTS `image_table`");
        db.execSQL("DROP TABLE IF EXISTS `todo_table`");
        db.execSQL("DROP TABLE IF EXISTS `response_table`");
        // mCallbacks is read once into a local and may be null when no callbacks were registered,
        // hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a fresh file, only to forward the event to the registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Order matters: mDatabase is set before anything uses it, and change tracking is prepared
      // before user callbacks can touch the database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Needed on every open because SQLite leaves foreign keys off on each new connection;
        // without it, the ON DELETE CASCADE clauses above are ignored.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before migrations alter tables; createAllTables
      // creates no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each of the 16 tables, builds the expected TableInfo and compares it with
      // TableInfo.read of the file. The first mismatch returns an invalid result naming the entity
      // and printing both forms, after which RoomOpenHelper throws IllegalStateException. A
      // migration that leaves any column type, nullability or key position different therefore
      // stops the database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 26 equals the column count. TableInfo.Column takes the name, declared type, NOT
        // NULL flag, position in the primary key (0 when not part of it), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(26);
        // id is the whole primary key, so its key position is 1; every other column has 0.
        _columnsUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("onDuty", new TableInfo.Column("onDuty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("hashedPassword", new TableInfo.Column("hashedPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sites", new TableInfo.Column("sites", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isFreePlan", new TableInfo.Column("isFreePlan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("inspectionLimit", new TableInfo.Column("inspectionLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("inspectionCount", new TableInfo.Column("inspectionCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("resetDateInMilis", new TableInfo.Column("resetDateInMilis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("inspectiontOnboardingSwipeCount", new TableInfo.Column("inspectiontOnboardingSwipeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("hasPickedVerticalScrolling", new TableInfo.Column("hasPickedVerticalScrolling", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("analyticsId", new TableInfo.Column("analyticsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("ammountOfIssuesCreated", new TableInfo.Column("ammountOfIssuesCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("ammountOfCompletedInspections", new TableInfo.Column("ammountOfCompletedInspections", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscriptionName", new TableInfo.Column("subscriptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscriptionInterval", new TableInfo.Column("subscriptionInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("trialExpired", new TableInfo.Column("trialExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("pastDue", new TableInfo.Column("pastDue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("subscriptionEnded", new TableInfo.Column("subscriptionEnded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected empty: user_table has no foreign keys or indices, so an index added to the file
        // outside this schema would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          // The entity class in the message tells which model to compare against, and Expected and
          // Found print both definitions for diagnosing a bad migration.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.taltavel.androidnativeclient.user.model.UserEntity).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemTable = new HashMap<String, TableInfo.Column>(4);
        // Key position 1 only; TableInfo does not record AUTOINCREMENT, so that keyword is not
        // part of the comparison.
        _columnsSystemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemTable.put("lastUpdatedTodos", new TableInfo.Column("lastUpdatedTodos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemTable.put("lastUpdatedChecklists", new TableInfo.Column("lastUpdatedChecklists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemTable = new TableInfo("system_table", _columnsSystemTable, _foreignKeysSystemTable, _indicesSystemTable);
        final TableInfo _existingSystemTable = TableInfo.read(db, "system_table");
        if (!_infoSystemTable.equals(_existingSystemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "system_table(com.taltavel.androidnativeclient.user.model.SystemEntity).\n"
                  + " Expected:\n" + _infoSystemTable + "\n"
                  + " Found:\n" + _existingSystemTable);
        }
        // The site and person tables are checked the same way: three NOT NULL columns, with id at
        // key position 1.
        final HashMap<String, TableInfo.Column> _columnsSiteTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSiteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteTable.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteTable = new TableInfo("site_table", _columnsSiteTable, _foreignKeysSiteTable, _indicesSiteTable);
        final TableInfo _existingSiteTable = TableInfo.read(db, "site_table");
        if (!_infoSiteTable.equals(_existingSiteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "site_table(com.taltavel.androidnativeclient.organization.model.SiteEntity).\n"
                  + " Expected:\n" + _infoSiteTable + "\n"
                  + " Found:\n" + _existingSiteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPersonTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonTable = new TableInfo("person_table", _columnsPersonTable, _foreignKeysPersonTable, _indicesPersonTable);
        final TableInfo _existingPersonTable = TableInfo.read(db, "person_table");
        if (!_infoPersonTable.equals(_existingPersonTable)) {
          return new RoomOpenHelper.ValidationResult(false, "person_table(com.taltavel.androidnativeclient.organization.model.PersonEntity).\n"
                  + " Expected:\n" + _infoPersonTable + "\n"
                  + " Found:\n" + _existingPersonTable);
        }
        final HashMap<String, TableInfo.Column> _columnsInspectionTable = new HashMap<String, TableInfo.Column>(15);
        _columnsInspectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("checklist_id", new TableInfo.Column("checklist_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("checklist_title", new TableInfo.Column("checklist_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("checklist_description", new TableInfo.Column("checklist_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("conductedAt", new TableInfo.Column("conductedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("wasSubmited", new TableInfo.Column("wasSubmited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // progress is the only REAL column of inspection_table. Validation compares type affinity,
        // so a migration that gives it INTEGER or TEXT affinity fails here.
        _columnsInspectionTable.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("root", new TableInfo.Column("root", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("toBeDeleted", new TableInfo.Column("toBeDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("todoId", new TableInfo.Column("todoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("savedAt", new TableInfo.Column("savedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("site", new TableInfo.Column("site", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInspectionTable.put("deadline", new TableInfo.Column("deadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // inspection_table declares no foreign keys itself; it is only the referenced side of the
        // five cascading keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionTable = new TableInfo("inspection_table", _columnsInspectionTable, _foreignKeysInspectionTable, _indicesInspectionTable);
        final TableInfo _existingInspectionTable = TableInfo.read(db, "inspection_table");
        if (!_infoInspectionTable.equals(_existingInspectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "inspection_table(com.taltavel.androidnativeclient.inspection.model.InspectionEntity).\n"
                  + " Expected:\n" + _infoInspectionTable + "\n"
                  + " Found:\n" + _existingInspectionTable);
        }
        // 45 columns, keyed by name in the map, so the order of these put calls has no effect on
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsItemTable = new HashMap<String, TableInfo.Column>(45);
        _columnsItemTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 follows PRIMARY KEY(uuid, inspectionId): uuid is 1 and inspectionId is 2.
        // Reversing the key order in the entity changes these numbers and fails validation.
        _columnsItemTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("response_type", new TableInfo.Column("response_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("parentUuid", new TableInfo.Column("parentUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("repeat", new TableInfo.Column("repeat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("repeatCount", new TableInfo.Column("repeatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("repeated", new TableInfo.Column("repeated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("repeats", new TableInfo.Column("repeats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isMultipleSelection", new TableInfo.Column("isMultipleSelection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("response_set", new TableInfo.Column("response_set", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("checkConditionsFor", new TableInfo.Column("checkConditionsFor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("notesAllowed", new TableInfo.Column("notesAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("photosAllowed", new TableInfo.Column("photosAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("issuesAllowed", new TableInfo.Column("issuesAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("allConditionsMet", new TableInfo.Column("allConditionsMet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("responded", new TableInfo.Column("responded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("formatVersion", new TableInfo.Column("formatVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isCollapsed", new TableInfo.Column("isCollapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isDate", new TableInfo.Column("isDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isTime", new TableInfo.Column("isTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("isAutomatic", new TableInfo.Column("isAutomatic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("actionTitle", new TableInfo.Column("actionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("suggestedCorrectiveAction", new TableInfo.Column("suggestedCorrectiveAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("dueInWeeks", new TableInfo.Column("dueInWeeks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("dueInDays", new TableInfo.Column("dueInDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("dueInHours", new TableInfo.Column("dueInHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("dueInMinutes", new TableInfo.Column("dueInMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("assignees", new TableInfo.Column("assignees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("automaticAction", new TableInfo.Column("automaticAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("visibleForConductor", new TableInfo.Column("visibleForConductor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("allowDrawing", new TableInfo.Column("allowDrawing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("allowMultiple", new TableInfo.Column("allowMultiple", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("originalUuid", new TableInfo.Column("originalUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTable.put("imageInsideQueryId", new TableInfo.Column("imageInsideQueryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemTable = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Here item_table.inspectionId follows
        // inspection_table.id, with CASCADE on delete and NO ACTION on update.
        _foreignKeysItemTable.add(new TableInfo.ForeignKey("inspection_table", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemTable = new TableInfo("item_table", _columnsItemTable, _foreignKeysItemTable, _indicesItemTable);
        final TableInfo _existingItemTable = TableInfo.read(db, "item_table");
        if (!_infoItemTable.equals(_existingItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "item_table(com.taltavel.androidnativeclient.inspection.model.ItemEntity).\n"
                  + " Expected:\n" + _infoItemTable + "\n"
                  + " Found:\n" + _existingItemTable);
        }
        // Seven columns; only id, title and userId are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChecklistTable = new HashMap<String, TableInfo.Column>(7);
        _columnsChecklistTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistTable.put("retrievedAt", new TableInfo.Column("retrievedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistTable.put("form", new TableInfo.Column("form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecklistTable = new TableInfo("checklist_table", _columnsChecklistTable, _foreignKeysChecklistTable, _indicesChecklistTable);
        final TableInfo _existingChecklistTable = TableInfo.read(db, "checklist_table");
        if (!_infoChecklistTable.equals(_existingChecklistTable)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_table(com.taltavel.androidnativeclient.model.ChecklistEntity).\n"
                  + " Expected:\n" + _infoChecklistTable + "\n"
                  + " Found:\n" + _existingChecklistTable);
        }
        // 19 columns with no foreign keys or indices, matching the nullable, unconstrained
        // inspectionId of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsActionTable = new HashMap<String, TableInfo.Column>(19);
        _columnsActionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("site", new TableInfo.Column("site", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("suggestedCorrectiveAction", new TableInfo.Column("suggestedCorrectiveAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("assignees", new TableInfo.Column("assignees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("associateAssignees", new TableInfo.Column("associateAssignees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("deadline", new TableInfo.Column("deadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("veryImportant", new TableInfo.Column("veryImportant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("performedCorrectiveAction", new TableInfo.Column("performedCorrectiveAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("questionUuid", new TableInfo.Column("questionUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("actionUuid", new TableInfo.Column("actionUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("toBeDeleted", new TableInfo.Column("toBeDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("todoId", new TableInfo.Column("todoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionTable = new TableInfo("action_table", _columnsActionTable, _foreignKeysActionTable, _indicesActionTable);
        final TableInfo _existingActionTable = TableInfo.read(db, "action_table");
        if (!_infoActionTable.equals(_existingActionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "action_table(com.taltavel.androidnativeclient.action.model.ActionEntity).\n"
                  + " Expected:\n" + _infoActionTable + "\n"
                  + " Found:\n" + _existingActionTable);
        }
        // Six columns and one expected index, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBreadcrumbTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBreadcrumbTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumbTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumbTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumbTable.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumbTable.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreadcrumbTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreadcrumbTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreadcrumbTable = new HashSet<TableInfo.Index>(1);
        // Index takes a name, a unique flag, the columns and their sort orders; ASC matches the
        // default order of the CREATE INDEX, which names none.
        _indicesBreadcrumbTable.add(new TableInfo.Index("index_breadcrumb_table_actionId", false, Arrays.asList("actionId"), Arrays.asList("ASC")));
        final TableInfo _infoBreadcrumbTable = new TableInfo("breadcrumb_table", _columnsBreadcrumbTable, _foreignKeysBreadcrumbTable, _indicesBreadcrumbTable);
        final TableInfo _existingBreadcrumbTable = TableInfo.read(db, "breadcrumb_table");
        if (!_infoBreadcrumbTable.equals(_existingBreadcrumbTable)) {
          return new RoomOpenHelper.ValidationResult(false, "breadcrumb_table(com.taltavel.androidnativeclient.action.model.BreadcrumbEntity).\n"
                  + " Expected:\n" + _infoBreadcrumbTable + "\n"
                  + " Found:\n" + _existingBreadcrumbTable);
        }
        // 11 columns; id, position, status and userId are the only NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsQueueTable = new HashMap<String, TableInfo.Column>(11);
        _columnsQueueTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("actionId", new TableInfo.Column("actionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("inspectionAction", new TableInfo.Column("inspectionAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueueTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueueTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueueTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueueTable = new TableInfo("queue_table", _columnsQueueTable, _foreignKeysQueueTable, _indicesQueueTable);
        final TableInfo _existingQueueTable = TableInfo.read(db, "queue_table");
        if (!_infoQueueTable.equals(_existingQueueTable)) {
          return new RoomOpenHelper.ValidationResult(false, "queue_table(com.taltavel.androidnativeclient.syncronization.model.QueueEntity).\n"
                  + " Expected:\n" + _infoQueueTable + "\n"
                  + " Found:\n" + _existingQueueTable);
        }
        // uuid is at key position 1 and inspectionId at 2; all seven columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsConditionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsConditionTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionTable.put("itemUuid", new TableInfo.Column("itemUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionTable.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionTable.put("conditionalSectionUuid", new TableInfo.Column("conditionalSectionUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysConditionTable.add(new TableInfo.ForeignKey("inspection_table", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesConditionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConditionTable = new TableInfo("condition_table", _columnsConditionTable, _foreignKeysConditionTable, _indicesConditionTable);
        final TableInfo _existingConditionTable = TableInfo.read(db, "condition_table");
        if (!_infoConditionTable.equals(_existingConditionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "condition_table(com.taltavel.androidnativeclient.inspection.model.ConditionEntity).\n"
                  + " Expected:\n" + _infoConditionTable + "\n"
                  + " Found:\n" + _existingConditionTable);
        }
        // Matches the rows ResponseSetDao_Impl writes: uuid at key position 1, inspectionId at 2,
        // with title and type nullable.
        final HashMap<String, TableInfo.Column> _columnsResponseSetTable = new HashMap<String, TableInfo.Column>(4);
        _columnsResponseSetTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseSetTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysResponseSetTable.add(new TableInfo.ForeignKey("inspection_table", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResponseSetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseSetTable = new TableInfo("response_set_table", _columnsResponseSetTable, _foreignKeysResponseSetTable, _indicesResponseSetTable);
        final TableInfo _existingResponseSetTable = TableInfo.read(db, "response_set_table");
        if (!_infoResponseSetTable.equals(_existingResponseSetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "response_set_table(com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity).\n"
                  + " Expected:\n" + _infoResponseSetTable + "\n"
                  + " Found:\n" + _existingResponseSetTable);
        }
        final HashMap<String, TableInfo.Column> _columnsResponseSetItemTable = new HashMap<String, TableInfo.Column>(8);
        _columnsResponseSetItemTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetItemTable.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetItemTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetItemTable.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetItemTable.put("negative", new TableInfo.Column("negative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetItemTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // setUuid gets key position 3 even though it sits before inspectionId in the column list,
        // because positions follow PRIMARY KEY(uuid, inspectionId, setUuid), not the column order.
        _columnsResponseSetItemTable.put("setUuid", new TableInfo.Column("setUuid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseSetItemTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseSetItemTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysResponseSetItemTable.add(new TableInfo.ForeignKey("inspection_table", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResponseSetItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseSetItemTable = new TableInfo("response_set_item_table", _columnsResponseSetItemTable, _foreignKeysResponseSetItemTable, _indicesResponseSetItemTable);
        final TableInfo _existingResponseSetItemTable = TableInfo.read(db, "response_set_item_table");
        if (!_infoResponseSetItemTable.equals(_existingResponseSetItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "response_set_item_table(com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity).\n"
                  + " Expected:\n" + _infoResponseSetItemTable + "\n"
                  + " Found:\n" + _existingResponseSetItemTable);
        }
        final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(7);
        _columnsImageTable.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ownerUuid is key position 2, after fileName; the nullable uuid column is not part of the
        // key.
        _columnsImageTable.put("ownerUuid", new TableInfo.Column("ownerUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("drawingId", new TableInfo.Column("drawingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageTable = new TableInfo("image_table", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
        final TableInfo _existingImageTable = TableInfo.read(db, "image_table");
        if (!_infoImageTable.equals(_existingImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "image_table(com.taltavel.androidnativeclient.photopicker.model.ImageEntity).\n"
                  + " Expected:\n" + _infoImageTable + "\n"
                  + " Found:\n" + _existingImageTable);
        }
        // Six columns with id at key position 1; type and assignees are NOT NULL, as is userId.
        final HashMap<String, TableInfo.Column> _columnsTodoTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTodoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTable.put("deadline", new TableInfo.Column("deadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTable.put("assignees", new TableInfo.Column("assignees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTable.put("site", new TableInfo.Column("site", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodoTable = new HashSet<TableInfo.Index>(1);
        // Expects the userId index created in createAllTables, non-unique and in ascending order.
        _indicesTodoTable.add(new TableInfo.Index("index_todo_table_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoTodoTable = new TableInfo("todo_table", _columnsTodoTable, _foreignKeysTodoTable, _indicesTodoTable);
        final TableInfo _existingTodoTable = TableInfo.read(db, "todo_table");
        if (!_infoTodoTable.equals(_existingTodoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_table(com.taltavel.androidnativeclient.todo.TodoEntity).\n"
                  + " Expected:\n" + _infoTodoTable + "\n"
                  + " Found:\n" + _existingTodoTable);
        }
        // The last of the 16 checks; a mismatch here still fails the whole open.
        final HashMap<String, TableInfo.Column> _columnsResponseTable = new HashMap<String, TableInfo.Column>(4);
        _columnsResponseTable.put("questionUuid", new TableInfo.Column("questionUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseTable.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseTable.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysResponseTable.add(new TableInfo.ForeignKey("inspection_table", "CASCADE", "NO ACTION", Arrays.asList("inspectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResponseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseTable = new TableInfo("response_table", _columnsResponseTable, _foreignKeysResponseTable, _indicesResponseTable);
        final TableInfo _existingResponseTable = TableInfo.read(db, "response_table");
        if (!_infoResponseTable.equals(_existingResponseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "response_table(com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity).\n"
                  + " Expected:\n" + _infoResponseTable + "\n"
                  + " Found:\n" + _existingResponseTable);
        }
        // Reached only when all 16 tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f49952faf0ea9f484e83dddcddef549", "bdb3051134666c1ed2ad4b7c76392dc1");
    // The configuration carries the app context, the file name given to the builder and the
    // RoomOpenHelper callback. The factory in config, by default the framework SQLite helper,
    // builds the helper that Room opens the file through.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all 16 tables with the tracker so observers are told after writes to any of them; a
  // table left out of this list is never reported as changed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS content tables and no database views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","system_table","site_table","person_table","inspection_table","item_table","checklist_table","action_table","breadcrumb_table","queue_table","condition_table","response_set_table","response_set_item_table","image_table","todo_table","response_table");
  }

  // Deletes every row from all 16 tables in one transaction, keeps the schema, then compacts the
  // file.
  @Override
  public void clearAllTables() {
    // Throws unless main-thread queries were allowed, since the deletes, the checkpoint and VACUUM
    // all block.
    super.assertNotMainThread();
    // Opens the writable database, which on first use may run creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred, deleting in this order raises no violation mid-transaction, and at
        // commit every table is empty, so nothing is left to reject.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `system_table`");
      _db.execSQL("DELETE FROM `site_table`");
      _db.execSQL("DELETE FROM `person_table`");
      _db.execSQL("DELETE FROM `inspection_table`");
      // Rows in the five child tables may already be gone here, removed by the cascade from
      // inspection_table; deleting them again is harmless.
      _db.execSQL("DELETE FROM `item_table`");
      _db.execSQL("DELETE FROM `checklist_table`");
      _db.execSQL("DELETE FROM `action_table`");
      _db.execSQL("DELETE FROM `breadcrumb_table`");
      _db.execSQL("DELETE FROM `queue_table`");
      _db.execSQL("DELETE FROM `condition_table`");
      _db.execSQL("DELETE FROM `response_set_table`");
      _db.execSQL("DELETE FROM `response_set_item_table`");
      _db.execSQL("DELETE FROM `image_table`");
      _db.execSQL("DELETE FROM `todo_table`");
      _db.execSQL("DELETE FROM `response_table`");
      // All 16 deletes commit together; an exception part-way skips this step, and endTransaction
      // rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Foreign keys are switched back on only on the path that turned them off.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint moves the write-ahead log back into the main file, and its result cursor
      // is closed at once. VACUUM then rebuilds the file to release the freed pages. It is skipped
      // while a transaction is still open, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires, letting Room
  // check that the builder supplied them. ResponseSetDao_Impl and ResponseItemSetDao_Impl each
  // contribute an empty list.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionDao.class, InspectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResponseDao.class, ResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistDao.class, ChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionDao.class, ActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BreadcrumbDao.class, BreadcrumbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QueueDao.class, QueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemDao.class, SystemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConditionDao.class, ConditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResponseSetDao.class, ResponseSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResponseItemSetDao.class, ResponseItemSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodoDao.class, TodoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Empty: no auto-migrations are declared, so every version change up to 10 goes through
  // migrations given to the builder or through destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: an existing DAO is returned without locking. On first use the null
  // check repeats under the lock, so racing threads still create only one UserDao_Impl and every
  // caller gets that same instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SiteDao siteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  @Override
  public InspectionDao inspectionDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDao_Impl(this);
        }
        return _inspectionDao;
      }
    }
  }

  // Returns the single ResponseDao_Impl held in _responseDao, created lazily like userDao.
  @Override
  public ResponseDao questionDao() {
    if (_responseDao != null) {
      return _responseDao;
    } else {
      synchronized(this) {
        if(_responseDao == null) {
          _responseDao = new ResponseDao_Impl(this);
        }
        return _responseDao;
      }
    }
  }

  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  // Returns the shared ChecklistDao_Impl. Like every accessor here it passes this database, so the
  // DAO's statements and transactions run through the same open helper.
  @Override
  public ChecklistDao checkListDao() {
    if (_checklistDao != null) {
      return _checklistDao;
    } else {
      synchronized(this) {
        if(_checklistDao == null) {
          _checklistDao = new ChecklistDao_Impl(this);
        }
        return _checklistDao;
      }
    }
  }

  @Override
  public ActionDao actionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new ActionDao_Impl(this);
        }
        return _actionDao;
      }
    }
  }

  @Override
  public BreadcrumbDao breadcrumbDao() {
    if (_breadcrumbDao != null) {
      return _breadcrumbDao;
    } else {
      synchronized(this) {
        if(_breadcrumbDao == null) {
          _breadcrumbDao = new BreadcrumbDao_Impl(this);
        }
        return _breadcrumbDao;
      }
    }
  }

  // Returns the single QueueDao_Impl held in _queueDao.
  @Override
  public QueueDao inspectionQueueDao() {
    if (_queueDao != null) {
      return _queueDao;
    } else {
      synchronized(this) {
        if(_queueDao == null) {
          _queueDao = new QueueDao_Impl(this);
        }
        return _queueDao;
      }
    }
  }

  @Override
  public SystemDao systemDao() {
    if (_systemDao != null) {
      return _systemDao;
    } else {
      synchronized(this) {
        if(_systemDao == null) {
          _systemDao = new SystemDao_Impl(this);
        }
        return _systemDao;
      }
    }
  }

  @Override
  public ConditionDao conditionDao() {
    if (_conditionDao != null) {
      return _conditionDao;
    } else {
      synchronized(this) {
        if(_conditionDao == null) {
          _conditionDao = new ConditionDao_Impl(this);
        }
        return _conditionDao;
      }
    }
  }

  // Keeping one instance also keeps one EntityInsertionAdapter for response sets per database
  // object.
  @Override
  public ResponseSetDao responseSetDao() {
    if (_responseSetDao != null) {
      return _responseSetDao;
    } else {
      synchronized(this) {
        if(_responseSetDao == null) {
          _responseSetDao = new ResponseSetDao_Impl(this);
        }
        return _responseSetDao;
      }
    }
  }

  // Returns a ResponseItemSetDao_Impl, cached in _responseItemSetDao.
  @Override
  public ResponseItemSetDao responseSetItemDao() {
    if (_responseItemSetDao != null) {
      return _responseItemSetDao;
    } else {
      synchronized(this) {
        if(_responseItemSetDao == null) {
          _responseItemSetDao = new ResponseItemSetDao_Impl(this);
        }
        return _responseItemSetDao;
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // The last accessor follows the same lazy single-instance pattern; all sixteen accessors lock on
  // this database object.
  @Override
  public TodoDao todoDao() {
    if (_todoDao != null) {
      return _todoDao;
    } else {
      synchronized(this) {
        if(_todoDao == null) {
          _todoDao = new TodoDao_Impl(this);
        }
        return _todoDao;
      }
    }
  }
}
