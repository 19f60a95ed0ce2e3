package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.commonlist.CommonListDataSourceFactory;
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter;
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.todo.TodoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result between calls; any caching depends on how the container wraps this factory.
 */
public final class PagingAdapterModule_ProvideFactoryFactory implements Factory<CommonListDataSourceFactory> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<TodoRepository> todoRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<DateTimeSpanFormatter> dateFormatterProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public PagingAdapterModule_ProvideFactoryFactory(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<DateTimeSpanFormatter> dateFormatterProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public CommonListDataSourceFactory get() {
    // Resolves the five providers left to right in argument order on every call, so any failure or
    // cost inside a provider surfaces here; whether the values are new or shared depends on each
    // provider's scope.
    return provideFactory(inspectionRepositoryProvider.get(), todoRepositoryProvider.get(), checklistRepositoryProvider.get(), dateFormatterProvider.get(), siteRepositoryProvider.get());
  }

  public static PagingAdapterModule_ProvideFactoryFactory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<DateTimeSpanFormatter> dateFormatterProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    // Only stores the providers; none is resolved until get() runs.
    return new PagingAdapterModule_ProvideFactoryFactory(inspectionRepositoryProvider, todoRepositoryProvider, checklistRepositoryProvider, dateFormatterProvider, siteRepositoryProvider);
  }

  public static CommonListDataSourceFactory provideFactory(InspectionRepository inspectionRepository,
      TodoRepository todoRepository, ChecklistRepository checklistRepository,
      DateTimeSpanFormatter dateFormatter, SiteRepository siteRepository) {
    // Preconditions.checkNotNull returns the module's value unchanged, or throws
    // NullPointerException with the given message if the module returned null.
    return Preconditions.checkNotNull(PagingAdapterModule.INSTANCE.provideFactory(inspectionRepository, todoRepository, checklistRepository, dateFormatter, siteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
