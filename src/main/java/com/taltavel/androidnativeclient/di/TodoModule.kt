package com.taltavel.androidnativeclient.di

import com.taltavel.androidnativeclient.todo.TodoRepository
import com.taltavel.androidnativeclient.todo.TodoRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TodoModule {
    @Binds
    abstract fun provideRepository(repository: TodoRepositoryImpl): TodoRepository
}
