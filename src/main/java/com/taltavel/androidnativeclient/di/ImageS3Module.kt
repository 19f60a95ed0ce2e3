/*
 * Binds ImageS3Repository to ImageS3RepositoryImpl. The abstract module is never instantiated, and
 * Dagger reads only the method signature.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository
import com.taltavel.androidnativeclient.inspection.repository.ImageS3RepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ImageS3Module {
    @Binds
    abstract fun provideRepository(repository: ImageS3RepositoryImpl) : ImageS3Repository
}
