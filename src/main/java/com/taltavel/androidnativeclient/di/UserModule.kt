/*
 * Lets classes depend on UserRepository while Dagger injects UserRepositoryImpl; no scope is
 * declared on this binding.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.user.repository.UserRepository
import com.taltavel.androidnativeclient.user.repository.UserRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class UserModule {
    @Binds
    abstract fun provideRepository(userRepository: UserRepositoryImpl): UserRepository
}
