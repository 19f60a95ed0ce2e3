/*
 * Provides app-wide helpers: a network watcher built from the application, the WorkManager
 * instance, and four output directories resolved through Context extension functions. Every
 * provider here is singleton-scoped, so each object is created or each directory resolved once per
 * component.
 */
package com.taltavel.androidnativeclient.di

import android.content.Context

import androidx.work.WorkManager

import com.taltavel.androidnativeclient.MyApplication
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryChecklists
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryImages
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryQueue
import com.taltavel.androidnativeclient.extensions.getOutputDirectoryReport
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

@Module
object UtilsModule {
    @Provides
    @Singleton
    fun provideNetworkWatcher(application: MyApplication): NetworkWatcher {
        return NetworkWatcher(application)
    }

    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    /**
     * All four directories share the type File, so the Named qualifier alone tells them apart; an
     * injection site must repeat the exact string, or Dagger reports a missing binding.
     */
    @Singleton
    @Provides
    @Named("imagePath")
    fun provideOutputPath(context: Context): File {
        return context.getOutputDirectoryImages()
    }
@Singleton
    @Provides
    @Named("checklistPath")
    fun provideOutputPathChecklist(context: Context): File {
        return context.getOutputDirectoryChecklists()
    }
    @Singleton
    @Provides
    @Named("queuePath")
    fun provideOutputPathQueue(context: Context): File {
        return context.getOutputDirectoryQueue()
    }

    @Singleton
    @Provides
    @Named("report")
    fun provideOutputPathReport(context: Context): File {
        return context.getOutputDirectoryReport()
    }

}
