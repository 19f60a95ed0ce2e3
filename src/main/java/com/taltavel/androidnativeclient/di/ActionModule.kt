/*
 * Binds ActionRepository to ActionRepositoryImpl, so Dagger injects the implementation wherever
 * the interface is requested.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.action.model.ActionRepository
import com.taltavel.androidnativeclient.action.model.ActionRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ActionModule {
    @Binds
    abstract fun provideRepository(repository: ActionRepositoryImpl) : ActionRepository
}
