/*
 * Fills four fields of an existing QueueWorker: the queue repository, system repository,
 * WorkManager and UserManager. create keeps one provider for each. injectMembers asks each of them
 * once, in that order, and passes every result to a static setter that writes the worker field
 * directly.
 */
package com.taltavel.androidnativeclient.syncronization;

import androidx.work.WorkManager;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QueueWorker_MembersInjector implements MembersInjector<QueueWorker> {
  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public QueueWorker_MembersInjector(Provider<QueueRepository> queueRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserManager> userManagerProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<QueueWorker> create(
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserManager> userManagerProvider) {
    return new QueueWorker_MembersInjector(queueRepositoryProvider, systemRepositoryProvider, workManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(QueueWorker instance) {
    injectQueueRepository(instance, queueRepositoryProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Direct assignment means the worker's field must be visible in this package. Each setter below
  // relies on the same access.
  public static void injectQueueRepository(QueueWorker instance, QueueRepository queueRepository) {
    instance.queueRepository = queueRepository;
  }

  public static void injectSystemRepository(QueueWorker instance,
      SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }

  public static void injectWorkManager(QueueWorker instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectUserManager(QueueWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
