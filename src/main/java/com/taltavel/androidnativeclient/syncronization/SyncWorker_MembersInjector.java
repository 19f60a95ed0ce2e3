package com.taltavel.androidnativeclient.syncronization;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider;

  private final Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public SyncWorker_MembersInjector(
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.syncTodosAndChecklistsManagerProvider = syncTodosAndChecklistsManagerProvider;
    this.syncOrganizationAndUserManagerProvider = syncOrganizationAndUserManagerProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  public static MembersInjector<SyncWorker> create(
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new SyncWorker_MembersInjector(syncTodosAndChecklistsManagerProvider, syncOrganizationAndUserManagerProvider, systemRepositoryProvider);
  }

  /**
   * Works on a worker that already exists, so its fields stay unset until this runs. Calling it
   * again replaces them with fresh values from the providers. If a provider throws, the fields
   * assigned before it keep their new values and the later fields are left untouched.
   */
  @Override
  public void injectMembers(SyncWorker instance) {
    injectSyncTodosAndChecklistsManager(instance, syncTodosAndChecklistsManagerProvider.get());
    injectSyncOrganizationAndUserManager(instance, syncOrganizationAndUserManagerProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field with a value of its own without going through a
   * provider.
   */
  public static void injectSyncTodosAndChecklistsManager(SyncWorker instance,
      SyncTodosAndChecklistsManager syncTodosAndChecklistsManager) {
    instance.syncTodosAndChecklistsManager = syncTodosAndChecklistsManager;
  }

  public static void injectSyncOrganizationAndUserManager(SyncWorker instance,
      SyncOrganizationAndUserManager syncOrganizationAndUserManager) {
    instance.syncOrganizationAndUserManager = syncOrganizationAndUserManager;
  }

  public static void injectSystemRepository(SyncWorker instance,
      SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }
}
