/*
 * Resolves ProfileRepository requests with ProfileRepositoryImpl. The method is abstract, so no
 * module instance is ever created.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.profile.model.ProfileRepository
import com.taltavel.androidnativeclient.profile.model.ProfileRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {

    @Binds
    abstract fun provideRepository(repository: ProfileRepositoryImpl) : ProfileRepository
}
