/*
 * Fills the analytics field of a LumiformAnalyticsBaseFragment for Dagger. The stored provider is
 * asked for an instance on each injectMembers call, and the value goes to the static setter, which
 * writes the field directly. Code that already holds an analytics object can call that setter
 * without the provider.
 */
package com.taltavel.androidnativeclient;

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LumiformAnalyticsBaseFragment_MembersInjector implements MembersInjector<LumiformAnalyticsBaseFragment> {
  private final Provider<LumiformAnalytics> lumiformAnalyticsProvider;

  public LumiformAnalyticsBaseFragment_MembersInjector(
      Provider<LumiformAnalytics> lumiformAnalyticsProvider) {
    this.lumiformAnalyticsProvider = lumiformAnalyticsProvider;
  }

  public static MembersInjector<LumiformAnalyticsBaseFragment> create(
      Provider<LumiformAnalytics> lumiformAnalyticsProvider) {
    return new LumiformAnalyticsBaseFragment_MembersInjector(lumiformAnalyticsProvider);
  }

  @Override
  public void injectMembers(LumiformAnalyticsBaseFragment instance) {
    // get is called on every injection, so whether fragments share one analytics object depends on
    // how the provider is bound.
    injectLumiformAnalytics(instance, lumiformAnalyticsProvider.get());
  }

  public static void injectLumiformAnalytics(LumiformAnalyticsBaseFragment instance,
      LumiformAnalytics lumiformAnalytics) {
    instance.lumiformAnalytics = lumiformAnalytics;
  }
}
