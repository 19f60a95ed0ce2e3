/*
 * Maps TemplateListRepository requests to TemplateListRepositoryImpl; this binding declares no
 * scope, so callers depend only on the interface.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TemplatesModule {
    @Binds
    abstract fun provideRepository(repository: TemplateListRepositoryImpl): TemplateListRepository
}
