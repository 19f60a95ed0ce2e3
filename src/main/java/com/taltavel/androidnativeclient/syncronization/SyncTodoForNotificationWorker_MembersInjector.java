/*
 * Fills the two fields of an existing SyncTodoForNotificationWorker: a
 * SyncTodosAndChecklistsManager and a SystemRepository. create stores a provider for each.
 * injectMembers asks each of them once, manager first, and writes the results into the worker's
 * fields through the static setters.
 */
package com.taltavel.androidnativeclient.syncronization;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SyncTodoForNotificationWorker_MembersInjector implements MembersInjector<SyncTodoForNotificationWorker> {
  private final Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public SyncTodoForNotificationWorker_MembersInjector(
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.syncTodosAndChecklistsManagerProvider = syncTodosAndChecklistsManagerProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  public static MembersInjector<SyncTodoForNotificationWorker> create(
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new SyncTodoForNotificationWorker_MembersInjector(syncTodosAndChecklistsManagerProvider, systemRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncTodoForNotificationWorker instance) {
    injectSyncTodosAndChecklistsManager(instance, syncTodosAndChecklistsManagerProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
  }

  // Assigns the field directly, so the field must be visible to this package. Calling this alone
  // sets the manager and leaves the repository as it was.
  public static void injectSyncTodosAndChecklistsManager(
      SyncTodoForNotificationWorker instance,
      SyncTodosAndChecklistsManager syncTodosAndChecklistsManager) {
    instance.syncTodosAndChecklistsManager = syncTodosAndChecklistsManager;
  }

  public static void injectSystemRepository(SyncTodoForNotificationWorker instance,
      SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }
}
