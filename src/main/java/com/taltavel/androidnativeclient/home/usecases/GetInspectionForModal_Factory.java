package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.todo.TodoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInspectionForModal_Factory implements Factory<GetInspectionForModal> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<TodoRepository> todoRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public GetInspectionForModal_Factory(Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public GetInspectionForModal get() {
    return newInstance(inspectionRepositoryProvider.get(), todoRepositoryProvider.get(), siteRepositoryProvider.get());
  }

  public static GetInspectionForModal_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new GetInspectionForModal_Factory(inspectionRepositoryProvider, todoRepositoryProvider, siteRepositoryProvider);
  }

  /**
   * The three parameters have distinct types, so a mismatched order fails to compile rather than
   * silently swapping repositories.
   */
  public static GetInspectionForModal newInstance(InspectionRepository inspectionRepository,
      TodoRepository todoRepository, SiteRepository siteRepository) {
    return new GetInspectionForModal(inspectionRepository, todoRepository, siteRepository);
  }
}
