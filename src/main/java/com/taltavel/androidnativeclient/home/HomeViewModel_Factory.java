/*
 * Dagger factory for HomeViewModel, which needs six dependencies: a permission manager, four home
 * use cases and the androidx WorkManager. The constructor only stores providers; get() asks each
 * provider for an instance and hands all six to newInstance, which calls the HomeViewModel
 * constructor. create() returns a new factory per call because each factory keeps its own
 * providers, and newInstance lets callers build the view model from dependencies they already
 * hold.
 */
package com.taltavel.androidnativeclient.home;

import androidx.work.WorkManager;

import com.taltavel.androidnativeclient.home.usecases.FetchHomeFromRemoteAndUpdateDatabase;
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation;
import com.taltavel.androidnativeclient.home.usecases.GetHomeItemsList;
import com.taltavel.androidnativeclient.home.usecases.UpdateProfileSubscription;
import com.taltavel.androidnativeclient.user.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are kept instead of instances so that no dependency is resolved until get() runs,
   * and each get() resolves all six again.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider;

  private final Provider<FetchHomeFromRemoteAndUpdateDatabase> fetchHomeFromRemoteAndUpdateDatabaseProvider;

  private final Provider<UpdateProfileSubscription> updateProfileSubscriptionProvider;

  private final Provider<GetHomeItemsList> getHomeItemsListProvider;

  /**
   * WorkManager is injected like the use cases, so the view model receives it through the graph
   * rather than looking it up itself.
   */
  private final Provider<WorkManager> workManagerProvider;

  public HomeViewModel_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<FetchHomeFromRemoteAndUpdateDatabase> fetchHomeFromRemoteAndUpdateDatabaseProvider,
      Provider<UpdateProfileSubscription> updateProfileSubscriptionProvider,
      Provider<GetHomeItemsList> getHomeItemsListProvider,
      Provider<WorkManager> workManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.fetchSubscriptionInformationProvider = fetchSubscriptionInformationProvider;
    this.fetchHomeFromRemoteAndUpdateDatabaseProvider = fetchHomeFromRemoteAndUpdateDatabaseProvider;
    this.updateProfileSubscriptionProvider = updateProfileSubscriptionProvider;
    this.getHomeItemsListProvider = getHomeItemsListProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are called left to right in the order of HomeViewModel's constructor parameters;
    // all six types differ, so a swapped pair here fails to compile instead of misbehaving at run
    // time.
    return newInstance(permissionManagerProvider.get(), fetchSubscriptionInformationProvider.get(), fetchHomeFromRemoteAndUpdateDatabaseProvider.get(), updateProfileSubscriptionProvider.get(), getHomeItemsListProvider.get(), workManagerProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<FetchHomeFromRemoteAndUpdateDatabase> fetchHomeFromRemoteAndUpdateDatabaseProvider,
      Provider<UpdateProfileSubscription> updateProfileSubscriptionProvider,
      Provider<GetHomeItemsList> getHomeItemsListProvider,
      Provider<WorkManager> workManagerProvider) {
    // No provider is called yet; resolution waits for the first get().
    return new HomeViewModel_Factory(permissionManagerProvider, fetchSubscriptionInformationProvider, fetchHomeFromRemoteAndUpdateDatabaseProvider, updateProfileSubscriptionProvider, getHomeItemsListProvider, workManagerProvider);
  }

  public static HomeViewModel newInstance(PermissionManager permissionManager,
      FetchSubscriptionInformation fetchSubscriptionInformation,
      FetchHomeFromRemoteAndUpdateDatabase fetchHomeFromRemoteAndUpdateDatabase,
      UpdateProfileSubscription updateProfileSubscription, GetHomeItemsList getHomeItemsList,
      WorkManager workManager) {
    // Plain constructor call with no scoping or caching, so every call yields a distinct
    // HomeViewModel.
    return new HomeViewModel(permissionManager, fetchSubscriptionInformation, fetchHomeFromRemoteAndUpdateDatabase, updateProfileSubscription, getHomeItemsList, workManager);
  }
}
