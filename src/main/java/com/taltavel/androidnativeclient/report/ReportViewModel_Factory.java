/*
 * Builds ReportViewModel instances from four collaborators: a subscription-information fetcher, a
 * report generator working from a remote inspection, a use case that stores an inspection locally
 * for editing, and an InspectionFilesManager. Each is held as a provider and resolved only inside
 * get(), which forwards them in constructor order to newInstance(). create() takes the providers
 * in that same order and builds the factory without calling any of them.
 */
package com.taltavel.androidnativeclient.report;

import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation;
import com.taltavel.androidnativeclient.report.usecases.GenerateReportWithRemoteInspection;
import com.taltavel.androidnativeclient.report.usecases.SaveInspectionLocallyForEditing;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider;

  private final Provider<GenerateReportWithRemoteInspection> generateReportWithRemoteInspectionProvider;

  private final Provider<SaveInspectionLocallyForEditing> saveInspectionLocallyForEditingProvider;

  private final Provider<InspectionFilesManager> inspectionFilesManagerProvider;

  public ReportViewModel_Factory(
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<GenerateReportWithRemoteInspection> generateReportWithRemoteInspectionProvider,
      Provider<SaveInspectionLocallyForEditing> saveInspectionLocallyForEditingProvider,
      Provider<InspectionFilesManager> inspectionFilesManagerProvider) {
    this.fetchSubscriptionInformationProvider = fetchSubscriptionInformationProvider;
    this.generateReportWithRemoteInspectionProvider = generateReportWithRemoteInspectionProvider;
    this.saveInspectionLocallyForEditingProvider = saveInspectionLocallyForEditingProvider;
    this.inspectionFilesManagerProvider = inspectionFilesManagerProvider;
  }

  @Override
  public ReportViewModel get() {
    // The four providers are queried left to right on each call; if one throws, no view model is
    // created and the providers after it are not consulted.
    return newInstance(fetchSubscriptionInformationProvider.get(), generateReportWithRemoteInspectionProvider.get(), saveInspectionLocallyForEditingProvider.get(), inspectionFilesManagerProvider.get());
  }

  public static ReportViewModel_Factory create(
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<GenerateReportWithRemoteInspection> generateReportWithRemoteInspectionProvider,
      Provider<SaveInspectionLocallyForEditing> saveInspectionLocallyForEditingProvider,
      Provider<InspectionFilesManager> inspectionFilesManagerProvider) {
    // Each constructor parameter has a distinct provider type, so passing the providers in the
    // wrong order fails to compile rather than wiring the wrong dependency.
    return new ReportViewModel_Factory(fetchSubscriptionInformationProvider, generateReportWithRemoteInspectionProvider, saveInspectionLocallyForEditingProvider, inspectionFilesManagerProvider);
  }

  public static ReportViewModel newInstance(
      FetchSubscriptionInformation fetchSubscriptionInformation,
      GenerateReportWithRemoteInspection generateReportWithRemoteInspection,
      SaveInspectionLocallyForEditing saveInspectionLocallyForEditing,
      InspectionFilesManager inspectionFilesManager) {
    // Within this factory, only this method calls the ReportViewModel constructor. A change to
    // that constructor's parameters therefore needs matching edits here, in get(), in create() and
    // in the fields.
    return new ReportViewModel(fetchSubscriptionInformation, generateReportWithRemoteInspection, saveInspectionLocallyForEditing, inspectionFilesManager);
  }
}
