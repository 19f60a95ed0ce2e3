package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.commonlist.DateTimeSpanFormatter;
import com.taltavel.androidnativeclient.todo.ObserveTodos;
import com.taltavel.androidnativeclient.user.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeItemsList_Factory implements Factory<GetHomeItemsList> {
  private final Provider<ObserveChecklists> observeChecklistsProvider;

  private final Provider<ObserveStartedItems> observeStartedItemsProvider;

  private final Provider<ObserveTodos> observeTodosProvider;

  private final Provider<DateTimeSpanFormatter> dateTimeSpanFormatterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public GetHomeItemsList_Factory(Provider<ObserveChecklists> observeChecklistsProvider,
      Provider<ObserveStartedItems> observeStartedItemsProvider,
      Provider<ObserveTodos> observeTodosProvider,
      Provider<DateTimeSpanFormatter> dateTimeSpanFormatterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.observeChecklistsProvider = observeChecklistsProvider;
    this.observeStartedItemsProvider = observeStartedItemsProvider;
    this.observeTodosProvider = observeTodosProvider;
    this.dateTimeSpanFormatterProvider = dateTimeSpanFormatterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public GetHomeItemsList get() {
    // Arguments are evaluated left to right, so observeChecklists is resolved first and
    // permissionManager last. Any provider that throws aborts construction, and each successful
    // call returns a new GetHomeItemsList.
    return newInstance(observeChecklistsProvider.get(), observeStartedItemsProvider.get(), observeTodosProvider.get(), dateTimeSpanFormatterProvider.get(), permissionManagerProvider.get());
  }

  public static GetHomeItemsList_Factory create(
      Provider<ObserveChecklists> observeChecklistsProvider,
      Provider<ObserveStartedItems> observeStartedItemsProvider,
      Provider<ObserveTodos> observeTodosProvider,
      Provider<DateTimeSpanFormatter> dateTimeSpanFormatterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new GetHomeItemsList_Factory(observeChecklistsProvider, observeStartedItemsProvider, observeTodosProvider, dateTimeSpanFormatterProvider, permissionManagerProvider);
  }

  /**
   * Static entry point that takes already-built collaborators, for use where the five dependencies
   * exist without providers.
   */
  public static GetHomeItemsList newInstance(ObserveChecklists observeChecklists,
      ObserveStartedItems observeStartedItems, ObserveTodos observeTodos,
      DateTimeSpanFormatter dateTimeSpanFormatter, PermissionManager permissionManager) {
    return new GetHomeItemsList(observeChecklists, observeStartedItems, observeTodos, dateTimeSpanFormatter, permissionManager);
  }
}
