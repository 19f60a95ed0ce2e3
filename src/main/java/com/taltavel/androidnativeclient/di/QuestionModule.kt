/*
 * Supplies ResponseRepositoryImpl wherever ResponseRepository is injected. AppComponent installs
 * this module as QuestionModule.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class QuestionModule {

    @Binds
    abstract fun provideRepository(repository: ResponseRepositoryImpl): ResponseRepository
}
