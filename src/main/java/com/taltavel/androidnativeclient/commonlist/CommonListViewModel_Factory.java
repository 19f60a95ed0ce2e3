/*
 * Builds CommonListViewModel objects for Dagger from a PermissionManager, two subscription use
 * cases, the CommonListDataSourceFactory and a CommonListPagedAdapter. Providers are captured in
 * the constructor or through create() and are resolved only when get() is called, with one get()
 * per provider per call. The resolved dependencies are plain objects passed to newInstance, which
 * is the one place that calls the CommonListViewModel constructor.
 */
package com.taltavel.androidnativeclient.commonlist;

import com.taltavel.androidnativeclient.commonlist.model.CommonListPagedAdapter;
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation;
import com.taltavel.androidnativeclient.home.usecases.UpdateProfileSubscription;
import com.taltavel.androidnativeclient.user.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonListViewModel_Factory implements Factory<CommonListViewModel> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider;

  private final Provider<UpdateProfileSubscription> updateProfileSubscriptionProvider;

  private final Provider<CommonListDataSourceFactory> commonListDataSourceFactoryProvider;

  private final Provider<CommonListPagedAdapter> pagedPagedAdapterProvider;

  public CommonListViewModel_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<UpdateProfileSubscription> updateProfileSubscriptionProvider,
      Provider<CommonListDataSourceFactory> commonListDataSourceFactoryProvider,
      Provider<CommonListPagedAdapter> pagedPagedAdapterProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.fetchSubscriptionInformationProvider = fetchSubscriptionInformationProvider;
    this.updateProfileSubscriptionProvider = updateProfileSubscriptionProvider;
    this.commonListDataSourceFactoryProvider = commonListDataSourceFactoryProvider;
    this.pagedPagedAdapterProvider = pagedPagedAdapterProvider;
  }

  @Override
  public CommonListViewModel get() {
    // Each call resolves all five providers in order and returns a new view model. Whether two
    // view models share a PermissionManager, data source factory or adapter depends only on what
    // those providers return, not on this class.
    return newInstance(permissionManagerProvider.get(), fetchSubscriptionInformationProvider.get(), updateProfileSubscriptionProvider.get(), commonListDataSourceFactoryProvider.get(), pagedPagedAdapterProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and only forwards them. No
   * provider is read here.
   */
  public static CommonListViewModel_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<UpdateProfileSubscription> updateProfileSubscriptionProvider,
      Provider<CommonListDataSourceFactory> commonListDataSourceFactoryProvider,
      Provider<CommonListPagedAdapter> pagedPagedAdapterProvider) {
    return new CommonListViewModel_Factory(permissionManagerProvider, fetchSubscriptionInformationProvider, updateProfileSubscriptionProvider, commonListDataSourceFactoryProvider, pagedPagedAdapterProvider);
  }

  /**
   * Expects ready dependencies and does no null checks of its own. get() delegates here, so the
   * constructor call is written in one place.
   */
  public static CommonListViewModel newInstance(PermissionManager permissionManager,
      FetchSubscriptionInformation fetchSubscriptionInformation,
      UpdateProfileSubscription updateProfileSubscription,
      CommonListDataSourceFactory commonListDataSourceFactory,
      CommonListPagedAdapter pagedPagedAdapter) {
    return new CommonListViewModel(permissionManager, fetchSubscriptionInformation, updateProfileSubscription, commonListDataSourceFactory, pagedPagedAdapter);
  }
}
