package com.taltavel.androidnativeclient.commonlist;

import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.todo.TodoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonListDataSourceFactory_Factory implements Factory<CommonListDataSourceFactory> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<TodoRepository> todoRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<DateTimeSpanFormatter> dateFormatterProvider;

  public CommonListDataSourceFactory_Factory(Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<DateTimeSpanFormatter> dateFormatterProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public CommonListDataSourceFactory get() {
    // Providers are called in parameter order, left to right, each time get() runs, so a provider
    // that creates objects on demand yields fresh repositories or a fresh formatter per call. The
    // argument order must match the constructor's, and the five distinct types let the compiler
    // catch a swap.
    return newInstance(inspectionRepositoryProvider.get(), todoRepositoryProvider.get(), checklistRepositoryProvider.get(), siteRepositoryProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same parameters in the same order. It
   * reads no provider.
   */
  public static CommonListDataSourceFactory_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<DateTimeSpanFormatter> dateFormatterProvider) {
    return new CommonListDataSourceFactory_Factory(inspectionRepositoryProvider, todoRepositoryProvider, checklistRepositoryProvider, siteRepositoryProvider, dateFormatterProvider);
  }

  public static CommonListDataSourceFactory newInstance(InspectionRepository inspectionRepository,
      TodoRepository todoRepository, ChecklistRepository checklistRepository,
      SiteRepository siteRepository, DateTimeSpanFormatter dateFormatter) {
    return new CommonListDataSourceFactory(inspectionRepository, todoRepository, checklistRepository, siteRepository, dateFormatter);
  }
}
