/*
 * Supplies ResponseSetRepositoryImpl for ResponseSetRepository. If Dagger cannot construct the
 * implementation, the build fails rather than the app at run time.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ResponseSetModule {

    @Binds
    abstract fun provideRepository(repository: ResponseSetRepositoryImpl) : ResponseSetRepository
}
