/*
 * Binds NotificationRepository to NotificationRepositoryImpl. Dagger ignores the parameter name,
 * and only the parameter and return types matter.
 */
package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.notifications.NotificationRepository
import com.taltavel.androidnativeclient.notifications.NotificationRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NotificationModule {

    @Binds
    abstract fun provideRepository(notificationRepositoryImpl: NotificationRepositoryImpl) : NotificationRepository
}
