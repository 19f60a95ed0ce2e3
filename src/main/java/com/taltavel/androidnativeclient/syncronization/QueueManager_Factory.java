/*
 * Supplies QueueManager objects built around a WorkManager. get fetches the WorkManager from its
 * provider, and newInstance passes it to the QueueManager constructor, returning a new manager
 * each time.
 */
package com.taltavel.androidnativeclient.syncronization;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QueueManager_Factory implements Factory<QueueManager> {
  private final Provider<WorkManager> workManagerProvider;

  public QueueManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public QueueManager get() {
    return newInstance(workManagerProvider.get());
  }

  public static QueueManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new QueueManager_Factory(workManagerProvider);
  }

  // Constructs a manager from a WorkManager already in hand.
  public static QueueManager newInstance(WorkManager workManager) {
    return new QueueManager(workManager);
  }
}
