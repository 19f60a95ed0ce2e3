/*
 * Supplies OrganizationRepositoryImpl for OrganizationRepository. A second binding for the same
 * interface in another installed module would be a duplicate-binding error.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.organization.model.OrganizationRepository
import com.taltavel.androidnativeclient.organization.model.OrganizationRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OrganizationModule {
    @Binds
    abstract fun provideRepository(organizationRepository: OrganizationRepositoryImpl) : OrganizationRepository
}
