/*
 * Binds InspectionRepository to InspectionRepositoryImpl. AppComponent's module list and
 * PagingAdapterModule's includes both reach this module.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class InspectionModule {

    @Binds
    abstract fun provideRepository(repository : InspectionRepositoryImpl) : InspectionRepository
}
