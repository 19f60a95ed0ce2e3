/*
 * Maps ActivityRepository requests to ActivityRepositoryImpl, which Dagger must be able to
 * construct itself, for example through an @Inject constructor.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.action.model.ActivityRepository
import com.taltavel.androidnativeclient.action.model.ActivityRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ActivityModule {

    @Binds
    abstract fun provideRepository(repository: ActivityRepositoryImpl) : ActivityRepository
}
