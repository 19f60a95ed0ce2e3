/*
 * Builds InspectionPauseConfirmationViewModel instances from two injected providers, one for the
 * draft-undo use case and one for analytics. create wraps the providers in a new factory. get
 * pulls one value from each provider at call time and passes both to newInstance, which calls the
 * constructor directly.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets;

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics;
import com.taltavel.androidnativeclient.home.usecases.UndoDraft;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InspectionPauseConfirmationViewModel_Factory implements Factory<InspectionPauseConfirmationViewModel> {
  private final Provider<UndoDraft> undoDraftProvider;

  private final Provider<LumiformAnalytics> lumiformAnalyticsProvider;

  public InspectionPauseConfirmationViewModel_Factory(Provider<UndoDraft> undoDraftProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider) {
    this.undoDraftProvider = undoDraftProvider;
    this.lumiformAnalyticsProvider = lumiformAnalyticsProvider;
  }

  // Both providers are queried on every call. Whether the undo use case and the analytics object
  // are shared across view models therefore depends on how the providers are bound, not on this
  // factory.
  @Override
  public InspectionPauseConfirmationViewModel get() {
    return newInstance(undoDraftProvider.get(), lumiformAnalyticsProvider.get());
  }

  public static InspectionPauseConfirmationViewModel_Factory create(
      Provider<UndoDraft> undoDraftProvider, Provider<LumiformAnalytics> lumiformAnalyticsProvider) {
    return new InspectionPauseConfirmationViewModel_Factory(undoDraftProvider, lumiformAnalyticsProvider);
  }

  public static InspectionPauseConfirmationViewModel newInstance(UndoDraft undoDraft,
      LumiformAnalytics lumiformAnalytics) {
    return new InspectionPauseConfirmationViewModel(undoDraft, lumiformAnalytics);
  }
}
