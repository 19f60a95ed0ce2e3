/*
 * Tells Dagger to satisfy SystemRepository requests with SystemRepositoryImpl, keeping one shared
 * instance per component because the binding is singleton-scoped.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.user.repository.SystemRepository
import com.taltavel.androidnativeclient.user.repository.SystemRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SystemModule {

    @Binds
    @Singleton
    abstract fun provideRepository(systemRepository: SystemRepositoryImpl): SystemRepository
}
