/*
 * Supplies ImageRepositoryImpl for every ImageRepository dependency. Any scope comes from the
 * implementation class, not from this binding.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ImageModule {

    @Binds
    abstract fun provideRepository(repository: ImageRepositoryImpl) : ImageRepository
}
