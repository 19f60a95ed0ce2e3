package com.taltavel.androidnativeclient.home.bottomsheets;

import com.taltavel.androidnativeclient.home.usecases.DeleteTemplate;
import com.taltavel.androidnativeclient.home.usecases.FetchSubscriptionInformation;
import com.taltavel.androidnativeclient.home.usecases.GetChecklist;
import com.taltavel.androidnativeclient.user.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TemplateDetailsViewModel, which needs the GetChecklist and DeleteTemplate use
 * cases, FetchSubscriptionInformation and the PermissionManager. The constructor stores four
 * providers; get() resolves each one and passes the results through newInstance to the view model
 * constructor. FetchSubscriptionInformation and PermissionManager are the same dependency types
 * HomeViewModel_Factory takes, so both view models draw them from the same bindings.
 */
public final class TemplateDetailsViewModel_Factory implements Factory<TemplateDetailsViewModel> {
  /**
   * Providers rather than instances, so resolution is deferred to each get().
   */
  private final Provider<GetChecklist> getChecklistProvider;

  private final Provider<DeleteTemplate> deleteTemplateProvider;

  private final Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public TemplateDetailsViewModel_Factory(Provider<GetChecklist> getChecklistProvider,
      Provider<DeleteTemplate> deleteTemplateProvider,
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.getChecklistProvider = getChecklistProvider;
    this.deleteTemplateProvider = deleteTemplateProvider;
    this.fetchSubscriptionInformationProvider = fetchSubscriptionInformationProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public TemplateDetailsViewModel get() {
    // Resolved in constructor order; the four types all differ, so any misordering is caught at
    // compile time.
    return newInstance(getChecklistProvider.get(), deleteTemplateProvider.get(), fetchSubscriptionInformationProvider.get(), permissionManagerProvider.get());
  }

  /**
   * Returns a new factory each time because it must carry these four providers.
   */
  public static TemplateDetailsViewModel_Factory create(
      Provider<GetChecklist> getChecklistProvider,
      Provider<DeleteTemplate> deleteTemplateProvider,
      Provider<FetchSubscriptionInformation> fetchSubscriptionInformationProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new TemplateDetailsViewModel_Factory(getChecklistProvider, deleteTemplateProvider, fetchSubscriptionInformationProvider, permissionManagerProvider);
  }

  /**
   * Direct constructor call with no caching; each call yields a distinct view model.
   */
  public static TemplateDetailsViewModel newInstance(GetChecklist getChecklist,
      DeleteTemplate deleteTemplate,
      FetchSubscriptionInformation fetchSubscriptionInformation, PermissionManager permissionManager) {
    return new TemplateDetailsViewModel(getChecklist, deleteTemplate, fetchSubscriptionInformation, permissionManager);
  }
}
