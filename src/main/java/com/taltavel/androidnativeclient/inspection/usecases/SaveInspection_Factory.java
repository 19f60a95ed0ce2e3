/*
 * Supplies SaveInspection objects to Dagger. The factory holds one javax.inject Provider for each
 * of the seven constructor dependencies. create wraps the providers in a factory. get asks each
 * provider for a value and passes the values to newInstance, which calls the SaveInspection
 * constructor. Because the providers are stored rather than their values, no dependency is
 * resolved until get runs, and every get call asks each provider again.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher;
import com.taltavel.androidnativeclient.syncronization.QueueManager;
import com.taltavel.androidnativeclient.syncronization.QueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInspection_Factory implements Factory<SaveInspection> {
  /**
   * Each field keeps a provider, not a dependency, so the lookup is deferred until get and
   * repeated on every get call.
   */
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<LumiformAnalytics> lumiformAnalyticsProvider;

  private final Provider<NetworkWatcher> networkWatcherProvider;

  public SaveInspection_Factory(Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider,
      Provider<NetworkWatcher> networkWatcherProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.queueManagerProvider = queueManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.lumiformAnalyticsProvider = lumiformAnalyticsProvider;
    this.networkWatcherProvider = networkWatcherProvider;
  }

  @Override
  public SaveInspection get() {
    // Arguments are pulled in the constructor's parameter order, so each get call makes seven
    // provider lookups. Whether those lookups return shared or fresh dependencies depends only on
    // how each provider is bound.
    return newInstance(inspectionRepositoryProvider.get(), inspectionManagerProvider.get(), queueRepositoryProvider.get(), queueManagerProvider.get(), siteRepositoryProvider.get(), lumiformAnalyticsProvider.get(), networkWatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same seven providers in the same order. Wiring
   * code can obtain the factory through this method without calling new.
   */
  public static SaveInspection_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<QueueManager> queueManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider,
      Provider<NetworkWatcher> networkWatcherProvider) {
    return new SaveInspection_Factory(inspectionRepositoryProvider, inspectionManagerProvider, queueRepositoryProvider, queueManagerProvider, siteRepositoryProvider, lumiformAnalyticsProvider, networkWatcherProvider);
  }

  /**
   * Builds a SaveInspection straight from dependencies the caller already holds, without touching
   * any provider. get also routes through this method, so the constructor call lives in one place.
   */
  public static SaveInspection newInstance(InspectionRepository inspectionRepository,
      InspectionManager inspectionManager, QueueRepository queueRepository,
      QueueManager queueManager, SiteRepository siteRepository, LumiformAnalytics lumiformAnalytics,
      NetworkWatcher networkWatcher) {
    return new SaveInspection(inspectionRepository, inspectionManager, queueRepository, queueManager, siteRepository, lumiformAnalytics, networkWatcher);
  }
}
