/*
 * Supplies QueueRepositoryImpl objects, which need a QueueDao, a UserManager and the
 * TaltaVelApiService. get asks the three providers in that order, and newInstance passes the
 * results to the constructor.
 */
package com.taltavel.androidnativeclient.syncronization;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.syncronization.model.QueueDao;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QueueRepositoryImpl_Factory implements Factory<QueueRepositoryImpl> {
  // Kept as providers, so nothing is fetched until get runs.
  private final Provider<QueueDao> queueDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TaltaVelApiService> apiServiceProvider;

  public QueueRepositoryImpl_Factory(Provider<QueueDao> queueDaoProvider,
      Provider<UserManager> userManagerProvider, Provider<TaltaVelApiService> apiServiceProvider) {
    this.queueDaoProvider = queueDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueueRepositoryImpl get() {
    // Argument order follows the constructor: DAO, user manager, then API service. Every call asks
    // all three providers again and returns a new repository object.
    return newInstance(queueDaoProvider.get(), userManagerProvider.get(), apiServiceProvider.get());
  }

  public static QueueRepositoryImpl_Factory create(Provider<QueueDao> queueDaoProvider,
      Provider<UserManager> userManagerProvider, Provider<TaltaVelApiService> apiServiceProvider) {
    return new QueueRepositoryImpl_Factory(queueDaoProvider, userManagerProvider, apiServiceProvider);
  }

  // Builds the repository directly from objects already held, with no providers involved.
  public static QueueRepositoryImpl newInstance(QueueDao queueDao, UserManager userManager,
      TaltaVelApiService apiService) {
    return new QueueRepositoryImpl(queueDao, userManager, apiService);
  }
}
