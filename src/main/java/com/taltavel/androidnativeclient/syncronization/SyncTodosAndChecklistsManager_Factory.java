/*
 * Builds SyncTodosAndChecklistsManager objects for Dagger. The factory holds twelve providers, one
 * per constructor argument. Each get() asks every provider for a value and passes the twelve
 * values to the static newInstance, which calls the manager's constructor. Nothing is cached here,
 * so each get() returns a new manager. Whether those managers share any dependency depends only on
 * what the supplied providers return.
 */
package com.taltavel.androidnativeclient.syncronization;

import com.taltavel.androidnativeclient.action.model.ActionRepository;
import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator;
import com.taltavel.androidnativeclient.inspection.usecases.ItemsCreator;
import com.taltavel.androidnativeclient.photopicker.ImageManager;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;
import com.taltavel.androidnativeclient.todo.TodoRepository;
import com.taltavel.androidnativeclient.user.PermissionManager;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTodosAndChecklistsManager_Factory implements Factory<SyncTodosAndChecklistsManager> {
  /**
   * The provider fields are read only inside get(), so each dependency is resolved when a manager
   * is requested, not when the factory is built.
   */
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<TodoRepository> todoRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ConductAssembler> conductAssemblerProvider;

  private final Provider<ItemsCreator> itemsCreatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ImageFileCreator> imageFileCreatorProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ImageS3Repository> imageS3RepositoryProvider;

  /**
   * Only stores the providers and calls none of them, with no null checks. A null provider
   * therefore fails with a NullPointerException at the first get(), not here.
   */
  public SyncTodosAndChecklistsManager_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ItemsCreator> itemsCreatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.conductAssemblerProvider = conductAssemblerProvider;
    this.itemsCreatorProvider = itemsCreatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.imageFileCreatorProvider = imageFileCreatorProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.imageS3RepositoryProvider = imageS3RepositoryProvider;
  }

  /**
   * Part of the Factory contract that lets the dependency graph request a manager without knowing
   * its constructor.
   */
  @Override
  public SyncTodosAndChecklistsManager get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // each exactly once per call. If one throws, the providers after it are not asked and the
    // constructor never runs.
    return newInstance(checklistRepositoryProvider.get(), todoRepositoryProvider.get(), actionRepositoryProvider.get(), inspectionRepositoryProvider.get(), systemRepositoryProvider.get(), conductAssemblerProvider.get(), itemsCreatorProvider.get(), permissionManagerProvider.get(), imageRepositoryProvider.get(), imageFileCreatorProvider.get(), imageManagerProvider.get(), imageS3RepositoryProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor. It returns a separate factory on every
   * call, and nothing is shared between those factories beyond the providers passed in.
   */
  public static SyncTodosAndChecklistsManager_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ItemsCreator> itemsCreatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider) {
    return new SyncTodosAndChecklistsManager_Factory(checklistRepositoryProvider, todoRepositoryProvider, actionRepositoryProvider, inspectionRepositoryProvider, systemRepositoryProvider, conductAssemblerProvider, itemsCreatorProvider, permissionManagerProvider, imageRepositoryProvider, imageFileCreatorProvider, imageManagerProvider, imageS3RepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so code that already holds the dependencies can build
   * a manager without a factory. It only forwards the arguments to the constructor in the same
   * order.
   */
  public static SyncTodosAndChecklistsManager newInstance(
      ChecklistRepository checklistRepository, TodoRepository todoRepository,
      ActionRepository actionRepository, InspectionRepository inspectionRepository,
      SystemRepository systemRepository, ConductAssembler conductAssembler,
      ItemsCreator itemsCreator, PermissionManager permissionManager,
      ImageRepository imageRepository, ImageFileCreator imageFileCreator,
      ImageManager imageManager, ImageS3Repository imageS3Repository) {
    return new SyncTodosAndChecklistsManager(checklistRepository, todoRepository, actionRepository, inspectionRepository, systemRepository, conductAssembler, itemsCreator, permissionManager, imageRepository, imageFileCreator, imageManager, imageS3Repository);
  }
}
