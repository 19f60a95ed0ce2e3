/*
 * Supplies EditDraftInspection, whose only dependency is an InspectionManager. get() resolves that
 * provider on each call and builds a new use case through newInstance; the provider decides
 * whether the manager is shared across calls.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDraftInspection_Factory implements Factory<EditDraftInspection> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  public EditDraftInspection_Factory(Provider<InspectionManager> inspectionManagerProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public EditDraftInspection get() {
    return newInstance(inspectionManagerProvider.get());
  }

  public static EditDraftInspection_Factory create(
      Provider<InspectionManager> inspectionManagerProvider) {
    return new EditDraftInspection_Factory(inspectionManagerProvider);
  }

  public static EditDraftInspection newInstance(InspectionManager inspectionManager) {
    return new EditDraftInspection(inspectionManager);
  }
}
