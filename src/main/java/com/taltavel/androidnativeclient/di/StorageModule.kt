/*
 * Supplies the app's storage objects to the Dagger graph: one default shared preferences instance,
 * one database, the DAOs taken from that database, and two Moshi JSON adapters. A Context binding
 * must exist elsewhere in the graph for the preferences and database providers. Every DAO provider
 * takes the singleton AppDatabase as its parameter, so all DAOs come from one database instance
 * even though the DAO bindings themselves are unscoped.
 */
package com.taltavel.androidnativeclient.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.taltavel.androidnativeclient.action.model.ActionDao
import com.taltavel.androidnativeclient.action.model.BreadcrumbDao
import com.taltavel.androidnativeclient.inspection.ArrayToMapJsonAdapter
import com.taltavel.androidnativeclient.inspection.SingleToArrayJsonAdapter
import com.taltavel.androidnativeclient.inspection.StringToIntJsonAdapter
import com.taltavel.androidnativeclient.inspection.Test2JsonAdapter
import com.taltavel.androidnativeclient.inspection.TestJsonAdapter
import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.repository.ConditionDao
import com.taltavel.androidnativeclient.inspection.repository.InspectionDao
import com.taltavel.androidnativeclient.inspection.repository.ItemDao
import com.taltavel.androidnativeclient.inspection.repository.ResponseDao
import com.taltavel.androidnativeclient.inspection.repository.ResponseItemSetDao
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetDao
import com.taltavel.androidnativeclient.model.AppDatabase
import com.taltavel.androidnativeclient.model.ChecklistDao
import com.taltavel.androidnativeclient.organization.model.PersonDao
import com.taltavel.androidnativeclient.organization.model.SiteDao
import com.taltavel.androidnativeclient.photopicker.repository.ImageDao
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel
import com.taltavel.androidnativeclient.syncronization.model.QueueDao
import com.taltavel.androidnativeclient.todo.TodoDao
import com.taltavel.androidnativeclient.user.model.SystemDao
import com.taltavel.androidnativeclient.user.model.UserDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * As a Kotlin object the module holds no state; each binding below depends only on its parameters.
 */
@Module
object StorageModule {

    /**
     * Scoped as a singleton, so every injection site within the component shares one default
     * preferences instance.
     */
    @Provides
    @Singleton
    fun providesDefaultSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Singleton scope means buildDatabase runs once per component, and every DAO provider below
     * receives that same instance.
     */
    @Provides
    @Singleton
    fun providesDatabase(context: Context): AppDatabase {
        return AppDatabase.buildDatabase(context)
    }

    /**
     * DAO bindings carry no scope, so Dagger calls the database accessor again for each injection;
     * whether that returns a new object depends on AppDatabase.
     */
    @Provides
    fun providesChecklistDao(database: AppDatabase): ChecklistDao {
        return database.checkListDao()
    }

    @Provides
    fun providesInspectionDao(database: AppDatabase): InspectionDao {
        return database.inspectionDao()
    }

    @Provides
    fun providesQuestionDao(database: AppDatabase): ResponseDao {
        return database.questionDao()
    }

    @Provides
    fun providesItemDao(database: AppDatabase): ItemDao {
        return database.itemDao()
    }

    @Provides
    fun providesResponseSetDao(database: AppDatabase): ResponseSetDao {
        return database.responseSetDao()
    }

    @Provides
    fun providesResponseSetItemDao(database: AppDatabase): ResponseItemSetDao {
        return database.responseSetItemDao()
    }

    @Provides
    fun providesConditionDao(database: AppDatabase): ConditionDao {
        return database.conditionDao()
    }

    @Provides
    fun providesInspectionQueueDao(database: AppDatabase): QueueDao {
        return database.inspectionQueueDao()
    }

    @Provides
    fun providesImageDao(database: AppDatabase): ImageDao {
        return database.imageDao()
    }
    @Provides
    fun providesActionDao(database: AppDatabase): ActionDao {
        return database.actionDao()
    }
    @Provides
    fun providesUserDao(database: AppDatabase): UserDao {
        return database.userDao()
    }
    @Provides
    fun providesSystemDao(database: AppDatabase): SystemDao {
        return database.systemDao()
    }
    @Provides
    fun providesTodoDao(database: AppDatabase): TodoDao {
        return database.todoDao()
    }
    @Provides
    fun providesSiteDao(database: AppDatabase): SiteDao {
        return database.siteDao()
    }
    @Provides
    fun providesPersonDao(database: AppDatabase): PersonDao {
        return database.personDao()
    }
    @Provides
    fun providesBreadcrumbDao(database: AppDatabase): BreadcrumbDao {
        return database.breadcrumbDao()
    }

    /**
     * Moshi consults added adapters in registration order and uses the first one that handles a
     * type, so this order decides which custom adapter wins when two match. The Moshi instance is
     * built only to obtain this one adapter, and singleton scope keeps the adapter for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun providesItemJsonAdapter(): JsonAdapter<Item> {
        return Moshi.Builder()
            .add(SingleToArrayJsonAdapter.INSTANCE)
            .add(ArrayToMapJsonAdapter.INSTANCE)
            .add(StringToIntJsonAdapter())
            .add(TestJsonAdapter.INSTANCE)
            .add(Test2JsonAdapter.INSTANCE)
            .build()
            .adapter(Item::class.java)

    }
    /**
     * Uses the same custom adapters as the Item adapter, but TestJsonAdapter is registered before
     * StringToIntJsonAdapter here, so any type both can handle is resolved differently.
     * serializeNulls makes null fields appear as explicit JSON nulls instead of being omitted when
     * encoding.
     */
    @Provides
    @Singleton
    fun providesInspectionJsonAdapter(): JsonAdapter<InspectionApiModel> {
        return Moshi.Builder()
            .add(SingleToArrayJsonAdapter.INSTANCE)
            .add(ArrayToMapJsonAdapter.INSTANCE)
            .add(TestJsonAdapter.INSTANCE)
            .add(StringToIntJsonAdapter())
            .add(Test2JsonAdapter.INSTANCE)
            .build()
            .adapter(InspectionApiModel::class.java)
            .serializeNulls()

    }
}
