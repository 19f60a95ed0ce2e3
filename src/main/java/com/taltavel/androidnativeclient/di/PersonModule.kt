/*
 * Binds PersonRepository to PersonRepositoryImpl, so consumers depend on the interface while
 * Dagger builds the implementation.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.organization.model.PersonRepository
import com.taltavel.androidnativeclient.organization.model.PersonRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PersonModule {
    @Binds
    abstract fun provideRepository(personRepositoryImpl: PersonRepositoryImpl) : PersonRepository
}
