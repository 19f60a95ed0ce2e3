/*
 * Points LoginRepository at LoginRepositoryImpl. The parameter type must be a subtype of the
 * return type, or Dagger rejects the binding.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.login.repository.LoginRepository
import com.taltavel.androidnativeclient.login.repository.LoginRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {

    @Binds
    abstract fun provideRepository(repository: LoginRepositoryImpl): LoginRepository
}
