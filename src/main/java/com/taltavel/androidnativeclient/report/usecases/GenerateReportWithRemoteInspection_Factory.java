/*
 * Creates GenerateReportWithRemoteInspection use cases, each built around an InspectionManager
 * that get() reads from a provider on every call. create() wraps the provider without resolving
 * it, and newInstance() holds the constructor call.
 */
package com.taltavel.androidnativeclient.report.usecases;

import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateReportWithRemoteInspection_Factory implements Factory<GenerateReportWithRemoteInspection> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  public GenerateReportWithRemoteInspection_Factory(
      Provider<InspectionManager> inspectionManagerProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public GenerateReportWithRemoteInspection get() {
    // Whether successive use cases share one InspectionManager depends on the provider, not on
    // this factory.
    return newInstance(inspectionManagerProvider.get());
  }

  public static GenerateReportWithRemoteInspection_Factory create(
      Provider<InspectionManager> inspectionManagerProvider) {
    return new GenerateReportWithRemoteInspection_Factory(inspectionManagerProvider);
  }

  public static GenerateReportWithRemoteInspection newInstance(
      InspectionManager inspectionManager) {
    return new GenerateReportWithRemoteInspection(inspectionManager);
  }
}
