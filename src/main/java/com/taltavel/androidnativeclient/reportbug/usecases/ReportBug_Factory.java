/*
 * Supplies ReportBug use-case objects to Dagger. get asks the TaltaVelApiService provider for a
 * service, and newInstance passes it to the ReportBug constructor, so each get yields a new
 * ReportBug.
 */
package com.taltavel.androidnativeclient.reportbug.usecases;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReportBug_Factory implements Factory<ReportBug> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  public ReportBug_Factory(Provider<TaltaVelApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportBug get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ReportBug_Factory create(Provider<TaltaVelApiService> apiServiceProvider) {
    return new ReportBug_Factory(apiServiceProvider);
  }

  // Builds a ReportBug from a service the caller already holds, without any provider.
  public static ReportBug newInstance(TaltaVelApiService apiService) {
    return new ReportBug(apiService);
  }
}
