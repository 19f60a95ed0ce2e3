package com.taltavel.androidnativeclient.model

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.taltavel.androidnativeclient.action.model.ActionDao
import com.taltavel.androidnativeclient.action.model.ActionEntity
import com.taltavel.androidnativeclient.action.model.BreadcrumbDao
import com.taltavel.androidnativeclient.action.model.BreadcrumbEntity
import com.taltavel.androidnativeclient.inspection.model.ConditionEntity
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import com.taltavel.androidnativeclient.inspection.model.InspectionEntity
import com.taltavel.androidnativeclient.inspection.model.ItemEntity
import com.taltavel.androidnativeclient.inspection.model.ResponseSetEntity
import com.taltavel.androidnativeclient.inspection.model.ResponseSetItemEntity
import com.taltavel.androidnativeclient.inspection.repository.ConditionDao
import com.taltavel.androidnativeclient.inspection.repository.InspectionDao
import com.taltavel.androidnativeclient.inspection.repository.ItemDao
import com.taltavel.androidnativeclient.inspection.repository.ResponseDao
import com.taltavel.androidnativeclient.inspection.repository.ResponseItemSetDao
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetDao
import com.taltavel.androidnativeclient.organization.model.PersonDao
import com.taltavel.androidnativeclient.organization.model.PersonEntity
import com.taltavel.androidnativeclient.organization.model.SiteDao
import com.taltavel.androidnativeclient.organization.model.SiteEntity
import com.taltavel.androidnativeclient.photopicker.model.ImageEntity
import com.taltavel.androidnativeclient.photopicker.repository.ImageDao
import com.taltavel.androidnativeclient.syncronization.model.QueueDao
import com.taltavel.androidnativeclient.syncronization.model.QueueEntity
import com.taltavel.androidnativeclient.todo.TodoDao
import com.taltavel.androidnativeclient.todo.TodoEntity
import com.taltavel.androidnativeclient.user.model.SystemDao
import com.taltavel.androidnativeclient.user.model.SystemEntity
import com.taltavel.androidnativeclient.user.model.UserDao
import com.taltavel.androidnativeclient.user.model.UserEntity

/**
 * `version` must match the last migration's end version; with `exportSchema = false` no schema
 * file is written, so the migrations below are the only record of how each version's tables
 * differ.
 */
@Database(
    entities = [
        UserEntity::class, SystemEntity::class, SiteEntity::class, PersonEntity::class,
        InspectionEntity::class, ItemEntity::class, ChecklistEntity::class, ActionEntity::class,
        BreadcrumbEntity::class, QueueEntity::class, ConditionEntity::class,
        ResponseSetEntity::class, ResponseSetItemEntity::class, ImageEntity::class,
        TodoEntity::class, FilledResponseEntity::class
    ],
    version = 10,
    exportSchema = false
)
/**
 * Room generates the implementation, so each abstract accessor returns a DAO bound to this
 * database and needs no body.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun siteDao(): SiteDao
    abstract fun personDao(): PersonDao
    abstract fun inspectionDao(): InspectionDao
    abstract fun questionDao(): ResponseDao
    abstract fun itemDao(): ItemDao
    abstract fun checkListDao(): ChecklistDao
    abstract fun actionDao(): ActionDao
    abstract fun breadcrumbDao(): BreadcrumbDao
    abstract fun inspectionQueueDao(): QueueDao
    abstract fun systemDao(): SystemDao
    abstract fun conditionDao(): ConditionDao
    abstract fun responseSetDao(): ResponseSetDao
    abstract fun responseSetItemDao(): ResponseItemSetDao
    abstract fun imageDao(): ImageDao
    abstract fun todoDao(): TodoDao

    companion object {
        /**
         * Each `Migration` is registered separately. If an installed version has no chain of
         * migrations up to 10, Room fails when the database is opened instead of rebuilding it,
         * because no destructive fallback is set.
         */
        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "taltavel-db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_table ADD COLUMN inspectiontOnboardingSwipeCount INT DEFAULT 0")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_table ADD COLUMN hasPickedVerticalScrolling INT DEFAULT null")
                database.execSQL("ALTER TABLE inspection_table ADD COLUMN deadline INTEGER DEFAULT null")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_table ADD COLUMN analyticsId TEXT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN ammountOfIssuesCreated INT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN ammountOfCompletedInspections INT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN phone TEXT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN organizationId INT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN subscriptionName TEXT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN subscriptionInterval TEXT DEFAULT null")
                database.execSQL("ALTER TABLE user_table ADD COLUMN subscriptionStatus TEXT DEFAULT null")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only adds a NOT NULL column when it has a default, so existing sites and
                // people all get organizationId 0 until they are rewritten.
                database.execSQL("ALTER TABLE site_table ADD COLUMN organizationId INT NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE person_table ADD COLUMN organizationId INT NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing item rows get 1 in all three new columns; only rows inserted later can
                // hold another value.
                database.execSQL("ALTER TABLE item_table ADD COLUMN notesAllowed INT DEFAULT 1")
                database.execSQL("ALTER TABLE item_table ADD COLUMN photosAllowed INT DEFAULT 1")
                database.execSQL("ALTER TABLE item_table ADD COLUMN issuesAllowed INT DEFAULT 1")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE action_table ADD COLUMN associateAssignees TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE cannot add a composite primary key or a foreign key, so the
                // table is rebuilt. The new key is (uuid, inspectionId, setUuid), so the same
                // response uuid can appear once per inspection and set. Deleting an inspection row
                // also deletes its responses through ON DELETE CASCADE.
                database.execSQL(
                    "CREATE TABLE `response_temp`(" +
                            " `uuid` TEXT NOT NULL," +
                            " `score` INTEGER, " +
                            " `title` TEXT NOT NULL," +
                            " `color` TEXT NOT NULL," +
                            " `negative` INTEGER NOT NULL," +
                            " `position` INTEGER NOT NULL," +
                            " `setUuid` TEXT NOT NULL," +
                            " `inspectionId` INTEGER NOT NULL REFERENCES inspection_table(`id`) ON DELETE CASCADE," +
                            " PRIMARY KEY(`uuid`, `inspectionId`, `setUuid`)" +
                            " )"
                )
                // The old rows are copied column by column; if two old rows share the same uuid,
                // inspectionId and setUuid, this insert fails on the new primary key and the
                // migration stops.
                database.execSQL("INSERT INTO response_temp(uuid, score, title, color, negative, position, setUuid, inspectionId)" +
                        " SELECT uuid, score, title, color, negative, position, setUuid, inspectionId FROM response_set_item_table")
                // The old table is dropped only after the copy, and the new one then takes its
                // name so that DAO queries and Room's schema check still find
                // `response_set_item_table`.
                database.execSQL("DROP TABLE response_set_item_table")
                database.execSQL("ALTER TABLE response_temp RENAME TO response_set_item_table")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // New nullable text columns start as NULL on every existing image and item row.
                database.execSQL("ALTER TABLE image_table ADD COLUMN imageId TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE image_table ADD COLUMN drawingId TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE item_table ADD COLUMN imageId TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing users start with 0 in all three new integer columns.
                database.execSQL("ALTER TABLE user_table ADD COLUMN trialExpired INT DEFAULT 0")
                database.execSQL("ALTER TABLE user_table ADD COLUMN pastDue INT DEFAULT 0")
                database.execSQL("ALTER TABLE user_table ADD COLUMN subscriptionEnded INT DEFAULT 0")

                database.execSQL("ALTER TABLE item_table ADD COLUMN imageInsideQueryId TEXT DEFAULT NULL")

                // Existing breadcrumbs get a NULL inspectionId and existing images a NULL uuid;
                // both columns stay nullable.
                database.execSQL("ALTER TABLE breadcrumb_table ADD COLUMN inspectionId INT DEFAULT NULL")
                database.execSQL("ALTER TABLE image_table ADD COLUMN uuid TEXT DEFAULT NULL")
            }
        }
    }
}
