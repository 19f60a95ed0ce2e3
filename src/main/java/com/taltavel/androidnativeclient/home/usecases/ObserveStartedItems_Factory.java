package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.action.model.ActionRepository;
import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.organization.model.PersonRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.todo.TodoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveStartedItems_Factory implements Factory<ObserveStartedItems> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<TodoRepository> todoRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  /**
   * The same DateTimeSpanFormatter type is also a direct dependency of GetHomeItemsList.
   */
  private final Provider<DateTimeSpanFormatter> dateTimeSpanFormatterProvider;

  public ObserveStartedItems_Factory(Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<DateTimeSpanFormatter> dateTimeSpanFormatterProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.todoRepositoryProvider = todoRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.dateTimeSpanFormatterProvider = dateTimeSpanFormatterProvider;
  }

  @Override
  public ObserveStartedItems get() {
    // Providers are queried left to right, inspection first and formatter last. A provider that
    // throws stops the rest, and each successful call returns a new ObserveStartedItems.
    return newInstance(inspectionRepositoryProvider.get(), actionRepositoryProvider.get(), todoRepositoryProvider.get(), siteRepositoryProvider.get(), personRepositoryProvider.get(), dateTimeSpanFormatterProvider.get());
  }

  public static ObserveStartedItems_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<TodoRepository> todoRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<DateTimeSpanFormatter> dateTimeSpanFormatterProvider) {
    return new ObserveStartedItems_Factory(inspectionRepositoryProvider, actionRepositoryProvider, todoRepositoryProvider, siteRepositoryProvider, personRepositoryProvider, dateTimeSpanFormatterProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold all six dependencies and need no
   * providers.
   */
  public static ObserveStartedItems newInstance(InspectionRepository inspectionRepository,
      ActionRepository actionRepository, TodoRepository todoRepository,
      SiteRepository siteRepository, PersonRepository personRepository,
      DateTimeSpanFormatter dateTimeSpanFormatter) {
    return new ObserveStartedItems(inspectionRepository, actionRepository, todoRepository, siteRepository, personRepository, dateTimeSpanFormatter);
  }
}
