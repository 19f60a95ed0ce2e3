/*
 * Supplies SaveAction use cases to Dagger from three providers: an action repository, a queue
 * repository and a queue manager. The constructor only stores the providers. Each get() fetches
 * one value from each provider and passes them to newInstance() in constructor order, so every
 * call produces a separate SaveAction.
 */
package com.taltavel.androidnativeclient.action.usecases;

import com.taltavel.androidnativeclient.action.model.ActionRepository;
import com.taltavel.androidnativeclient.syncronization.QueueManager;
import com.taltavel.androidnativeclient.syncronization.QueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAction_Factory implements Factory<SaveAction> {
  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<QueueManager> queueManagerProvider;

  public SaveAction_Factory(Provider<ActionRepository> actionRepositoryProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<QueueManager> queueManagerProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public SaveAction get() {
    // The queue repository and queue manager come from separate providers, so they are distinct
    // dependencies here, even if one wraps the other elsewhere.
    return newInstance(actionRepositoryProvider.get(), queueRepositoryProvider.get(), queueManagerProvider.get());
  }

  // Returns a new factory on each call, bound to the providers passed in.
  public static SaveAction_Factory create(Provider<ActionRepository> actionRepositoryProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<QueueManager> queueManagerProvider) {
    return new SaveAction_Factory(actionRepositoryProvider, queueRepositoryProvider, queueManagerProvider);
  }

  // Direct construction path for callers that already hold all three dependencies.
  public static SaveAction newInstance(ActionRepository actionRepository,
      QueueRepository queueRepository, QueueManager queueManager) {
    return new SaveAction(actionRepository, queueRepository, queueManager);
  }
}
