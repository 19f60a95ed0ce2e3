/*
 * Binds SiteRepository to SiteRepositoryImpl. PagingAdapterModule's provideFactory receives its
 * SiteRepository through this binding.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.organization.model.SiteRepository
import com.taltavel.androidnativeclient.organization.model.SiteRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SiteModule {
    @Binds
    abstract fun provideRepository(siteRepositoryImpl: SiteRepositoryImpl) : SiteRepository
}
