/*
 * Builds ActionRepositoryImpl objects for Dagger from four providers: the breadcrumb DAO, the
 * action DAO, the user manager and the API service. The providers are only stored at construction
 * and are not queried until get() runs. Each get() asks every provider again and passes the four
 * results to newInstance() in constructor order. Whether those dependencies are shared between
 * repositories depends on how the providers themselves are scoped, not on this factory.
 */
package com.taltavel.androidnativeclient.action.model;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionRepositoryImpl_Factory implements Factory<ActionRepositoryImpl> {
  private final Provider<BreadcrumbDao> breadcrumbDaoProvider;

  private final Provider<ActionDao> actionDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TaltaVelApiService> apiServiceProvider;

  public ActionRepositoryImpl_Factory(Provider<BreadcrumbDao> breadcrumbDaoProvider,
      Provider<ActionDao> actionDaoProvider, Provider<UserManager> userManagerProvider,
      Provider<TaltaVelApiService> apiServiceProvider) {
    this.breadcrumbDaoProvider = breadcrumbDaoProvider;
    this.actionDaoProvider = actionDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActionRepositoryImpl get() {
    // Each call builds a new repository, so two get() calls yield two distinct
    // ActionRepositoryImpl objects, though their DAOs may be the same if the providers return
    // singletons.
    return newInstance(breadcrumbDaoProvider.get(), actionDaoProvider.get(), userManagerProvider.get(), apiServiceProvider.get());
  }

  // Unlike the holder-backed singleton in SiteAdapter_Factory, this returns a new factory each
  // time because it captures caller-specific providers.
  public static ActionRepositoryImpl_Factory create(
      Provider<BreadcrumbDao> breadcrumbDaoProvider, Provider<ActionDao> actionDaoProvider,
      Provider<UserManager> userManagerProvider, Provider<TaltaVelApiService> apiServiceProvider) {
    return new ActionRepositoryImpl_Factory(breadcrumbDaoProvider, actionDaoProvider, userManagerProvider, apiServiceProvider);
  }

  // Lets code that already holds the four dependencies build the repository directly without going
  // through providers.
  public static ActionRepositoryImpl newInstance(BreadcrumbDao breadcrumbDao, ActionDao actionDao,
      UserManager userManager, TaltaVelApiService apiService) {
    return new ActionRepositoryImpl(breadcrumbDao, actionDao, userManager, apiService);
  }
}
