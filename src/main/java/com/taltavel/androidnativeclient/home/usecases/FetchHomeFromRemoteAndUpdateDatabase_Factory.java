/*
 * Creates FetchHomeFromRemoteAndUpdateDatabase objects whose only dependency is a
 * SyncTodosAndChecklistsManager, obtained from a stored Provider when get() runs. create() and the
 * constructor only keep the provider, and newInstance() performs the actual construction.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchHomeFromRemoteAndUpdateDatabase_Factory implements Factory<FetchHomeFromRemoteAndUpdateDatabase> {
  private final Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider;

  public FetchHomeFromRemoteAndUpdateDatabase_Factory(
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider) {
    this.syncTodosAndChecklistsManagerProvider = syncTodosAndChecklistsManagerProvider;
  }

  @Override
  public FetchHomeFromRemoteAndUpdateDatabase get() {
    // No instance is cached here: each call asks the provider again and wraps its result in a new
    // use case object.
    return newInstance(syncTodosAndChecklistsManagerProvider.get());
  }

  public static FetchHomeFromRemoteAndUpdateDatabase_Factory create(
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider) {
    return new FetchHomeFromRemoteAndUpdateDatabase_Factory(syncTodosAndChecklistsManagerProvider);
  }

  public static FetchHomeFromRemoteAndUpdateDatabase newInstance(
      SyncTodosAndChecklistsManager syncTodosAndChecklistsManager) {
    return new FetchHomeFromRemoteAndUpdateDatabase(syncTodosAndChecklistsManager);
  }
}
