/*
 * Supplies StartInspectionFromMyTodo objects to Dagger from an InspectionManager provider and an
 * InspectionRepository provider. Each get call resolves both providers and passes them to
 * newInstance, which calls the constructor. Because the providers are stored rather than their
 * values, nothing is looked up until get runs.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartInspectionFromMyTodo_Factory implements Factory<StartInspectionFromMyTodo> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public StartInspectionFromMyTodo_Factory(
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public StartInspectionFromMyTodo get() {
    // The manager is resolved first and the repository second, the same order as the constructor's
    // parameters. Repeated get calls repeat both lookups.
    return newInstance(inspectionManagerProvider.get(), inspectionRepositoryProvider.get());
  }

  public static StartInspectionFromMyTodo_Factory create(
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new StartInspectionFromMyTodo_Factory(inspectionManagerProvider, inspectionRepositoryProvider);
  }

  public static StartInspectionFromMyTodo newInstance(InspectionManager inspectionManager,
      InspectionRepository inspectionRepository) {
    return new StartInspectionFromMyTodo(inspectionManager, inspectionRepository);
  }
}
