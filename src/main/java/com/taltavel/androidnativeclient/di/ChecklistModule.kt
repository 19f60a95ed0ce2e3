/*
 * Lets Dagger satisfy ChecklistRepository with ChecklistRepositoryImpl. @Binds adds no wrapper, so
 * callers receive the implementation instance itself.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.home.repository.ChecklistRepository
import com.taltavel.androidnativeclient.home.repository.ChecklistRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ChecklistModule {

    @Binds
    abstract fun provideRepository(repository: ChecklistRepositoryImpl) : ChecklistRepository
}
