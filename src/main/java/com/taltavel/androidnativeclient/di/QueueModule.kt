/*
 * Maps QueueRepository to QueueRepositoryImpl, both in the syncronization package, for any class
 * that injects the interface.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.syncronization.QueueRepository
import com.taltavel.androidnativeclient.syncronization.QueueRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class QueueModule {

    @Binds
    abstract fun provideRepository(repository: QueueRepositoryImpl) : QueueRepository
}
