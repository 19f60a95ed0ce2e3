package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.todo.TodoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTodoInspectionForModal_Factory implements Factory<GetTodoInspectionForModal> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<TodoRepository> todoRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public GetTodoInspectionForModal_Factory(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public GetTodoInspectionForModal get() {
    return newInstance(inspectionRepositoryProvider.get(), todoRepositoryProvider.get(), siteRepositoryProvider.get());
  }

  public static GetTodoInspectionForModal_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new GetTodoInspectionForModal_Factory(inspectionRepositoryProvider, todoRepositoryProvider, siteRepositoryProvider);
  }

  /**
   * Static, so callers with concrete repositories can skip the providers. The three distinct
   * parameter types make a wrong argument order a compile error.
   */
  public static GetTodoInspectionForModal newInstance(InspectionRepository inspectionRepository,
      TodoRepository todoRepository, SiteRepository siteRepository) {
    return new GetTodoInspectionForModal(inspectionRepository, todoRepository, siteRepository);
  }
}
