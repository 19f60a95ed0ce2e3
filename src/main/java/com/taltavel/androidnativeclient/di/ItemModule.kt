/*
 * Resolves ItemRepository to ItemRepositoryImpl. Changing the parameter type changes what every
 * ItemRepository consumer receives.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository
import com.taltavel.androidnativeclient.inspection.repository.ItemRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ItemModule {

    @Binds
    abstract fun provideRepository(repository: ItemRepositoryImpl) : ItemRepository
}
