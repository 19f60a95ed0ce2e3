/*
 * Supplies StartInspectionFromTodo objects to Dagger from one InspectionManager provider. Each get
 * call resolves that provider and passes the result to newInstance.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartInspectionFromTodo_Factory implements Factory<StartInspectionFromTodo> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  public StartInspectionFromTodo_Factory(Provider<InspectionManager> inspectionManagerProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public StartInspectionFromTodo get() {
    // Asks the provider anew on every call rather than caching the manager.
    return newInstance(inspectionManagerProvider.get());
  }

  public static StartInspectionFromTodo_Factory create(
      Provider<InspectionManager> inspectionManagerProvider) {
    return new StartInspectionFromTodo_Factory(inspectionManagerProvider);
  }

  public static StartInspectionFromTodo newInstance(InspectionManager inspectionManager) {
    return new StartInspectionFromTodo(inspectionManager);
  }
}
