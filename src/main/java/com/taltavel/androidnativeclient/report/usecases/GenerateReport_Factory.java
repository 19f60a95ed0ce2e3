/*
 * Supplies GenerateReport use cases that combine an InspectionManager with a ReportManager, both
 * drawn from providers inside get() and passed to newInstance() for construction. Holding
 * providers instead of objects delays creating either dependency until a use case is actually
 * requested.
 */
package com.taltavel.androidnativeclient.report.usecases;

import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateReport_Factory implements Factory<GenerateReport> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  private final Provider<ReportManager> reportManagerProvider;

  public GenerateReport_Factory(Provider<InspectionManager> inspectionManagerProvider,
      Provider<ReportManager> reportManagerProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  public GenerateReport get() {
    // The inspection manager is requested first, then the report manager; each call produces a
    // separate GenerateReport.
    return newInstance(inspectionManagerProvider.get(), reportManagerProvider.get());
  }

  public static GenerateReport_Factory create(
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<ReportManager> reportManagerProvider) {
    return new GenerateReport_Factory(inspectionManagerProvider, reportManagerProvider);
  }

  public static GenerateReport newInstance(InspectionManager inspectionManager,
      ReportManager reportManager) {
    return new GenerateReport(inspectionManager, reportManager);
  }
}
