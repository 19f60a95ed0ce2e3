/*
 * Builds ReportBugViewModel objects for Dagger. create wraps the ReportBug provider once, and
 * every get pulls a ReportBug from it and hands it to newInstance, which calls the view model
 * constructor.
 */
package com.taltavel.androidnativeclient.reportbug;

import com.taltavel.androidnativeclient.reportbug.usecases.ReportBug;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReportBugViewModel_Factory implements Factory<ReportBugViewModel> {
  private final Provider<ReportBug> reportBugProvider;

  public ReportBugViewModel_Factory(Provider<ReportBug> reportBugProvider) {
    this.reportBugProvider = reportBugProvider;
  }

  @Override
  public ReportBugViewModel get() {
    // A new view model comes back on each call, and whatever the provider yields becomes its
    // ReportBug.
    return newInstance(reportBugProvider.get());
  }

  public static ReportBugViewModel_Factory create(Provider<ReportBug> reportBugProvider) {
    return new ReportBugViewModel_Factory(reportBugProvider);
  }

  public static ReportBugViewModel newInstance(ReportBug reportBug) {
    return new ReportBugViewModel(reportBug);
  }
}
