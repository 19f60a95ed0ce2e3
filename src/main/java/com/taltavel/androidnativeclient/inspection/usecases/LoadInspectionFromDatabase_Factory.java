/*
 * Supplies LoadInspectionFromDatabase, which needs only an InspectionManager. Each get() resolves
 * the manager provider and builds a new use case; the provider, not this factory, decides whether
 * that manager is shared or newly assembled.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadInspectionFromDatabase_Factory implements Factory<LoadInspectionFromDatabase> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  public LoadInspectionFromDatabase_Factory(
      Provider<InspectionManager> inspectionManagerProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public LoadInspectionFromDatabase get() {
    return newInstance(inspectionManagerProvider.get());
  }

  public static LoadInspectionFromDatabase_Factory create(
      Provider<InspectionManager> inspectionManagerProvider) {
    return new LoadInspectionFromDatabase_Factory(inspectionManagerProvider);
  }

  public static LoadInspectionFromDatabase newInstance(InspectionManager inspectionManager) {
    return new LoadInspectionFromDatabase(inspectionManager);
  }
}
