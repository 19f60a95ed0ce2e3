/*
 * Provides CommonListDataSourceFactory by calling its constructor with three repositories, a
 * SiteRepository and a DateTimeSpanFormatter, all taken from the graph. The provider has no scope
 * annotation, so each injection gets a new factory.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.commonlist.CommonListDataSourceFactory
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.todo.TodoRepository
import dagger.Module
import dagger.Provides

/**
 * Including InspectionModule makes the InspectionRepository binding available wherever this module
 * is installed.
 */
@Module(includes = [InspectionModule::class])
object PagingAdapterModule {

    @Provides
    fun provideFactory(
        inspectionRepository: InspectionRepository,
        todoRepository: TodoRepository,
        checklistRepository: ChecklistRepository,
        dateFormatter: DateTimeSpanFormatter,
        siteRepository: SiteRepository
    ): CommonListDataSourceFactory {
        // The argument order differs from provideFactory's parameters: siteRepository comes before
        // dateFormatter here, to match the constructor.
        return CommonListDataSourceFactory(
            inspectionRepository, todoRepository, checklistRepository, siteRepository, dateFormatter
        )
    }
}
