/*
 * Builds DeleteTemplate objects from a ChecklistRepository and a SyncTodosAndChecklistsManager,
 * each fetched from its Provider only when get() runs. The constructor and create() just store the
 * providers. newInstance() is the only call site of the DeleteTemplate constructor, so the
 * argument order here must match it.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;
import com.taltavel.androidnativeclient.syncronization.SyncTodosAndChecklistsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTemplate_Factory implements Factory<DeleteTemplate> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider;

  public DeleteTemplate_Factory(Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.syncTodosAndChecklistsManagerProvider = syncTodosAndChecklistsManagerProvider;
  }

  @Override
  public DeleteTemplate get() {
    // The repository provider is queried before the sync manager provider, and every call yields a
    // new DeleteTemplate.
    return newInstance(checklistRepositoryProvider.get(), syncTodosAndChecklistsManagerProvider.get());
  }

  public static DeleteTemplate_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<SyncTodosAndChecklistsManager> syncTodosAndChecklistsManagerProvider) {
    return new DeleteTemplate_Factory(checklistRepositoryProvider, syncTodosAndChecklistsManagerProvider);
  }

  /**
   * Lets other wiring pass concrete dependencies directly, bypassing the providers.
   */
  public static DeleteTemplate newInstance(ChecklistRepository checklistRepository,
      SyncTodosAndChecklistsManager syncTodosAndChecklistsManager) {
    return new DeleteTemplate(checklistRepository, syncTodosAndChecklistsManager);
  }
}
